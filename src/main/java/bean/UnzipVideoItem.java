package bean;

/** A file of the zip folder: its name, path and size text. */
public class UnzipVideoItem {
    public String vv_name;
    /**
     * This is the path that DispatchTask zips or unzips when the item is selected.
     */
    public String file_path;
    public String size;

    public UnzipVideoItem(String vv_name, String file_path, String size) {
        this.vv_name = vv_name;
        this.file_path = file_path;
        this.size = size;
    }
}
