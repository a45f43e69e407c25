/*
 * Shows a recommendation screen made of three lists built from fixed in-memory data: a five-column
 * grid, a vertical list and a four-column grid. initParam creates the three item lists and wraps
 * each one in its own quick adapter. initData then attaches those adapters to the bound
 * RecyclerViews, sets the application typeface on the three section headings and hooks one click
 * listener to all three lists. A tap in any list opens GameActivity, and each ad hook is switched
 * off.
 */
package com.peldevik.gq.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevik.gq.BaseApplication;
import com.peldevik.gq.R;
import com.peldevik.gq.adapter.RecycBiaoshengAdapter;
import com.peldevik.gq.adapter.RecycRecommendAdapter;
import com.peldevik.gq.adapter.RecycRecommendOtherAdapter;
import com.peldevik.gq.bean.RecycBiaoshengBean;
import com.peldevik.gq.bean.RecycRecommendBean;
import com.peldevik.gq.bean.RecycRecommendOtherBean;
import com.peldevik.gq.databinding.FragmentRecommendBinding;
import com.peldevik.gq.ui.activity.GameActivity;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment<FragmentRecommendBinding, BaseViewModel> {

    /**
     * The adapters are created in initParam and only attached to views in initData, so they stay
     * null until initParam has run.
     */
    private RecycRecommendAdapter adapter_recommend;
    private RecycRecommendOtherAdapter adapter_recommend_other;
    private RecycBiaoshengAdapter adapter_biaosheng;

    /**
     * Takes no arguments and sets no bundle, so every instance starts the same and all content
     * comes from initParam.
     */
    public static RecommendFragment newInstance() {
        RecommendFragment recommendFragment = new RecommendFragment();
        return recommendFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recommend;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        // All eight entries share the same three text fields and vary only in the integer, the
        // boolean (which alternates false and true) and the drawable.
        List<RecycRecommendBean> datas_recommend = new ArrayList<>();
        datas_recommend.add(new RecycRecommendBean("车尔尼599号", "钢琴初级练曲", "车尔尼为钢琴初学者创造的经典作品", 1, false, R.drawable.one_l));
        datas_recommend.add(new RecycRecommendBean("车尔尼599号", "钢琴初级练曲", "车尔尼为钢琴初学者创造的经典作品", 2, true, R.drawable.two_l));
        datas_recommend.add(new RecycRecommendBean("车尔尼599号", "钢琴初级练曲", "车尔尼为钢琴初学者创造的经典作品", 3, false, R.drawable.three_l));
        datas_recommend.add(new RecycRecommendBean("车尔尼599号", "钢琴初级练曲", "车尔尼为钢琴初学者创造的经典作品", 4, true, R.drawable.four_l));
        datas_recommend.add(new RecycRecommendBean("车尔尼599号", "钢琴初级练曲", "车尔尼为钢琴初学者创造的经典作品", 5, false, R.drawable.five_l));
        datas_recommend.add(new RecycRecommendBean("车尔尼599号", "钢琴初级练曲", "车尔尼为钢琴初学者创造的经典作品", 5, true, R.drawable.six_l));
        datas_recommend.add(new RecycRecommendBean("车尔尼599号", "钢琴初级练曲", "车尔尼为钢琴初学者创造的经典作品", 5, false, R.drawable.seven_icon));
        datas_recommend.add(new RecycRecommendBean("车尔尼599号", "钢琴初级练曲", "车尔尼为钢琴初学者创造的经典作品", 5, true, R.drawable.qidongye));

        List<RecycRecommendOtherBean> datas_recommend_other = new ArrayList<>();
        datas_recommend_other.add(new RecycRecommendOtherBean("练习曲式大奏鸣曲", "卡尔·车尔尼", "#作品268号#", 1, true, R.drawable.qidongye));
        datas_recommend_other.add(new RecycRecommendOtherBean("练习曲式大奏鸣曲", "卡尔·车尔尼", "#作品268号#", 2, false, R.drawable.qidongye));
        datas_recommend_other.add(new RecycRecommendOtherBean("练习曲式大奏鸣曲", "卡尔·车尔尼", "#作品268号#", 3, true, R.drawable.qidongye));
        datas_recommend_other.add(new RecycRecommendOtherBean("练习曲式大奏鸣曲", "卡尔·车尔尼", "#作品268号#", 4, false, R.drawable.qidongye));
        datas_recommend_other.add(new RecycRecommendOtherBean("练习曲式大奏鸣曲", "卡尔·车尔尼", "#作品268号#", 5, true, R.drawable.qidongye));

        // The first field is empty for every entry, and the nine entries differ only in their
        // drawable.
        List<RecycBiaoshengBean> datas_biaosheng = new ArrayList<>();
        datas_biaosheng.add(new RecycBiaoshengBean("", "晨星闪耀多么美", "约翰·塞巴斯蒂安·巴赫", R.drawable.one_s));
        datas_biaosheng.add(new RecycBiaoshengBean("", "晨星闪耀多么美", "约翰·塞巴斯蒂安·巴赫", R.drawable.two_s));
        datas_biaosheng.add(new RecycBiaoshengBean("", "晨星闪耀多么美", "约翰·塞巴斯蒂安·巴赫", R.drawable.three_s));
        datas_biaosheng.add(new RecycBiaoshengBean("", "晨星闪耀多么美", "约翰·塞巴斯蒂安·巴赫", R.drawable.qidongye));
        datas_biaosheng.add(new RecycBiaoshengBean("", "晨星闪耀多么美", "约翰·塞巴斯蒂安·巴赫", R.drawable.five_s));
        datas_biaosheng.add(new RecycBiaoshengBean("", "晨星闪耀多么美", "约翰·塞巴斯蒂安·巴赫", R.drawable.six_s));
        datas_biaosheng.add(new RecycBiaoshengBean("", "晨星闪耀多么美", "约翰·塞巴斯蒂安·巴赫", R.drawable.seven_s));
        datas_biaosheng.add(new RecycBiaoshengBean("", "晨星闪耀多么美", "约翰·塞巴斯蒂安·巴赫", R.drawable.eight_s));
        datas_biaosheng.add(new RecycBiaoshengBean("", "晨星闪耀多么美", "约翰·塞巴斯蒂安·巴赫", R.drawable.nine_s));

        // Each adapter receives its own item layout and one of the lists built above, and those
        // lists are the data it renders.
        adapter_recommend = new RecycRecommendAdapter(R.layout.layout_item_recyc_recommend, datas_recommend);
        adapter_recommend_other = new RecycRecommendOtherAdapter(R.layout.layout_item_recyc_recommend_other, datas_recommend_other);
        adapter_biaosheng = new RecycBiaoshengAdapter(R.layout.layout_item_recyc_biaosheng, datas_biaosheng);
    }

    @Override
    public void initData() {
        super.initData();
        // Five spans with horizontal scrolling turned off, so the eight recommend items fill one
        // row of five and a second row of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.recycRecommend.setLayoutManager(gridLayoutManager);
        binding.recycRecommend.setAdapter(adapter_recommend);

        // Vertical, not reversed, so the five entries stack one per row in list order.
        binding.recycRecommendOther.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recycRecommendOther.setAdapter(adapter_recommend_other);

        // Four spans with horizontal scrolling off, so the nine entries lay out as rows of 4, 4
        // and 1.
        GridLayoutManager gridLayoutManager_biaosheng = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        binding.recycBiaosheng.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // A RecyclerView holds one layout manager at a time and each set call replaces the last,
        // so this anonymous grid is the one in effect.
        binding.recycBiaosheng.setLayoutManager(gridLayoutManager_biaosheng);

        binding.recycBiaosheng.setAdapter(adapter_biaosheng);

        // All three section headings take the same typeface from the application class.
        binding.tvRemen.setTypeface(BaseApplication.getTypeface());
        binding.tvBiaosheng.setTypeface(BaseApplication.getTypeface());
        binding.tvOther.setTypeface(BaseApplication.getTypeface());

        // One listener object serves all three adapters. It is a field set at construction, so it
        // is already non-null when initData runs.
        adapter_biaosheng.setOnItemClickListener(onItemClickListener);
        adapter_recommend.setOnItemClickListener(onItemClickListener);
        adapter_recommend_other.setOnItemClickListener(onItemClickListener);

    }

    /**
     * This and the next two hooks each answer false for banner, native and vertical/stimulate ads,
     * and the two success callbacks below do nothing.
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

    private BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Adapter, view and position are ignored, so every item in all three lists opens the
            // same GameActivity with no extras.
            startActivity(new Intent(getActivity(), GameActivity.class));
        }
    };
}
