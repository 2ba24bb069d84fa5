/*
 * Adapts the recorder's callbacks to a SaveListener and carries the output path along. Progress is
 * posted to the UI thread as a RecordProgressTask, while the finish result is passed straight on,
 * on the thread that calls onRecordFinish.
 */
package com.valtaza.pmu;

import com.blankj.utilcode.util.ThreadUtils;
import com.valtaza.photomovie.record.GLMovieRecorder;

public class RecordCallbackAdapter implements GLMovieRecorder.OnRecordListener {
    public final PhotoMoviePresenter.SaveListener listener;
    public final String outputPath;

    public RecordCallbackAdapter(PhotoMoviePresenter.SaveListener listener, String outputPath) {
        this.listener = listener;
        this.outputPath = outputPath;
    }

    @Override
    public void onRecordProgress(final int progress, final int total) {
        // A null listener makes both callbacks do nothing.
        if (listener != null) {
            ThreadUtils.runOnUiThread(new RecordProgressTask(this, progress, total));
        }
    }

    @Override
    public void onRecordFinish(boolean success) {
        if (listener != null) {
            // The output path is reported for a failed recording as well; the caller decides
            // whether to use it.
            listener.onFinished(success, outputPath);
        }
    }
}
