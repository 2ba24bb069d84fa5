package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class VideoCutActivityTest {

    @Test
    public void cutFromHomeWritesTheRangeDraggedOnTheTrack() throws Exception {
        TestMedia.deviceVideos(TestMedia.mp4(TestMedia.deviceDir(), "a.mp4", 4));
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            main.get().findViewById(R.id.tvCut).performClick();
            SelectVideoActivity picker = Robolectric.buildActivity(SelectVideoActivity.class,
                    shadowOf(main.get()).getNextStartedActivity()).setup().get();
            RecyclerView grid = picker.findViewById(R.id.rvAddVideo);
            TestMedia.await("the device's videos", () -> grid.getAdapter().getItemCount() == 1);
            TestMedia.clickItem(grid, 0);
            picker.findViewById(R.id.ivConfirm).performClick();

            VideoCutActivity cut = Robolectric.buildActivity(VideoCutActivity.class,
                    shadowOf(picker).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View track = cut.findViewById(R.id.trackView);
            int w = track.getWidth();
            assertTrue(w > 0);
            drag(track, 0, w / 4f);
            drag(track, w, w * 3 / 4f);
            assertEquals("00:01", ((TextView) cut.findViewById(R.id.tvStartTime)).getText().toString());
            assertEquals("00:03", ((TextView) cut.findViewById(R.id.tvEndTime)).getText().toString());

            cut.findViewById(R.id.ivCut).performClick();
            TestMedia.await("the cut", () -> "视频裁切成功，已保存到相册".equals(TestMedia.lastToast()));
            File[] works = TestMedia.appDir("/appLocalFile").listFiles();
            assertEquals(1, works.length);
            assertEquals(2.0, TestMedia.seconds(works[0]), 0.2);
        }
    }

    private static void drag(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, to, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, to, y, 0));
    }
}
