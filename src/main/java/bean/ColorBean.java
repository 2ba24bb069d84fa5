package bean;

/** A palette entry: the colour as "#RRGGBB" and whether it is the chosen one. */
public class ColorBean {
    /**
     * The colour must be parseable by Color.parseColor, because ColorAdapter throws on any other
     * form.
     */
    public String color;
    public boolean selected;

    public ColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
