package listener;

/** What the video editor (app.binding.VideoEditor) reports of an edit, on the main thread. */
public interface ProgressListener {
    /**
     * Reports a failed edit. It carries no cause.
     */
    void onFailure();

    /** progress: 0 to 100 */
    void onProgress(int progress);

    /** path: the edited video */
    void onSuccess(String path);
}
