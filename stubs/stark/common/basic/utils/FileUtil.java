/* Stand-in for the house framework's file helper (stark.common.basic, not served here). */
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public final class FileUtil {
    private FileUtil() {
    }

    /**
     * A new file path in the folder of the app's files named by dir (e.g. "/appLocalFile"), named by
     * the time and ending in suffix (e.g. ".mp4"); the folder is made.
     */
    public static String generateFilePath(String dir, String suffix) {
        String folder = PathUtils.getInternalAppFilesPath() + dir;
        FileUtils.createOrExistsDir(folder);
        String path;
        long name = System.currentTimeMillis();
        do {
            path = folder + "/" + name++ + suffix;
        } while (FileUtils.isFileExists(path));
        return path;
    }
}
