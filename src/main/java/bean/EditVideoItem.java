package bean;

/** One saved work: its file, and the duration and creation texts shown beside it. */
public class EditVideoItem {
    public String name;
    public String path;
    public String duration;
    public String createTime;
    /**
     * The constructor does not set this, so every item starts unselected.
     */
    public boolean selected;

    /**
     * duration and createTime are display texts, not numbers.
     */
    public EditVideoItem(String name, String path, String duration, String createTime) {
        this.name = name;
        this.path = path;
        this.duration = duration;
        this.createTime = createTime;
    }
}
