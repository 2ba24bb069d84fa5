/*
 * Ties the movie list screen's refresh and load-more gestures to its paged loading: refresh resets
 * the activity's page to 1 and reloads, load-more starts a DispatchTask, and each loaded page
 * arrives in onResult. The activity's page counter is the state they share, and onResult reads it
 * to choose between replacing and appending.
 */
package app.video.task;

import android.widget.Toast;

import androidx.annotation.NonNull;

import app.dispatch.DispatchTask;

import callback.ResultCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.MovieListActivity;

import java.util.List;

/**
 * 获取电影列表回调
 */
public final class MovieListCallback implements ResultCallback, OnRefreshLoadMoreListener
{
    public final MovieListActivity activity;

    public MovieListCallback(MovieListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String msg, Object obj)
    {
        // The cast runs before success is checked, so obj must be a List or null on every call,
        // failures included.
        List movieInfoList = (List) obj;
        if (success)
        {
            // Page 1 replaces whatever the adapter holds, so a refresh drops earlier pages; any
            // other page number is appended after them.
            if (MovieListActivity.getPage(activity) == 1)
            {
                MovieListActivity.getMovieListAdapter(activity).setList(movieInfoList);
            }
            else
            {
                MovieListActivity.getMovieListAdapter(activity).addData(movieInfoList);
            }
        }
        else
        {
            Toast.makeText(activity.mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** Pull to refresh: page 1 again, which replaces the list. */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout)
    {
        // Reset first so that the result of this load, seen by onResult with page 1, replaces the
        // list instead of extending it.
        MovieListActivity.setPage(activity, 1);
        MovieListActivity.loadMovieListData(activity);
        refreshLayout.finishRefresh(200);
    }

    /** Load more: the next page, appended (DispatchTask type 0). */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout)
    {
        new DispatchTask(this, 0).run();
    }
}
