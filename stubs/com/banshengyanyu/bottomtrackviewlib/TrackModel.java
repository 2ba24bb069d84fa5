/* Stand-in for the clip track library's modes (com.banshengyanyu bottomtrackviewlib, not served here). */
package com.banshengyanyu.bottomtrackviewlib;

public final class TrackModel {
    private TrackModel() {
    }

    /** OPERATION: the user may drag the handles; SHOW: the track only shows the range. */
    public enum ClipVideoMode {
        OPERATION,
        SHOW
    }

    /** CLIP keeps one range between a start and an end handle (the only mode drawn here). */
    public enum ClipMode {
        CLIP,
        CROP,
        SPLIT
    }
}
