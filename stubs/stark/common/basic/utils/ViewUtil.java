/* Stand-in for the house framework's view helper (stark.common.basic, not served here). */
package stark.common.basic.utils;

import android.view.View;

public final class ViewUtil {
    private ViewUtil() {
    }

    /** Whether the screen point (rawX, rawY) is inside the view. */
    public static boolean isLocateInView(View view, float rawX, float rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return rawX >= location[0] && rawX < location[0] + view.getWidth()
                && rawY >= location[1] && rawY < location[1] + view.getHeight();
    }

    /** Sets the listener on the view when there is one. */
    public static void setViewClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
