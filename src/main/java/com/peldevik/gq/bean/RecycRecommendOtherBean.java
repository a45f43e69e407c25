/*
 * Plain mutable holder for one row of the other recommendation list, read by
 * RecycRecommendOtherAdapter for name, author, description, VIP badge, background image and
 * rating.
 */
package com.peldevik.gq.bean;

public class RecycRecommendOtherBean {
    private String name,author,description;
    /**
     * Whole-star rating; the adapter widens it to float for RatingBar.setRating, so 5 shows as
     * 5.0.
     */
    private int rating_num;
    /**
     * True makes the adapter show iv_vip; false hides it as GONE.
     */
    private boolean isVip;
    private int rosourceBg;

    /**
     * Argument order is name, author, description; all three are Strings, so a swapped pair still
     * compiles and silently lands in the wrong text views.
     */
    public RecycRecommendOtherBean(String name, String author,String description, int rating_num, boolean isVip, int rosourceBg) {
        this.name=name;
        this.author=author;
        this.description=description;
        this.rating_num=rating_num;
        this.isVip=isVip;
        this.rosourceBg=rosourceBg;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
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
