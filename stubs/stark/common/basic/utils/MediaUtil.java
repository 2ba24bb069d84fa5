/*
 * Stand-in for the house framework's media helper (stark.common.basic, not served here): reads a
 * media file's metadata with Debian's ffprobe, which works under Robolectric too (Android's
 * MediaMetadataRetriever has no decoder there).
 */
package stark.common.basic.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class MediaUtil {
    private MediaUtil() {
    }

    public static class MediaMetadataInfo {
        private final long duration;
        private final int width;
        private final int height;

        public MediaMetadataInfo(long duration, int width, int height) {
            this.duration = duration;
            this.width = width;
            this.height = height;
        }

        /** In milliseconds. */
        public long getDuration() {
            return duration;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /** The duration in milliseconds, 0 when it can't be read. */
    public static long getDuration(String path) {
        return getMediaMetadataInfo(path).getDuration();
    }

    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        long duration = 0;
        int width = 0;
        int height = 0;
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration:stream=width,height",
                    "-of", "default=noprint_wrappers=1", path).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] kv = line.split("=", 2);
                    if (kv.length < 2 || kv[1].equals("N/A")) {
                        continue;
                    }
                    if (kv[0].equals("duration")) {
                        duration = Math.round(Double.parseDouble(kv[1]) * 1000);
                    } else if (kv[0].equals("width") && width == 0) {
                        width = Integer.parseInt(kv[1]);
                    } else if (kv[0].equals("height") && height == 0) {
                        height = Integer.parseInt(kv[1]);
                    }
                }
            }
            process.waitFor();
        } catch (IOException | NumberFormatException e) {
            return new MediaMetadataInfo(0, 0, 0);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return new MediaMetadataInfo(duration, width, height);
    }
}
