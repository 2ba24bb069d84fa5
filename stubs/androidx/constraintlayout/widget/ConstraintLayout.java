/*
 * Stand-in for androidx ConstraintLayout (served on Google's repository only, not here): lays its
 * children out in a row, as a horizontal LinearLayout; constraints are not read.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Children sit in one row here, and constraints are ignored, unlike ConstraintLayout, which places
 * each child by its constraints.
 */
public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
