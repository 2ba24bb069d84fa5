package helper;

import java.util.List;

import bean.ZodItem;

/** Fills the lists of star signs and zodiac animals. */
public final class ZodListHelper {
    /**
     * This holds only the static add, so it is never instantiated.
     */
    private ZodListHelper() {
    }

    public static void add(String name, int imgRes, List<ZodItem> list) {
        list.add(new ZodItem(name, imgRes));
    }
}
