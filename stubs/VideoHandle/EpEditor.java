/*
 * Small working replacement for EpMedia's ffmpeg video editor (VideoHandle.EpEditor, not served
 * here): each edit is handed to Debian's ffmpeg, whose progress output becomes onProgress; the
 * exit status gives onSuccess or onFailure. Each call blocks until ffmpeg ends, as the library's
 * calls do.
 */
package VideoHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.MediaUtil;

public final class EpEditor {
    private EpEditor() {
    }

    /** Writes the part of the video from start, duration long (seconds), to out. */
    public static void clip(String in, String out, float start, float duration, OnEditorListener listener) {
        exec(Arrays.asList("-ss", num(start), "-i", in, "-t", num(duration)), out, (long) (duration * 1000), listener);
    }

    /** Writes the videos one after the other to out, each scaled to the first one's size. */
    public static void merge(List<String> ins, String out, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        StringBuilder concat = new StringBuilder();
        MediaUtil.MediaMetadataInfo first = MediaUtil.getMediaMetadataInfo(ins.get(0));
        long total = 0;
        for (int i = 0; i < ins.size(); i++) {
            args.add("-i");
            args.add(ins.get(i));
            total += MediaUtil.getDuration(ins.get(i));
            filter.append(String.format(Locale.US, "[%d:v]scale=%d:%d,setsar=1[v%d];", i, first.getWidth(), first.getHeight(), i));
            concat.append(String.format(Locale.US, "[v%d][%d:a]", i, i));
        }
        filter.append(concat).append("concat=n=").append(ins.size()).append(":v=1:a=1[v][a]");
        args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[v]", "-map", "[a]"));
        exec(args, out, total, listener);
    }

    /** Writes the video played times as fast (0.5 to 2) to out, sound included. */
    public static void changePTS(String in, String out, float times, OnEditorListener listener) {
        exec(Arrays.asList("-i", in, "-filter:v", "setpts=PTS/" + num(times), "-filter:a", "atempo=" + num(times)), out,
                (long) (MediaUtil.getDuration(in) / times), listener);
    }

    private static String num(float value) {
        return String.format(Locale.US, "%.3f", value);
    }

    private static void exec(List<String> args, String out, long durationMs, OnEditorListener listener) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error", "-nostats", "-progress", "pipe:1"));
        command.addAll(args);
        command.add(out);
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("out_time_us=") && durationMs > 0) {
                        try {
                            long done = Long.parseLong(line.substring(12)) / 1000;
                            listener.onProgress(Math.max(0f, Math.min(1f, (float) done / durationMs)));
                        } catch (NumberFormatException ignored) {
                            // "N/A" before the first frame
                        }
                    }
                }
            }
            if (process.waitFor() == 0) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        } catch (IOException e) {
            listener.onFailure();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            listener.onFailure();
        }
    }
}
