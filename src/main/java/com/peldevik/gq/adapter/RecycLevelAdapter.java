/*
 * Fills RecyclerView rows from RecycLevelBean items through BaseQuickAdapter, which inflates the
 * layout id passed in and calls convert for each bound position.
 */
package com.peldevik.gq.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.gq.R;
import com.peldevik.gq.bean.RecycLevelBean;

import java.util.List;

public class RecycLevelAdapter extends BaseQuickAdapter<RecycLevelBean, BaseViewHolder> {
    public RecycLevelAdapter(int layoutId, @Nullable List<RecycLevelBean> data) {
        super(layoutId, data);
    }

    /**
     * getRosourceBg must hold a drawable resource id, because it goes straight to setImageResource
     * on iv_bg.
     */
    @Override
    protected void convert(BaseViewHolder helper, RecycLevelBean item) {
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_author, item.getAuthor()).setImageResource(R.id.iv_bg, item.getRosourceBg());

    }

}
