/* Stand-in for EpMedia's editor listener (VideoHandle, not served here). */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** progress: 0 to 1 */
    void onProgress(float progress);
}
