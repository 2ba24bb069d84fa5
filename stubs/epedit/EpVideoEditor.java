/*
 * Stand-in for the house framework's video editor over the ffmpeg editor (not served): the edits
 * themselves are MiveRio.EpEditor's; the editor hands what they report to the main thread.
 */
package epedit;

import android.os.Handler;
import android.os.Looper;

public class EpVideoEditor {
    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
