/*
 * Stand-in for the house framework's bridge from the ffmpeg editor's listener to its own (not
 * served): progress in whole percent, success with the output's path, on the main thread.
 */
package epedit;

import MiveRio.OnEditorListener;

import videoedit.VideoEditListener;

public class EpEditListener implements OnEditorListener {
    private final EpVideoEditor editor;
    private final VideoEditListener listener;
    private final String outPath;

    /** extra: nothing the edits here use. */
    public EpEditListener(EpVideoEditor editor, VideoEditListener listener, String outPath, Object extra) {
        this.editor = editor;
        this.listener = listener;
        this.outPath = outPath;
    }

    @Override
    public void onSuccess() {
        editor.post(() -> listener.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        editor.post(() -> listener.onFail(null));
    }

    @Override
    public void onProgress(float progress) {
        editor.post(() -> listener.onProgress((int) (progress * 100)));
    }
}
