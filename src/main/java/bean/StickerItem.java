package bean;

/** A suit of the ID photo: the picture put over the photo, its icon in the list, and the choice. */
public class StickerItem {
    /**
     * This picture is drawn over the photo. iconResId is only what the suit list shows.
     */
    public int stickerResId;
    public int iconResId;
    public boolean selected;

    public StickerItem(int stickerResId, int iconResId, boolean selected) {
        this.stickerResId = stickerResId;
        this.iconResId = iconResId;
        this.selected = selected;
    }
}
