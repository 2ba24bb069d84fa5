/*
 * Runs the app for a person to inspect. It starts the content server, opens the main activity and
 * records the launcher, then switches to the second tab, waits for its movie list and a cover, and
 * records again. Each record prints the visible view tree with ids and texts and saves a
 * screenshot. The server is stopped even when a step throws.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import flc.ast.activity.MainActivity;
import stark.common.api.ContentServer;

/**
 * The start of the app, not a unit test (surefire skips it): launches the launcher under
 * Robolectric, prints its view tree and saves a PNG of the screen. Run by RunApp
 * (mvn -q test-compile exec:exec@run-app).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppSession {

    @Test
    public void run() throws Exception {
        // the content API's replacement server, where StkApi's default address points
        ContentServer server = ContentServer.start(RuntimeEnvironment.getApplication(), ContentServer.DEFAULT_PORT);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            show(main.get(), "01_launcher");
            ((ViewGroup) main.get().findViewById(R.id.llTabs)).getChildAt(1).performClick();
            RecyclerView movies = main.get().findViewById(R.id.rvTemplateMovie);
            // Polls at most 100 times, each a real 100 ms sleep for background threads plus 100 ms
            // of main-looper time, so about 10 s in all. When the time runs out the loop just
            // ends, and the screen is saved as it is.
            for (int i = 0; i < 100 && (movies.getAdapter().getItemCount() == 0 || !coverShown(main.get())); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            show(main.get(), "02_commentary");
        } finally {
            server.stop();
        }
    }

    /**
     * findViewById returns the first ivImage in the tree, which need not be in the movie list; the
     * check passes once that view has a drawable.
     */
    private static boolean coverShown(Activity activity) {
        ImageView cover = activity.findViewById(R.id.ivImage);
        return cover != null && cover.getDrawable() != null;
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName());
        dump(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        File png = Screenshots.save(activity, name);
        System.out.println("   screenshot: " + png.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() == View.NO_ID ? "" : idName(v);
        // Any TextView subclass, such as a Button, also prints its text in quotes.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View v) {
        try {
            return " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
