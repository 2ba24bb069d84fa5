package misc;

import flc.ast.activity.VideoCutActivity;

import l.ClipVideoListener;

/**
 * A merged listener class whose role 9 (the only one in this app) is the cut screen's clip
 * listener: each drag of a handle of the track becomes the range to cut, in seconds.
 */
public final class CutRangeListener implements ClipVideoListener {
    public final Object target;
    public final int type;

    /**
     * type is only kept. Both callbacks cast target to VideoCutActivity, so any other target
     * throws ClassCastException.
     */
    public CutRangeListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onTrimStartChanged(long start, long end) {
        // Either handle reports both ends, so the range is always replaced whole.
        VideoCutActivity.setCutRange((VideoCutActivity) target, start, end);
    }

    @Override
    public void onTrimEndChanged(long start, long end) {
        VideoCutActivity.setCutRange((VideoCutActivity) target, start, end);
    }
}
