/* Stand-in for the house framework's content item (stark.common.bean, not served here), as the content API sends it. */
package stark.common.bean;

import java.util.List;

public class StkResourceBean {
    private String name;
    private String desc;
    private String read_url;
    private List<String> thumbnail_url_list;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    /** The item's page. */
    public String getRead_url() {
        return read_url;
    }

    public List<String> getThumbnailUrlList() {
        return thumbnail_url_list;
    }

    /** The first picture of the item. */
    public String getThumbnail_url() {
        return thumbnail_url_list == null || thumbnail_url_list.isEmpty() ? null : thumbnail_url_list.get(0);
    }
}
