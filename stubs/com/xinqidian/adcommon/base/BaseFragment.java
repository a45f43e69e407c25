// Stand-in for the com.xinqidian adcommon library's base fragment: binds the layout, creates the
// view model named by the subclass's second type argument, runs the init hooks, reports page
// visibility in a ViewPager and the account stand-in's login / logout. No ads.
package com.xinqidian.adcommon.base;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xinqidian.adcommon.bus.LiveDataBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public V binding;
    public VM viewModel;
    protected boolean isFirst;
    /** True between onViewCreated and onDestroyView. */
    private boolean viewReady;
    /** The visibility last reported to onFragmentVisibleChange. */
    private boolean visible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        // Delivered only while this fragment is started, so always after its view exists.
        LiveDataBus.get().with("login_success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                setLoginState(true);
            }
        });
        LiveDataBus.get().with("exit_login").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                setLoginState(false);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        viewModel = createViewModel();
        viewModel.attach(getActivity());
        binding.setVariable(initVariableId(), viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initViewObservable();
        viewReady = true;
        if (getUserVisibleHint()) {
            visible = true;
            onFragmentVisibleChange(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewReady && isVisibleToUser != visible) {
            visible = isVisibleToUser;
            onFragmentVisibleChange(isVisibleToUser);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        visible = false;
        if (viewModel != null) {
            viewModel.detach(getActivity());
        }
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class cls = BaseViewModel.class;
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length > 1 && args[1] instanceof Class) {
                cls = (Class) args[1];
            }
        }
        return (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(cls);
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Called when this page becomes visible or hidden in its ViewPager. */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    /** Called when the account stand-in logs in (true) or out (false). */
    public void setLoginState(boolean loginState) {
    }

    /** Billing is not rebuilt: nothing calls this. */
    public void setAlipaySuccess(boolean alipaySuccessState) {
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract boolean isShowBannerAd();

    public abstract boolean isShowNativeAd();

    public abstract boolean isShowVerticllAndStimulateAd();

    public abstract void onStimulateSuccessCall();

    public abstract void onStimulateSuccessDissmissCall();
}
