/*
 * Shows a checkbox and a background image per RecycSelectToneBean, taking the checked state from
 * the bean's isSelect flag every time a row is bound.
 */
package com.peldevik.gq.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.gq.R;

import java.util.List;

public class RecycSelectToneAdapter extends BaseQuickAdapter<RecycSelectToneBean, BaseViewHolder> {
    public RecycSelectToneAdapter(int layoutId, @Nullable List<RecycSelectToneBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycSelectToneBean bean) {
        CheckBox checkBox=helper.getView(R.id.checkbox);
        // Rows are recycled, so a listener left from an earlier binding would be triggered by the
        // programmatic setChecked below as if the user had tapped; detaching it first stops that.
        checkBox.setOnCheckedChangeListener(null);//先取消监听
        checkBox.setChecked(bean.isSelect());//设置当前选中状态
        helper.setImageResource(R.id.iv_bg,bean.getResourceBg());
    }
}
