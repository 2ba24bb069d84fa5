/* Stand-in for the house framework's screen starter (stark.common.basic, not served here). */
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ActivityUtil {
    private ActivityUtil() {
    }

    /** Starts cls from an Activity or a Fragment with the params as extras; a code asks a result. */
    public static void startActivityForRet(Object from, Class<?> cls, Bundle params, Integer code) {
        if (from instanceof Fragment) {
            Fragment fragment = (Fragment) from;
            Intent intent = new Intent(fragment.requireContext(), cls).putExtras(params);
            if (code == null) {
                fragment.startActivity(intent);
            } else {
                fragment.startActivityForResult(intent, code);
            }
        } else {
            Activity activity = (Activity) from;
            Intent intent = new Intent(activity, cls).putExtras(params);
            if (code == null) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, code);
            }
        }
    }
}
