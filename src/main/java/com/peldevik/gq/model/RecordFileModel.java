/*
 * Wraps the recording entries in one object, so Gson can store and restore the whole list as a
 * single JSON string.
 */
package com.peldevik.gq.model;

import com.peldevik.gq.bean.RecycMyRecordBean;

import java.util.ArrayList;
import java.util.List;

public class RecordFileModel {
    private List<RecycMyRecordBean>mData=new ArrayList<>();

    public List<RecycMyRecordBean> getmData() {
        return mData;
    }

    public void setmData(List<RecycMyRecordBean> mData) {
        this.mData = mData;
    }
}
