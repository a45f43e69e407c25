/*
 * Plain mutable holder for one recommendation row, read field by field by RecycRecommendAdapter to
 * fill text, the VIP badge, the background image and the star rating.
 */
package com.peldevik.gq.bean;

public class RecycRecommendBean {
    private String name,style,description;
    /**
     * Whole-star count; the adapter widens it to float for RatingBar.setRating, so half stars
     * cannot be expressed.
     */
    private int rating_num;
    private boolean isVip;
    /**
     * Drawable resource id, passed unchanged to setImageResource for iv_bg.
     */
    private int rosourceBg;

    /**
     * The three String parameters come first and the compiler cannot tell them apart, so swapping
     * style and description still compiles but shows each text in the other's view.
     */
    public RecycRecommendBean(String name, String style, String description, int rating_num,boolean isVip, int rosourceBg) {
        this.name=name;
        this.style=style;
        this.description=description;
        this.rating_num=rating_num;
        this.isVip=isVip;
        this.rosourceBg=rosourceBg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getRating_num() {
        return rating_num;
    }

    public void setRating_num(int rating_num) {
        this.rating_num = rating_num;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public int getRosourceBg() {
        return rosourceBg;
    }

    public void setRosourceBg(int rosourceBg) {
        this.rosourceBg = rosourceBg;
    }


}
