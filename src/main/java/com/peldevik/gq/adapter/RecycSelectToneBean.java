/*
 * Holds one tone choice: a mutable selected flag that RecycSelectToneAdapter reads on each bind,
 * and the drawable resource id shown as its image.
 */
package com.peldevik.gq.adapter;

public class RecycSelectToneBean {
    /**
     * A change made with setSelect reaches the checkbox only when the row is bound again.
     */
    private boolean isSelect;
    private int resourceBg;
    public RecycSelectToneBean(boolean isSelect,int resourceBg) {
        this.isSelect=isSelect;
        this.resourceBg=resourceBg;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getResourceBg() {
        return resourceBg;
    }

    public void setResourceBg(int resourceBg) {
        this.resourceBg = resourceBg;
    }
}
