/* Stand-in for the house framework's argument checks (stark.common.basic, not served here). */
package stark.common.basic.utils;

import android.text.TextUtils;

public final class AssertUtil {
    private AssertUtil() {
    }

    public static void assertForEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void assertForNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
