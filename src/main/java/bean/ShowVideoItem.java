package bean;

/** A picked video: its file and its length in milliseconds. */
public class ShowVideoItem {
    public String path;
    /**
     * The length is in milliseconds, whereas VideoEditor.cutVideo takes seconds.
     */
    public long duration;

    public ShowVideoItem(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }
}
