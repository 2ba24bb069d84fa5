/* Stand-in for the content API's result callback (the house framework's, not served here). */
package callback;

public interface ResultCallback {
    /** On the main thread: whether the request succeeded, the server's or the error's message, and the data. */
    void onResult(boolean success, String msg, Object data);
}
