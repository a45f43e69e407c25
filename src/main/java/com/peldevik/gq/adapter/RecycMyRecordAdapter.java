/*
 * Shows one RecycMyRecordBean per row as name, position and time text, and registers the iv_more
 * icon as a child click target of the adapter.
 */
package com.peldevik.gq.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.gq.R;
import com.peldevik.gq.bean.RecycMyRecordBean;

import java.util.List;

public class RecycMyRecordAdapter extends BaseQuickAdapter<RecycMyRecordBean, BaseViewHolder> {
    public RecycMyRecordAdapter(int layoutId, @Nullable List<RecycMyRecordBean> data) {
        super(layoutId, data);
    }

    /**
     * addOnClickListener only marks iv_more as clickable; the click is handled by whatever
     * item-child click listener the owner sets on this adapter, not here.
     */
    @Override
    protected void convert(BaseViewHolder helper, RecycMyRecordBean item) {
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_position, item.getPosition()).setText(R.id.tv_time, item.getTime()).addOnClickListener(R.id.iv_more);

    }

}
