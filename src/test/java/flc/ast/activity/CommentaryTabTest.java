/*
 * Checks the main screen's second tab against a content server started for each test. Its three
 * lists fill from the server, and the first banner row shows its title and a cover. A tap on a hot
 * item opens a web page at the server's address, and the movie "more" button opens the movie list
 * screen. The server's address reaches the API through a system property that is set before each
 * test and cleared after it.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import flc.ast.R;
import stark.common.api.ContentServer;
import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class CommentaryTabTest {
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 here, where AppSession uses the default port; the base address is then read from
        // the running server.
        server = ContentServer.start(RuntimeEnvironment.getApplication(), 0);
        System.setProperty(StkApi.BASE_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        // Cleared first so that a later test in the same JVM does not point the API at a stopped
        // server.
        System.clearProperty(StkApi.BASE_PROPERTY);
        server.stop();
    }

    @Test
    public void theSecondTabShowsBannerHotAndMoviesAndOpensThem() throws Exception {
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            ((ViewGroup) main.get().findViewById(R.id.llTabs)).getChildAt(1).performClick();
            RecyclerView banner = main.get().findViewById(R.id.rvBanner);
            RecyclerView hot = main.get().findViewById(R.id.rvHot);
            RecyclerView movies = main.get().findViewById(R.id.rvTemplateMovie);
            // The lists fill asynchronously, so this waits until the counts are 3, 4 and 3.
            TestMedia.await("the three lists", () -> banner.getAdapter().getItemCount() == 3
                    && hot.getAdapter().getItemCount() == 4 && movies.getAdapter().getItemCount() == 3);
            View first = TestMedia.row(banner, 0);
            TextView title = first.findViewById(R.id.tvTitle);
            assertEquals("最新解说 1", title.getText().toString());
            ImageView cover = first.findViewById(R.id.ivImage);
            TestMedia.await("the banner's cover", () -> cover.getDrawable() != null);

            TestMedia.clickItem(hot, 1);
            Intent page = shadowOf(main.get()).getNextStartedActivity();
            // The started intent is replayed into a real web view activity. Its WebView is the
            // second child of the content view's first child.
            ViewGroup content = Robolectric.buildActivity(BaseWebviewActivity.class, page).setup().get().findViewById(android.R.id.content);
            WebView web = (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
            assertEquals(server.baseUrl() + "/res/m02", shadowOf(web).getLastLoadedUrl());

            main.get().findViewById(R.id.ivMoreMovie).performClick();
            assertEquals(MovieListActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
            // The list's mode travels in a static field, so it is checked directly.
            assertEquals(1, MovieListActivity.vv_type);
        }
    }
}
