package com.peldevik.gq.bean;

/**
 * Data for one RecycBiaoshengAdapter tile.
 */
public class RecycBiaoshengBean {
    /**
     * Number of the piece in the list; the callers leave it empty and nothing reads it.
     */
    private String position;
    /**
     * name is the piece title and author its composer line, as the adapter reads them back through
     * the getters.
     */
    private String name,author;
    /**
     * Drawable resource id for the tile background.
     */
    private int resourceBg;

    /**
     * The arguments are position, name, author, background; the three strings share a type, so
     * swapping two of them still compiles.
     */
    public RecycBiaoshengBean(String position, String name, String author, int resourceBg) {
        this.position=position;
        this.name=name;
        this.author=author;
        this.resourceBg=resourceBg;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public int getResourceBg() {
        return resourceBg;
    }
}
