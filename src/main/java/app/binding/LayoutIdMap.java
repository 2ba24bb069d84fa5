/*
 * Fills a static map that pairs layout resource ids with their layout tag names at class load
 * time. Ten calls to MiveRio.a_2.x each pass the map together with two id and name pairs, giving
 * twenty pairs in all.
 */
package app.binding;

import java.util.HashMap;

public abstract class LayoutIdMap {
  /**
   * An initial capacity of 20 matches the twenty id and name pairs passed below.
   */
  public static final HashMap layoutIds = new HashMap(20);

  static {
    // Each pair's name ends in _0. Within the whole list, the ids rise in the same order as the
    // names sort alphabetically: activity, dialog, fragment, item, layout.
    MiveRio.a_2.x(2131492920, layoutIds, "layout/activity_ve_audio_player_0", 2131492921, "layout/activity_ve_show_gif_0");
    MiveRio.a_2.x(2131492922, layoutIds, "layout/activity_ve_video_edit_0", 2131492964, "layout/dialog_ve_audio_rename_0");
    MiveRio.a_2.x(2131492970, layoutIds, "layout/fragment_ve_compress_operation_0", 2131492971, "layout/fragment_ve_crop_operation_0");
    MiveRio.a_2.x(2131492972, layoutIds, "layout/fragment_ve_cut_operation_0", 2131492973, "layout/fragment_ve_extract_audio_operation_0");
    MiveRio.a_2.x(2131492974, layoutIds, "layout/fragment_ve_filter_operation_0", 2131492975, "layout/fragment_ve_fmt_convert_operation_0");
    MiveRio.a_2.x(2131492976, layoutIds, "layout/fragment_ve_gif_operation_0", 2131492977, "layout/fragment_ve_merge_operation_0");
    MiveRio.a_2.x(2131492978, layoutIds, "layout/fragment_ve_reverse_operation_0", 2131492979, "layout/fragment_ve_rotate_operation_0");
    MiveRio.a_2.x(2131492980, layoutIds, "layout/fragment_ve_speed_operation_0", 2131492981, "layout/fragment_ve_video_play_0");
    MiveRio.a_2.x(2131494641, layoutIds, "layout/item_ve_audio_format_0", 2131494642, "layout/item_ve_filter_0");
    MiveRio.a_2.x(2131494834, layoutIds, "layout/layout_ve_compress_file_info_0", 2131494835, "layout/layout_ve_top_title_0");
  }
}
