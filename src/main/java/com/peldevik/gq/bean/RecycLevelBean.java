package com.peldevik.gq.bean;

/**
 * Data for one RecycLevelAdapter tile.
 */
public class RecycLevelBean {
    private String name,author;
    /**
     * Drawable resource id; keep the rosource spelling, the adapter calls getRosourceBg.
     */
    private int rosourceBg;

    /**
     * The order is name, then author. Both are strings, so the compiler cannot catch a swap.
     */
    public RecycLevelBean(String name, String author, int rosourceBg) {
        this.name=name;
        this.author=author;
        this.rosourceBg=rosourceBg;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public int getRosourceBg() {
        return rosourceBg;
    }
}
