/* Stand-in for the ffmpeg video editor library's listener (EpMedia's, under MiveRio; not served). */
package MiveRio;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** progress: 0 to 1. */
    void onProgress(float progress);
}
