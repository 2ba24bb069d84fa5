/*
 * Scans external media for images, videos or both and turns each row into a SelectMediaEntity,
 * with the highest _id first. The static block builds two column lists once: nine legacy columns,
 * and the same nine plus relative_path for Android Q and later. queryMediaEntities chooses the
 * column list and a selection by type, then reads the rows one by one. It returns whatever it has
 * collected, even when the query fails.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.blankj.utilcode.util.LogUtils;
import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

public abstract class MediaQuery {
  public static final String[] PROJECTION_ANDROID_Q;
  public static final String[] PROJECTION_LEGACY;
  /**
   * Media_type values for images (1) and videos (3). They fill the ? placeholders in the selection
   * string that type chooses.
   */
  public static final String[] MEDIA_TYPE_ARGS_IMAGE = { "1" };
  public static final String[] MEDIA_TYPE_ARGS_VIDEO = { "3" };
  /**
   * Has two arguments, one for each placeholder in the combined selection used for any type other
   * than 1 or 2.
   */
  public static final String[] MEDIA_TYPE_ARGS_ALL = { "1", "3" };

  static {
    String[] qProjection = new String[10];
    PROJECTION_ANDROID_Q = qProjection;
    String[] legacyProjection = new String[9];
    PROJECTION_LEGACY = legacyProjection;
    String[] legacyColumns = {"_data", "duration", "_display_name", "mime_type", "width", "height", "_size", "_id", "date_added"};
    System.arraycopy(legacyColumns, 0, legacyProjection, 0, 9);
    String[] qColumns = {"_data", "duration", "_display_name", "mime_type", "width", "height", "_size", "_id", "date_added", "relative_path"};
    System.arraycopy(qColumns, 0, qProjection, 0, 10);
  }

  public static ArrayList queryMediaEntities(Context context, int type) {
    ArrayList list = new ArrayList();
    Cursor query = null;
    try {
      ContentResolver contentResolver = context.getContentResolver();
      Uri contentUri = MediaStore.Files.getContentUri("external");
      boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
      // For type 2 the query is media_type=3 AND duration>=500 AND _size>0, sorted by _id
      // descending.
      query = contentResolver.query(contentUri, isAndroidQ ? PROJECTION_ANDROID_Q : PROJECTION_LEGACY,  type == 1 ? "(media_type=? AND mime_type!='image/gif' AND mime_type!='image/*') AND _size>0" : type == 2 ? "(media_type=? AND duration>=500 )  AND _size>0" : "((media_type=? AND mime_type!='image/gif' AND mime_type!='image/*') OR  (media_type=? AND duration>=500 ) ) AND _size>0", type == 1 ? MEDIA_TYPE_ARGS_IMAGE : type == 2 ? MEDIA_TYPE_ARGS_VIDEO : MEDIA_TYPE_ARGS_ALL, "_id DESC");
      if (query != null) {
        // Indexes are looked up by the Q column names. The first nine match the legacy list, so
        // this works with both projections. A missing column throws into the outer catch.
        int dataIndex = query.getColumnIndexOrThrow(PROJECTION_ANDROID_Q[0]);
        int durationIndex = query.getColumnIndexOrThrow(PROJECTION_ANDROID_Q[1]);
        int nameIndex = query.getColumnIndexOrThrow(PROJECTION_ANDROID_Q[2]);
        int mimeTypeIndex = query.getColumnIndexOrThrow(PROJECTION_ANDROID_Q[3]);
        int widthIndex = query.getColumnIndexOrThrow(PROJECTION_ANDROID_Q[4]);
        int heightIndex = query.getColumnIndexOrThrow(PROJECTION_ANDROID_Q[5]);
        int sizeIndex = query.getColumnIndexOrThrow(PROJECTION_ANDROID_Q[6]);
        int idIndex = query.getColumnIndexOrThrow(PROJECTION_ANDROID_Q[7]);
        int dateAddedIndex = query.getColumnIndexOrThrow(PROJECTION_ANDROID_Q[8]);
        // relative_path is only queried on Android Q and later
        int relativePathIndex = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? query.getColumnIndexOrThrow(PROJECTION_ANDROID_Q[9]) : -1;
        while (query.moveToNext()) {
          try {
            String data = query.getString(dataIndex);
            String name = query.getString(nameIndex);
            long duration = query.getLong(durationIndex);
            // Before Q, relativePath holds the full _data path instead.
            String relativePath = (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || relativePathIndex == -1) ? data : query.getString(relativePathIndex);
            String mimeType = query.getString(mimeTypeIndex);
            int width = query.getInt(widthIndex);
            int height = query.getInt(heightIndex);
            long size = query.getLong(sizeIndex);
            int id = query.getInt(idIndex);
            int dateAdded = query.getInt(dateAddedIndex);
            SelectMediaEntity entity = null;
            // A MIME type starting with video gets a video content URI built from id, and every
            // other row is treated as an image. A null MIME type throws here and only that row is
            // lost.
            if (mimeType.startsWith("video")) {
              Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
              entity = new SelectMediaEntity(videoUri.toString(), relativePath, data, mimeType, duration, name, size, width, height, dateAdded);
              entity.setType(MediaType.Type.VIDEO);
            } else {
              Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
              entity = new SelectMediaEntity(imageUri.toString(), relativePath, data, mimeType, duration, name, size, width, height, dateAdded);
              entity.setType(MediaType.Type.IMAGE);
            }
            list.add(entity);
          } catch (Exception e) {
            // A failure while reading one row is printed and that row is dropped, and the loop
            // continues with the next row.
            e.printStackTrace();
          }
        }
      }
    } catch (Exception e) {
      // A failed query is logged, and the list built so far is returned, which may be empty.
      LogUtils.e("扫描异常：" + e.toString());
    } finally {
      // Closing the cursor in finally releases it on both success and failure.
      if (query != null) {
        query.close();
      }
    }
    return list;
  }

}
