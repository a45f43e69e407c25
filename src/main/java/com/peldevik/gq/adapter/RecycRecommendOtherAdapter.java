/*
 * Binds RecycRecommendOtherBean items to rows the same way as the recommend list but with an
 * author line in place of style; convert runs once per bound position.
 */
package com.peldevik.gq.adapter;

import android.support.annotation.Nullable;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.gq.R;
import com.peldevik.gq.bean.RecycRecommendOtherBean;

import java.util.List;

public class RecycRecommendOtherAdapter extends BaseQuickAdapter<RecycRecommendOtherBean, BaseViewHolder> {
    public RecycRecommendOtherAdapter(int layoutId, @Nullable List<RecycRecommendOtherBean> data) {
        super(layoutId, data);
    }

    /**
     * iv_vip is VISIBLE only when isVip is true and GONE otherwise; the RatingBar receives the int
     * rating widened to float, so a rating of 3 becomes 3.0.
     */
    @Override
    protected void convert(BaseViewHolder helper, RecycRecommendOtherBean item) {
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_author, item.getAuthor()).setGone(R.id.iv_vip, item.isVip()).setImageResource(R.id.iv_bg, item.getRosourceBg()).setText(R.id.tv_description,item.getDescription());
        RatingBar ratingBar=helper.getView(R.id.rating_bar);
        ratingBar.setRating(item.getRating_num());
    }

}
