/*
 * Loads the media list for the video picker, keeps only clips longer than two seconds and hands
 * them to the activity's adapter after closing its loading dialog.
 */
package app.video.task;

import com.valtaza.picselect.entity.SelectMediaEntity;

import app.media.MediaQuery;

import flc.ast.activity.SelectVideoActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * 过滤2s视频任务
 */
public final class VideoFilterTask implements RxUtil.Callback<List<SelectMediaEntity>>
{
    public final SelectVideoActivity activity;

    public VideoFilterTask(SelectVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<SelectMediaEntity>> e)
    {
        // The list is iterated with no null check, so MediaQuery must return a list, possibly
        // empty; the argument 2 is passed through as is.
        List<SelectMediaEntity> data = MediaQuery.queryMediaEntities(activity.mContext, 2);
        List<SelectMediaEntity> newEntities = new ArrayList<>();
        for (SelectMediaEntity entity : data)
        {
            //过滤2s以内的视频
            if (entity.getDuration() > 2000)
            {
                // Strictly greater, so a clip of exactly 2000 ms is dropped while one of 2001 ms
                // is kept.
                newEntities.add(entity);
            }
        }
        e.onNext(newEntities);
    }

    @Override
    public final void accept(List<SelectMediaEntity> newEntities)
    {
        activity.dismissDialog();
        // setList replaces the adapter's contents, so an empty result clears the picker.
        SelectVideoActivity.getAddVideoAdapter(activity).setList(newEntities);
    }
}
