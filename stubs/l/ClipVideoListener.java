/* Stand-in for the clip track library's trim listener (com.banshengyanyu bottomtrackviewlib, not served here). */
package l;

public interface ClipVideoListener {
    /** The start handle moved; start and end of the kept range, in the track's units. */
    void onTrimStartChanged(long start, long end);

    /** The end handle moved; start and end of the kept range, in the track's units. */
    void onTrimEndChanged(long start, long end);
}
