/* Stand-in for the house framework's repeat-click guard (stark.common.basic, not served here). */
package stark.common.basic.utils;

import android.os.SystemClock;

public final class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastTime = -MIN_INTERVAL;

    private FastClickUtil() {
    }

    /** True when the last call came less than half a second ago. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastTime < MIN_INTERVAL) {
            return true;
        }
        sLastTime = now;
        return false;
    }
}
