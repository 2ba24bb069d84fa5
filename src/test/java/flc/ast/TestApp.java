package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The tests' application. On a device, blankj's UtilsFileProvider hands blankj the app as it
 * starts; Robolectric makes a new app for every test in one JVM, and this points blankj at the
 * current one (its toasts, files and preferences would go to an earlier test's app otherwise).
 */
public class TestApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // This runs for each test's new app, after super, so blankj always holds the current one.
        Utils.init(this);
    }
}
