package com.valtaza.pmu.bean;

import com.valtaza.photomovie.PhotoMovieFactory;

/** One transition of the transition list: its picture, its name and the movie type. */
public class TransferItem {
    public int imgRes;
    public String name;
    public PhotoMovieFactory.PhotoMovieType type;

    /**
     * imgRes must name a drawable resource, since the transition panel loads it with getDrawable
     * when the item is shown.
     */
    public TransferItem(int imgRes, String name, PhotoMovieFactory.PhotoMovieType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }
}
