/*
 * Stand-in for the house framework's private-to-public file copier (stark.common.basic, not served
 * here): copies a file of the app into the device's shared media folder and has the media scanner
 * index it.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public final class FileP2pUtil {
    private FileP2pUtil() {
    }

    /** Copies the video into the shared Movies; returns the copy's path, or null when it fails. */
    public static String copyPrivateVideoToPublic(Context context, String path) {
        return copy(context, path, Environment.DIRECTORY_MOVIES);
    }

    /** Copies the picture into the shared Pictures; returns the copy's path, or null when it fails. */
    public static String copyPrivateImgToPublic(Context context, String path) {
        return copy(context, path, Environment.DIRECTORY_PICTURES);
    }

    /** Copies the audio into the shared Music; returns the copy's path, or null when it fails. */
    public static String copyPrivateAudioToPublic(Context context, String path) {
        return copy(context, path, Environment.DIRECTORY_MUSIC);
    }

    private static String copy(Context context, String path, String directory) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        File target = new File(Environment.getExternalStoragePublicDirectory(directory), file.getName());
        if (!FileUtils.copy(file, target)) {
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
        return target.getPath();
    }
}
