package thread;

import android.os.Handler;

/** Posts the video editor's reports to the main thread through its handler. */
public class MainThreadPoster {
    /**
     * Must be a handler on the main looper for reports to arrive there.
     */
    public Handler handler;
}
