package model;

/** One choice of the speed list: its label, the speed it sets, and whether it is the chosen one. */
public class VideoSpeedItem {
    public String speed;
    public float value;
    public boolean isSelect;

    public VideoSpeedItem(String speed, float value, boolean isSelect) {
        this.speed = speed;
        this.value = value;
        this.isSelect = isSelect;
    }
}
