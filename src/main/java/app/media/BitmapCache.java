/*
 * An LRU cache of bitmaps keyed by string and sized in bytes.
 */
package app.media;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache extends LruCache {
  public BitmapCache(int maxSize) {
    super(maxSize);
  }

  @Override
  public final int sizeOf(Object key, Object value) {
    String keyString = (String) key;
    Bitmap bitmap = (Bitmap) value;
    // A 100x100 ARGB_8888 bitmap weighs 400 times 100, which is 40000.
    return bitmap.getRowBytes() * bitmap.getHeight();
  }
}
