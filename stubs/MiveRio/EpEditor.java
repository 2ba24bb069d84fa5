/*
 * Stand-in for the ffmpeg video editor library (EpMedia's EpEditor, under MiveRio; not served):
 * each edit is handed to Debian's ffmpeg on a worker thread, which tells the listener the progress
 * (from ffmpeg's -progress report against the output's duration), then success or failure.
 */
package MiveRio;

import java.io.BufferedReader;
import java.io.File;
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

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Writes the part of the video from start, duration long (seconds), to out. */
    public static void clip(String in, String out, float start, float duration, OnEditorListener listener) {
        run(Arrays.asList("-ss", num(start), "-i", in, "-t", num(duration)), (long) (duration * 1000), out, listener);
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
        run(args, total, out, listener);
    }

    /** Writes the video played times as fast (0.5 to 2) to out, sound included. */
    public static void changePTS(String in, String out, float times, OnEditorListener listener) {
        run(Arrays.asList("-i", in, "-filter:v", "setpts=PTS/" + num(times), "-filter:a", "atempo=" + num(times)),
                (long) (MediaUtil.getDuration(in) / times), out, listener);
    }

    private static String num(float value) {
        return String.format(Locale.US, "%.3f", value);
    }

    /** Writes the video with its drawings over it. */
    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", epVideo.videoPath));
        StringBuilder filter = new StringBuilder();
        String last = "0:v";
        for (int i = 0; i < epVideo.draws.size(); i++) {
            EpDraw draw = epVideo.draws.get(i);
            if (draw.isAnimation) {
                args.addAll(Arrays.asList("-ignore_loop", "0"));
            }
            args.addAll(Arrays.asList("-i", draw.picPath));
            filter.append(String.format(Locale.US, "[%d:v]scale=%d:%d", i + 1, (int) draw.picWidth, (int) draw.picHeight));
            if (draw.rotate != 0) {
                filter.append(String.format(Locale.US, ",rotate=%f*PI/180:c=none:ow=rotw(iw):oh=roth(ih)", draw.rotate));
            }
            // a still picture stays to the end; an animation loops until the video ends
            filter.append(String.format(Locale.US, "[d%d];[%s][d%d]overlay=%d:%d:shortest=%d[v%d];", i, last, i, draw.picX, draw.picY,
                    draw.isAnimation ? 1 : 0, i));
            last = "v" + i;
        }
        if (filter.length() > 0) {
            filter.setLength(filter.length() - 1);
            args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[" + last + "]", "-map", "0:a?"));
        }
        run(args, MediaUtil.getDuration(epVideo.videoPath), outputOption.outPath, listener);
    }

    /** Plays the picture (vr) and the sound (ar) backwards. */
    public static void reverse(String videoin, String out, boolean vr, boolean ar, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", videoin));
        if (vr) {
            args.addAll(Arrays.asList("-vf", "reverse"));
        }
        if (ar) {
            args.addAll(Arrays.asList("-af", "areverse"));
        }
        run(args, MediaUtil.getDuration(videoin), out, listener);
    }

    /** Fits the video into width x height, on a background of color ("#RRGGBB"). */
    public static void insertBgColor(String videoin, int width, int height, String color, String out, OnEditorListener listener) {
        String filter = String.format(Locale.US, "scale=%1$d:%2$d:force_original_aspect_ratio=decrease:force_divisible_by=2,"
                + "pad=%1$d:%2$d:(ow-iw)/2:(oh-ih)/2:color=%3$s", width, height, color);
        run(new ArrayList<>(Arrays.asList("-i", videoin, "-vf", filter)), MediaUtil.getDuration(videoin), out, listener);
    }

    /** duration: of the output, in ms, against which the progress is told. */
    private static void run(List<String> args, long duration, String out, OnEditorListener listener) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error", "-nostdin", "-progress", "pipe:1"));
        command.addAll(args);
        command.addAll(Arrays.asList("-pix_fmt", "yuv420p", "-preset", "veryfast", out));
        new Thread(() -> {
            boolean ok;
            try {
                Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.startsWith("out_time_us=") && duration > 0 && !line.endsWith("N/A")) {
                            long done = Long.parseLong(line.substring("out_time_us=".length())) / 1000;
                            listener.onProgress(Math.max(0f, Math.min(1f, done / (float) duration)));
                        }
                    }
                }
                ok = process.waitFor() == 0 && new File(out).length() > 0;
            } catch (IOException e) {
                ok = false;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                ok = false;
            }
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }, "EpEditor").start();
    }
}
