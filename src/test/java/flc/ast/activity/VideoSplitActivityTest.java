/*
 * Exercises the merge screen end to end. Two device videos, of four and three seconds, are chosen
 * in the picker and opened in VideoSplitActivity. They are then swapped, previewed, and clip two
 * is replaced through a picker started for a result. The static list
 * VideoSplitActivity.videoSplitLists holds the clip order and is read directly after each swap.
 * pickerOf builds a picker and waits for its grid to load both videos, and replaceClipTwo runs the
 * result round trip. The merged work must last about six seconds, the sum of the two three-second
 * clips left after the final replacement.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class VideoSplitActivityTest {

    @Test
    public void mergeFromHomeJoinsTheTwoClipsAfterAReplacement() throws Exception {
        File four = TestMedia.mp4(TestMedia.deviceDir(), "four.mp4", 4);
        File three = TestMedia.mp4(TestMedia.deviceDir(), "three.mp4", 3);
        TestMedia.deviceVideos(four, three);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            main.get().findViewById(R.id.tvMerge).performClick();
            SelectVideoActivity picker = pickerOf(Robolectric.buildActivity(SelectVideoActivity.class,
                    shadowOf(main.get()).getNextStartedActivity()));
            TestMedia.clickItem(picker.findViewById(R.id.rvAddVideo), 0);
            TestMedia.clickItem(picker.findViewById(R.id.rvAddVideo), 1);
            picker.findViewById(R.id.ivConfirm).performClick();
            VideoSplitActivity split = Robolectric.buildActivity(VideoSplitActivity.class,
                    shadowOf(picker).getNextStartedActivity()).setup().get();
            // The split screen starts with three.mp4 as clip one, and every later swap assertion
            // builds on that order.
            assertEquals(three.getPath(), VideoSplitActivity.videoSplitLists.get(0).path);
            TextView label = split.findViewById(R.id.tvSplitTime);
            // a swap previews the other clip over its own length, and back
            SeekBar bar = split.findViewById(R.id.seekBarSplit);
            // Each pass swaps once: the first pass must bring four.mp4 to the front and the second
            // restores three.mp4. Each time, the seek bar's maximum must follow the front clip's
            // duration.
            for (File first : new File[]{four, three}) {
                split.findViewById(R.id.ivSwap).performClick();
                assertEquals(first.getPath(), VideoSplitActivity.videoSplitLists.get(0).path);
                assertEquals(VideoSplitActivity.videoSplitLists.get(0).duration, bar.getMax());
            }
            // clip two is replaced (by four again) while clip one previews: play shows clip one's length
            replaceClipTwo(split, 1);
            split.findViewById(R.id.ivVideoPlay).performClick();
            // Idling the main looper runs any tasks the play click queued on the main thread, so
            // the label is up to date before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The label reads elapsed over total, and the total 00:03 is clip one's length, not
            // clip two's.
            assertEquals("00:00/00:03", label.getText().toString());
            split.findViewById(R.id.ivVideoPlay).performClick();
            // the first clip ends: the preview goes on with the second
            VideoView preview = split.findViewById(R.id.videoSplit);
            // Calling the VideoView's completion listener directly simulates the first clip
            // reaching its end. Null is passed because no real player exists under Robolectric.
            shadowOf(preview).getOnCompletionListener().onCompletion(null);
            assertEquals(four.getPath(), shadowOf(preview).getVideoPath());
            assertEquals("00:00/00:04", label.getText().toString());
            // swapped while the second clip previews: the preview starts over with the first (four)
            split.findViewById(R.id.ivSwap).performClick();
            shadowOf(preview).getOnCompletionListener().onCompletion(null);
            assertEquals(three.getPath(), shadowOf(preview).getVideoPath());
            // Swapping back restores the order three then four before clip two is replaced.
            split.findViewById(R.id.ivSwap).performClick();

            // replace the second clip (four) with three, through the picker
            replaceClipTwo(split, 0);

            split.findViewById(R.id.ivMerge).performClick();
            // The merge finishes some time after the click, so the test waits for its toast before
            // counting files.
            TestMedia.await("the merge", () -> "视频拼接成功，已保存到相册".equals(TestMedia.lastToast()));
            File[] works = TestMedia.appDir("/appLocalFile").listFiles();
            assertEquals(1, works.length);
            assertEquals(6.0, TestMedia.seconds(works[0]), 0.3);
        }
    }

    /**
     * Taps clip two's slot and builds a picker from the intent that tap started for a result. It
     * picks the video at position pick and confirms. The picker's RESULT_OK and result intent are
     * then delivered back to the split screen through receiveResult, as the framework would when
     * the picker finishes. The controller is closed by try-with-resources once the result has been
     * passed on.
     */
    private static void replaceClipTwo(VideoSplitActivity split, int pick) throws InterruptedException {
        split.findViewById(R.id.ivVideoTwo).performClick();
        ShadowActivity.IntentForResult request = shadowOf(split).getNextStartedActivityForResult();
        try (ActivityController<SelectVideoActivity> controller = Robolectric.buildActivity(SelectVideoActivity.class, request.intent)) {
            SelectVideoActivity replace = pickerOf(controller);
            TestMedia.clickItem(replace.findViewById(R.id.rvAddVideo), pick);
            replace.findViewById(R.id.ivConfirm).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(replace).getResultCode());
            shadowOf(split).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(replace).getResultIntent());
        }
    }

    /**
     * Completes the picker's lifecycle, then waits until its grid adapter reports two items, the
     * two device videos. Clicking rows before then could hit an empty or partly loaded list.
     * Callers own the controller passed in.
     */
    private static SelectVideoActivity pickerOf(ActivityController<SelectVideoActivity> controller) throws InterruptedException {
        SelectVideoActivity picker = controller.setup().get();
        RecyclerView grid = picker.findViewById(R.id.rvAddVideo);
        TestMedia.await("the device's videos", () -> grid.getAdapter().getItemCount() == 2);
        return picker;
    }
}
