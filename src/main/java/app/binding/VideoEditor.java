package app.binding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import thread.MainThreadPoster;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import MiveRio.EpEditor;
import MiveRio.OnEditorListener;
import listener.ProgressListener;
import stark.common.basic.utils.WorkPathUtil;

/**
 * The video editor: cuts, merges and changes the speed of videos into new work files, each edit on
 * the ffmpeg editor's own thread; one process-wide poster hands its reports to the main looper.
 */
public class VideoEditor {
    public static final MainThreadPoster mainPoster;
    public static final VideoEditor INSTANCE = new VideoEditor();

    static {
        // Requires the application context to be available when this class is first loaded.
        Context context = Utils.getApp();
        MainThreadPoster mainThreadPoster = new MainThreadPoster();
        mainThreadPoster.handler = new Handler(Looper.getMainLooper());
        context.getApplicationContext();
        mainPoster = mainThreadPoster;
    }

    /** Keeps the part from start to end, in seconds. */
    public void cutVideo(String path, long start, long end, ProgressListener listener) {
        String out = WorkPathUtil.generateVideoFilePath(path);
        // EpEditor.clip takes a start and a length, so end - start is passed. For example, start 5
        // and end 12 give 7 seconds.
        EpEditor.clip(path, out, start, end - start, new Poster(out, listener));
    }

    /** Joins the videos in the order given. */
    public void mergeVideo(List<String> paths, ProgressListener listener) {
        // The output name comes from the first path. An empty list throws
        // IndexOutOfBoundsException here, before any work starts.
        String out = WorkPathUtil.generateVideoFilePath(paths.get(0));
        EpEditor.merge(paths, out, new Poster(out, listener));
    }

    /** Plays the video speed times as fast. */
    public void changeSpeed(String path, float speed, ProgressListener listener) {
        String out = WorkPathUtil.generateVideoFilePath(path);
        EpEditor.changePTS(path, out, speed, new Poster(out, listener));
    }

    /** Hands the ffmpeg editor's reports to the listener on the main thread. */
    private static final class Poster implements OnEditorListener {
        private final String out;
        private final ProgressListener listener;

        Poster(String out, ProgressListener listener) {
            this.out = out;
            this.listener = listener;
        }

        @Override
        public void onSuccess() {
            // The listener receives out, the path that was chosen before the edit started.
            mainPoster.handler.post(() -> listener.onSuccess(out));
        }

        @Override
        public void onFailure() {
            mainPoster.handler.post(listener::onFailure);
        }

        @Override
        public void onProgress(float progress) {
            // The editor's fraction is scaled to a percentage and truncated. For example, 0.456
            // becomes 45, not 46.
            mainPoster.handler.post(() -> listener.onProgress((int) (progress * 100)));
        }
    }
}
