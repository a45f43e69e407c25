/*
 * Fills RecyclerView rows from RecycBiaoshengBean items through BaseQuickAdapter, which inflates
 * the layout id given to the constructor and calls convert once for each bound position.
 */
package com.peldevik.gq.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.gq.R;
import com.peldevik.gq.bean.RecycBiaoshengBean;

import java.util.List;

public class RecycBiaoshengAdapter extends BaseQuickAdapter<RecycBiaoshengBean, BaseViewHolder> {
    public RecycBiaoshengAdapter(int layoutId, @Nullable List<RecycBiaoshengBean> data) {
        super(layoutId, data);
    }

    /**
     * Rows are recycled, so every view in the row is set again on each call: name and author text,
     * plus the background drawable id from the bean.
     */
    @Override
    protected void convert(BaseViewHolder helper, RecycBiaoshengBean item) {
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_author, item.getAuthor()).setImageResource(R.id.iv_bg, item.getResourceBg());

    }

}
