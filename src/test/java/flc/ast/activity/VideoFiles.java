package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Frames and sizes of videos read back with ffmpeg, and waits on the screens' background work and timers. */
final class VideoFiles {
    /**
     * The size of every video make() writes. Frames of those files must be read with these values.
     */
    static final int W = 160;
    static final int H = 120;

    private VideoFiles() {
    }

    /** A 3 s, 160x120 test picture (a frame counter runs in it) with a tone. */
    static File make() throws Exception {
        return TestMedia.mp4(TestMedia.deviceDir(), "src.mp4", 3);
    }

    static Intent intent(Class<?> screen, File video) {
        // Every edit screen reads its source path from the "VideoPath" extra.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("VideoPath", video.getPath());
    }

    /** All frames of the video as RGB bytes, w x h each. */
    static List<byte[]> frames(File video, int w, int h) throws Exception {
        // stdout carries the raw rgb24 frames back to back, 3 bytes per pixel.
        byte[] all = run("ffmpeg", "-v", "error", "-i", video.getPath(), "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
        List<byte[]> frames = new ArrayList<>();
        // Each frame is w*h*3 bytes; at 160x120 that is 57,600. A trailing partial frame is
        // dropped. A w or h unlike the video's own would split frames at the wrong places.
        for (int i = 0; i + w * h * 3 <= all.length; i += w * h * 3) {
            frames.add(Arrays.copyOfRange(all, i, i + w * h * 3));
        }
        return frames;
    }

    /** "WxH" of the video. */
    static String size(File video) throws Exception {
        // With csv=s=x:p=0 ffprobe prints e.g. "360x360" plus a newline, which trim() removes.
        return new String(run("ffprobe", "-v", "error", "-select_streams", "v", "-show_entries", "stream=width,height", "-of",
                "csv=s=x:p=0", video.getPath())).trim();
    }

    /** The colour at (x, y) as 0xRRGGBB. */
    static int pixel(byte[] frame, int w, int x, int y) {
        // Row-major, 3 bytes a pixel: (2,2) in a 360-wide frame starts at (2*360+2)*3 = 2166.
        int i = (y * w + x) * 3;
        // & 0xFF undoes Java's signed bytes, so 0x8F stays 143, not -113.
        return (frame[i] & 0xFF) << 16 | (frame[i + 1] & 0xFF) << 8 | frame[i + 2] & 0xFF;
    }

    /** The largest difference of the three channels. */
    static int distance(int rgb1, int rgb2) {
        int d = 0;
        // Shifts 0, 8 and 16 cover blue, green and red; alpha is ignored. distance(0xFF8F8F,
        // 0xF89096) = max(7, 1, 7) = 7.
        for (int shift = 0; shift <= 16; shift += 8) {
            d = Math.max(d, Math.abs((rgb1 >> shift & 0xFF) - (rgb2 >> shift & 0xFF)));
        }
        return d;
    }

    /** Runs the main looper (its clock too) until the condition holds, for at most 60 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        TestMedia.await("the screen", condition);
    }

    /** Waits for the toast, then returns the one file in the album's Movies. */
    static File awaitAlbumCopy(String toast) throws InterruptedException {
        await(() -> toast.equals(TestMedia.lastToast()));
        File[] movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
        // The album's Movies must hold nothing but this save.
        assertEquals(1, movies.length);
        return movies[0];
    }

    private static byte[] run(String... command) throws IOException, InterruptedException {
        // ffmpeg's errors go to the test log. stdout is drained before waitFor() so a full pipe
        // cannot stall the process, and a non-zero exit fails the test.
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
        }
        assertEquals(0, process.waitFor());
        return out.toByteArray();
    }
}
