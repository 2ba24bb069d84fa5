/* Stand-in for the house framework's video editor listener (not served): hears of an edit on the main thread. */
package videoedit;

public interface VideoEditListener {
    /** percent: 0 to 100. */
    void onProgress(int percent);

    void onFail(String msg);

    void onSuccess(String outPath);
}
