/*
 * Stand-in for the PhotoMovie library's recorder (GL + MediaCodec, not served here): hands the
 * movie's photos (each shown PhotoMovie.PHOTO_DURATION ms, fitted into the output size), the music
 * (looped or cut to the movie's length) and the output settings to Debian's ffmpeg, which writes
 * the mp4. Progress comes from a worker thread, the finish on the main thread. The transition and
 * the filter are the GL renderer's part and are not drawn.
 */
package com.valtaza.photomovie.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.valtaza.photomovie.PhotoMovie;
import com.valtaza.photomovie.model.PhotoSource;
import com.valtaza.photomovie.render.GLSurfaceMovieRenderer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class GLMovieRecorder {
    public interface OnRecordListener {
        void onRecordFinish(boolean success);

        void onRecordProgress(int recordedDuration, int totalDuration);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int width;
    private int height;
    private int bitRate;
    private int frameRate;
    private int iFrameInterval;
    private String outputPath;
    private GLSurfaceMovieRenderer renderer;
    private String musicPath;

    public GLMovieRecorder(Context context) {
    }

    public void configOutput(int width, int height, int bitRate, int frameRate, int iFrameInterval, String outputPath) {
        // The encoder takes even sizes only.
        this.width = width / 2 * 2;
        this.height = height / 2 * 2;
        this.bitRate = bitRate;
        this.frameRate = frameRate;
        this.iFrameInterval = iFrameInterval;
        this.outputPath = outputPath;
    }

    public void setDataSource(GLSurfaceMovieRenderer renderer) {
        this.renderer = renderer;
    }

    public void setMusic(String musicPath) {
        this.musicPath = musicPath;
    }

    public void startRecord(OnRecordListener listener) {
        new Thread(() -> {
            boolean ok = record(listener);
            mainHandler.post(() -> listener.onRecordFinish(ok));
        }, "GLMovieRecorder").start();
    }

    private boolean record(OnRecordListener listener) {
        PhotoMovie movie = renderer == null ? null : renderer.getPhotoMovie();
        if (movie == null || movie.getPhotoSource().size() == 0 || width <= 0 || height <= 0) {
            return false;
        }
        PhotoSource photos = movie.getPhotoSource();
        int total = movie.getDuration();
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-y", "-v", "error", "-xerror", "-nostats", "-progress", "pipe:1"));
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < photos.size(); i++) {
            add(cmd, "-loop", "1", "-framerate", String.valueOf(frameRate), "-t", seconds(PhotoMovie.PHOTO_DURATION),
                    "-i", photos.get(i).getUri());
            filter.append('[').append(i).append(":v]scale=").append(width).append(':').append(height)
                    .append(":force_original_aspect_ratio=decrease,pad=").append(width).append(':').append(height)
                    .append(":(ow-iw)/2:(oh-ih)/2,setsar=1,format=yuv420p[v").append(i).append("];");
        }
        for (int i = 0; i < photos.size(); i++) {
            filter.append("[v").append(i).append(']');
        }
        filter.append("concat=n=").append(photos.size()).append(":v=1:a=0[v]");
        if (musicPath != null) {
            add(cmd, "-stream_loop", "-1", "-i", musicPath);
        }
        add(cmd, "-filter_complex", filter.toString(), "-map", "[v]");
        if (musicPath != null) {
            add(cmd, "-map", photos.size() + ":a", "-c:a", "aac");
        }
        add(cmd, "-c:v", "libx264", "-b:v", String.valueOf(bitRate), "-r", String.valueOf(frameRate),
                "-g", String.valueOf(frameRate * iFrameInterval), "-t", seconds(total), outputPath);
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("out_time_us=") && !line.endsWith("N/A")) {
                        long done = Long.parseLong(line.substring(12)) / 1000;
                        listener.onRecordProgress((int) Math.max(0, Math.min(done, total)), total);
                    } else if (!line.contains("=")) {
                        Log.w("GLMovieRecorder", line);
                    }
                }
            }
            return process.waitFor() == 0 && new File(outputPath).length() > 0;
        } catch (IOException e) {
            Log.e("GLMovieRecorder", "ffmpeg failed", e);
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    private static void add(List<String> cmd, String... args) {
        cmd.addAll(List.of(args));
    }

    private static String seconds(int millis) {
        return String.valueOf(millis / 1000.0);
    }
}
