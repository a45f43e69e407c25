/*
 * Shows ten instrument tone tiles in a three-column grid where a tap makes that tile the only
 * selected one. initParam builds the list with every entry unselected and creates the adapter, and
 * initData attaches the grid layout and the click handler. A SELECT_TONE_CONFIRM event on the
 * LiveDataBus shows a toast.
 */
package com.peldevik.gq.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevik.gq.R;
import com.peldevik.gq.adapter.RecycSelectToneAdapter;
import com.peldevik.gq.adapter.RecycSelectToneBean;
import com.peldevik.gq.databinding.ActivitySelectToneBinding;
import com.peldevik.gq.global.GlobalConfig;
import com.peldevik.gq.viewModel.SelectToneViewModel;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectToneActivity extends BaseActivity<ActivitySelectToneBinding, SelectToneViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_tone;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Every tile starts unselected, so none is highlighted until the first tap. The add order
        // is the grid order: with 3 columns, ten tiles fill four rows, and the last row holds one
        // tile.
        List<RecycSelectToneBean>datas=new ArrayList<>();
        datas.add(new RecycSelectToneBean(false,R.drawable.piano_bg));
        datas.add(new RecycSelectToneBean(false,R.drawable.bayinhe_bg));
        datas.add(new RecycSelectToneBean(false,R.drawable.jita_bg));
        datas.add(new RecycSelectToneBean(false,R.drawable.dianziqin_icon));
        datas.add(new RecycSelectToneBean(false,R.drawable.sakesi_bg));
        datas.add(new RecycSelectToneBean(false,R.drawable.shoufengqin_bg));
        datas.add(new RecycSelectToneBean(false,R.drawable.shuqin_bg));
        datas.add(new RecycSelectToneBean(false,R.drawable.guzheng_bg));
        datas.add(new RecycSelectToneBean(false,R.drawable.changdi_bg));
        datas.add(new RecycSelectToneBean(false,R.drawable.datiqin_bg));

        adapter=new RecycSelectToneAdapter(R.layout.layout_item_recyc_select_tone,datas);
    }

    private RecycSelectToneAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        // The 3 is the number of columns, so a tile's row is its index divided by 3.
        binding.recycSelectTone.setLayoutManager(new GridLayoutManager(SelectToneActivity.this,3));
        binding.recycSelectTone.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                List<RecycSelectToneBean>datas=adapter.getData();

                // Clearing every flag before setting the tapped one keeps at most one tile
                // selected. For example, tapping index 4 after index 0 clears 0 and sets 4, and
                // the full refresh redraws both changed tiles.
                for (RecycSelectToneBean bean:datas) {
                    bean.setSelect(false);
                }
                datas.get(i).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Bound to this activity's lifecycle, so events fire only while the screen is active; any
        // post, whatever its value, shows the toast.
        LiveDataBus.get().with(GlobalConfig.SELECT_TONE_CONFIRM).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                ToastUtils.show("点击了一下");
            }
        });
    }

    /**
     * The three ad switches all return false, turning this screen off for banner, native and the
     * vertical or rewarded ad kinds.
     */
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
