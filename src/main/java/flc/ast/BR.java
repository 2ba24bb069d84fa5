package flc.ast;

/** The binding variable ids, as the data binding compiler would generate them. */
public class BR {
    /**
     * Id 0 stands for every variable. convertBrIdToString knows this one only.
     */
    public static final int _all = 0;
}
