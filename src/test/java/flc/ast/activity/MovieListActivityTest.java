/*
 * Tests the paged movie list against a local ContentServer. The server's base URL is passed
 * through the StkApi.BASE_PROPERTY system property. Each test gets a fresh server from the setup
 * and teardown pair, and the static vv_type is reset to 0 so every run asks for the same type. A
 * second test covers the view shown without a network.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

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

@RunWith(RobolectricTestRunner.class)
public class MovieListActivityTest {
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(RuntimeEnvironment.getApplication(), 0);
        System.setProperty(StkApi.BASE_PROPERTY, server.baseUrl());
        MovieListActivity.vv_type = 0;
    }

    @After
    public void stopServer() {
        // Clearing the property keeps the stopped server's address out of later tests.
        System.clearProperty(StkApi.BASE_PROPERTY);
        server.stop();
    }

    @Test
    public void pagesOfEightLoadMoreAppendsAndRefreshStartsOver() throws Exception {
        try (ActivityController<MovieListActivity> movies = Robolectric.buildActivity(MovieListActivity.class).setup()) {
            RecyclerView list = movies.get().findViewById(R.id.rvMovie);
            // Pages hold eight items: the first load gives 8, a load-more appends a second page
            // for 16, and a refresh starts over at 8.
            TestMedia.await("page 1", () -> list.getAdapter().getItemCount() == 8);
            SmartRefreshLayout refresh = movies.get().findViewById(R.id.srlMovie);
            refresh.autoLoadMore();
            // Waiting for state None as well ensures the load-more has finished before the refresh
            // is asked for.
            TestMedia.await("page 2", () -> list.getAdapter().getItemCount() == 16 && refresh.getState() == RefreshState.None);
            refresh.autoRefresh();
            TestMedia.await("page 1 again", () -> list.getAdapter().getItemCount() == 8);
        }
    }

    @Test
    public void withoutNetworkTheNoNetworkViewShows() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see itself as offline from its first check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try (ActivityController<MovieListActivity> movies = Robolectric.buildActivity(MovieListActivity.class).setup()) {
            // Offline, the empty image shows in place of the refresh layout.
            assertEquals(View.VISIBLE, movies.get().findViewById(R.id.ivEmpty).getVisibility());
            assertEquals(View.GONE, movies.get().findViewById(R.id.srlMovie).getVisibility());
        }
    }
}
