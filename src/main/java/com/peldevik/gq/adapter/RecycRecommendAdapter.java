/*
 * Binds RecycRecommendBean items to rows: name, style and description text, a VIP badge, a
 * background drawable and a star rating, all refreshed in convert on each bind.
 */
package com.peldevik.gq.adapter;

import android.support.annotation.Nullable;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.gq.R;
import com.peldevik.gq.bean.RecycRecommendBean;

import java.util.List;

public class RecycRecommendAdapter extends BaseQuickAdapter<RecycRecommendBean, BaseViewHolder> {
    public RecycRecommendAdapter(int layoutId, @Nullable List<RecycRecommendBean> data) {
        super(layoutId, data);
    }

    /**
     * setGone shows iv_vip only when isVip is true and otherwise sets it to GONE; the RatingBar is
     * fetched by id and given the int rating widened to float, so 4 becomes 4.0.
     */
    @Override
    protected void convert(BaseViewHolder helper, RecycRecommendBean item) {
        helper.setText(R.id.tv_name1, item.getName()).setText(R.id.tv_name1, item.getName()).setText(R.id.tv_style, item.getStyle()).setText(R.id.tv_description, item.getDescription()).setGone(R.id.iv_vip, item.isVip()).setImageResource(R.id.iv_bg, item.getRosourceBg());
        RatingBar ratingBar=helper.getView(R.id.rating_bar);
        ratingBar.setRating(item.getRating_num());
    }

}
