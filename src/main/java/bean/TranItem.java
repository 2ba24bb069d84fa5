package bean;

import com.valtaza.photomovie.PhotoMovieFactory;

/** One transition of the music album: its chosen and plain pictures, its name and movie type. */
public class TranItem {
    /**
     * TranAdapter shows on while the item is selected and off otherwise. Both are drawable
     * resource ids.
     */
    public int on;
    public int off;
    public String name;
    public PhotoMovieFactory.PhotoMovieType type;
    public boolean selected;

    public TranItem(int on, int off, String name, PhotoMovieFactory.PhotoMovieType type, boolean selected) {
        this.on = on;
        this.off = off;
        this.name = name;
        this.type = type;
        this.selected = selected;
    }
}
