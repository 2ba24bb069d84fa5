package bean;

/** One bundled track of the music album: its raw resource, its picture, its name. */
public class MusicItem {
    /**
     * raw is the raw resource id of the sound. bg is a drawable id used by the list.
     */
    public int raw;
    public int bg;
    public String name;
    public boolean selected;

    public MusicItem(int raw, int bg, String name, boolean selected) {
        this.raw = raw;
        this.bg = bg;
        this.name = name;
        this.selected = selected;
    }
}
