/* Stand-in for the house framework's intent helper (stark.common.basic, not served here). */
package stark.common.basic.utils;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class IntentUtil {
    private IntentUtil() {
    }

    /** Asks the device's audio picker for a track; the result comes with requestCode. */
    public static void pickAudio(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), requestCode);
    }
}
