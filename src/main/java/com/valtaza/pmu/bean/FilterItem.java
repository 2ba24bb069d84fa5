package com.valtaza.pmu.bean;

import com.valtaza.photomovie.filter.MovieFilter;

/** One filter of a filter list: its picture, its name and the filter it makes. */
public class FilterItem {
    public int imgRes;
    public String name;
    public FilterType type;
    /**
     * This is not a constructor argument, so every item starts unselected.
     */
    private boolean selected;

    public FilterItem(int imgRes, String name, FilterType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The renderer's filter of this item; none for NONE. */
    public MovieFilter initFilter() {
        // The enum constant's name is the string MovieFilter receives, so renaming a constant
        // changes that string.
        return type == FilterType.NONE ? null : new MovieFilter(type.name());
    }
}
