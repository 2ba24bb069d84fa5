/*
 * Holds process-wide lists for albums, selected items, images and videos. Only selectedItems can
 * be replaced.
 */
package app.media;

import java.util.ArrayList;

public abstract class MediaLists {
  public static final ArrayList albumList = new ArrayList();
  public static ArrayList selectedItems = new ArrayList();
  public static final ArrayList imageList = new ArrayList();
  public static final ArrayList videoList = new ArrayList();
}
