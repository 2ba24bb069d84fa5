/*
 * Small working stand-in for the clip track library's video track (com.banshengyanyu
 * bottomtrackviewlib, not served here): a strip over the video's length with a start and an end
 * handle. In OPERATION mode the user drags the handles; each move that changes the range is
 * reported to the listener, in the units the track was loaded with.
 */
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import l.ClipVideoListener;

public class ScrollClipVideoTrackView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TrackModel.ClipVideoMode clipVideoMode = TrackModel.ClipVideoMode.SHOW;
    private TrackModel.ClipMode mode = TrackModel.ClipMode.CLIP;
    private ClipVideoListener listener;
    private String path;
    private long duration;
    private long start;
    private long end;
    /** 1 while the start handle is dragged, 2 for the end handle. */
    private int dragging;

    public ScrollClipVideoTrackView(Context context) {
        super(context);
    }

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
        this.clipVideoMode = clipVideoMode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        this.mode = mode;
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        this.listener = listener;
    }

    /** Loads the video: its length, and the end of the kept range (which starts at 0). */
    public void setVideo(String path, long duration, long clipEnd) {
        this.path = path;
        this.duration = duration;
        this.start = 0;
        this.end = Math.min(clipEnd, duration);
        invalidate();
    }

    private float xOf(long value) {
        return duration <= 0 ? 0 : getWidth() * (float) value / duration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0xFF232323);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(0x66BEDE62);
        canvas.drawRect(xOf(start), 0, xOf(end), getHeight(), paint);
        paint.setColor(Color.WHITE);
        float handle = getResources().getDisplayMetrics().density * 6;
        canvas.drawRect(xOf(start), 0, xOf(start) + handle, getHeight(), paint);
        canvas.drawRect(xOf(end) - handle, 0, xOf(end), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clipVideoMode != TrackModel.ClipVideoMode.OPERATION || duration <= 0 || getWidth() == 0) {
            return false;
        }
        long value = Math.round(Math.max(0, Math.min(1, event.getX() / getWidth())) * duration);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(event.getX() - xOf(start)) <= Math.abs(event.getX() - xOf(end)) ? 1 : 2;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1 && value != start) {
                    start = Math.min(value, end - 1);
                    invalidate();
                    if (listener != null && mode == TrackModel.ClipMode.CLIP) {
                        listener.onTrimStartChanged(start, end);
                    }
                } else if (dragging == 2 && value != end) {
                    end = Math.max(value, start + 1);
                    invalidate();
                    if (listener != null && mode == TrackModel.ClipMode.CLIP) {
                        listener.onTrimEndChanged(start, end);
                    }
                }
                return true;
            default:
                dragging = 0;
                return true;
        }
    }
}
