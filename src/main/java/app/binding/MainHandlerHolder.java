package app.binding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import thread.MainThreadPoster;

import com.blankj.utilcode.util.i_2;

/**
 * Creates one process-wide poster whose handler runs work on the main looper.
 */
public abstract class MainHandlerHolder {
    public static final MainThreadPoster mainHandler;

    static {
        // Requires the application context to be available when this class is first loaded.
        Context context = i_2.o();
        MainThreadPoster mainThreadPoster = new MainThreadPoster();
        mainThreadPoster.handler = new Handler(Looper.getMainLooper());
        context.getApplicationContext();
        mainHandler = mainThreadPoster;
    }
}
