/* Stand-in for the house framework's work-path helper (stark.common.basic, not served here). */
package stark.common.basic.utils;

public final class WorkPathUtil {
    private WorkPathUtil() {
    }

    /** A new .mp4 path among the app's work files; the source path names nothing in it. */
    public static String generateVideoFilePath(String sourcePath) {
        return FileUtil.generateFilePath("/myVideo", ".mp4");
    }
}
