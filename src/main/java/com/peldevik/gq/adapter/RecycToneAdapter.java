package com.peldevik.gq.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.gq.R;

import java.util.List;

/**
 * Each item is a drawable resource id, shown in the row's iv_bg.
 */
public class RecycToneAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public RecycToneAdapter(int layoutId, @Nullable List<Integer> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The item goes in as a resource id, so it must be a drawable id. A null item fails when
        // it is unboxed to int.
        helper.setImageResource(R.id.iv_bg, item);
    }

}
