package bean;

/** A star sign or a zodiac animal, by name, and its picture. */
public class ZodItem {
    public String name;
    /**
     * A drawable resource id, shown together with the name.
     */
    public int imgRes;

    public ZodItem(String name, int imgRes) {
        this.name = name;
        this.imgRes = imgRes;
    }
}
