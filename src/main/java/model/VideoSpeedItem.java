package model;

/** One choice of the speed list: its label, the speed it sets, and whether it is the chosen one. */
public class VideoSpeedItem {
    public String label;
    /**
     * The speed applied when this item is chosen. label is only the shown text.
     */
    public float value;
    public boolean isSelect;

    public VideoSpeedItem(String label, float value, boolean isSelect) {
        this.label = label;
        this.value = value;
        this.isSelect = isSelect;
    }
}
