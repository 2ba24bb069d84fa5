/*
 * The static block fills both lookup tables once, and after that they are only read. tagsByLayout
 * lets getDataBinder check that an inflated root carries the tag of the requested layout, and
 * layoutsByTag answers the reverse lookup in getLayoutId. After the tag check, getDataBinder calls
 * views to gather the root and its id-mapped children into an index-addressed array, then casts
 * those slots into the chosen binding's constructor. Variable ids reduce to BR._all, and the data
 * binding base adapters mapper is reported as the one dependency.
 */
package flc.ast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import a7.StickerView;
import a7.TextStickerView;
import com.otaliastudios.cameraview.CameraView;

import com.valtaza.photomovie.render.GLTextureView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import cn.jzvd.JzvdStd;
import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.RotateImageView;

import databinding.ActivityCount12TimeBindingImpl;
import databinding.ActivityCountZodBindingImpl;
import databinding.ActivityDistResultBindingImpl;
import databinding.ActivityIdentBindingImpl;
import databinding.ActivityPictureRotateBindingImpl;
import databinding.ActivitySelPictureBindingImpl;
import databinding.ActivityShotDistBindingImpl;
import databinding.ActivityVideoBgBindingImpl;
import databinding.ActivityVideoStickerBindingImpl;
import databinding.ActivityVideoTextBindingImpl;
import databinding.CountCalBindingImpl;
import databinding.CountDateBindingImpl;
import databinding.MoreFragmentBindingImpl;
import databinding.MusicAlbumBindingImpl;
import databinding.MusicFragmentBindingImpl;
import databinding.PictureCutBindingImpl;
import databinding.PictureNineBindingImpl;
import databinding.VideoUpendBindingImpl;

import flc.ast.databinding.ActivityMainBindingImpl;
import flc.ast.databinding.ActivityManageBindingImpl;
import flc.ast.databinding.ActivityMovieListBindingImpl;
import flc.ast.databinding.ActivitySelectVideoBindingImpl;
import flc.ast.databinding.ActivitySetBindingImpl;
import flc.ast.databinding.ActivityVideoCutBindingImpl;
import flc.ast.databinding.ActivityVideoPlayBindingImpl;
import flc.ast.databinding.ActivityVideoSpeedBindingImpl;
import flc.ast.databinding.ActivityVideoSplitBindingImpl;
import flc.ast.databinding.ActivityVideoUnzipBindingImpl;
import flc.ast.databinding.ActivityVideoZipBindingImpl;
import flc.ast.databinding.BannerImageTitleBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentTemplateBindingImpl;
import flc.ast.databinding.ItemEditVideoBindingImpl;
import flc.ast.databinding.ItemHomeHotBindingImpl;
import flc.ast.databinding.ItemHomePlayBindingImpl;
import flc.ast.databinding.ItemSetVideoBindingImpl;
import flc.ast.databinding.ItemShowVideoBindingImpl;
import flc.ast.databinding.ItemUnzipVideoBindingImpl;
import flc.ast.databinding.ItemVideoSpeedBindingImpl;
import flc.ast.databinding.ItemZipVideoBindingImpl;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Routes the app's data-bound layouts to their binding classes, as the data binding compiler's
 * mapper would. The app's bindings take their views in the constructor, so each is built from the
 * views that its sViewsWithIds names, by binding index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** Layout resource id to its root tag, "layout/<name>_0". */
    public static final SparseArray<String> tagsByLayout = new SparseArray<>();
    /**
     * This is the inverse of tagsByLayout. add writes both tables in one call, so each pair it
     * registers can be looked up in either direction.
     */
    public static final HashMap<String, Integer> layoutsByTag = new HashMap<>();

    static {
        // Each call registers one layout, and its name becomes the expected root tag; for example,
        // activity_count12_time needs the tag layout/activity_count12_time_0. All 40 layouts
        // registered here have a matching case in getDataBinder, so a new entry needs a case there
        // as well.
        add(R.layout.activity_count12_time, "activity_count12_time");
        add(R.layout.activity_count_cal, "activity_count_cal");
        add(R.layout.activity_count_date, "activity_count_date");
        add(R.layout.activity_count_zod, "activity_count_zod");
        add(R.layout.activity_dist_result, "activity_dist_result");
        add(R.layout.activity_ident, "activity_ident");
        add(R.layout.activity_main, "activity_main");
        add(R.layout.activity_music_album, "activity_music_album");
        add(R.layout.activity_picture_cut, "activity_picture_cut");
        add(R.layout.activity_picture_nine, "activity_picture_nine");
        add(R.layout.activity_picture_rotate, "activity_picture_rotate");
        add(R.layout.activity_sel_picture, "activity_sel_picture");
        add(R.layout.activity_set, "activity_set");
        add(R.layout.activity_shot_dist, "activity_shot_dist");
        add(R.layout.activity_video_bg, "activity_video_bg");
        add(R.layout.activity_video_sticker, "activity_video_sticker");
        add(R.layout.activity_video_text, "activity_video_text");
        add(R.layout.activity_video_upend, "activity_video_upend");
        add(R.layout.fragment_home, "fragment_home");
        add(R.layout.fragment_more, "fragment_more");
        add(R.layout.fragment_music, "fragment_music");
        add(R.layout.activity_manage, "activity_manage");
        add(R.layout.activity_movie_list, "activity_movie_list");
        add(R.layout.activity_select_video, "activity_select_video");
        add(R.layout.activity_video_cut, "activity_video_cut");
        add(R.layout.activity_video_play, "activity_video_play");
        add(R.layout.activity_video_speed, "activity_video_speed");
        add(R.layout.activity_video_split, "activity_video_split");
        add(R.layout.activity_video_unzip, "activity_video_unzip");
        add(R.layout.activity_video_zip, "activity_video_zip");
        add(R.layout.banner_image_title, "banner_image_title");
        add(R.layout.fragment_template, "fragment_template");
        add(R.layout.item_edit_video, "item_edit_video");
        add(R.layout.item_home_hot, "item_home_hot");
        add(R.layout.item_home_play, "item_home_play");
        add(R.layout.item_set_video, "item_set_video");
        add(R.layout.item_show_video, "item_show_video");
        add(R.layout.item_unzip_video, "item_unzip_video");
        add(R.layout.item_video_speed, "item_video_speed");
        add(R.layout.item_zip_video, "item_zip_video");
    }

    /**
     * Writes the tag in the "layout/<name>_0" form to both tables so that the forward and reverse
     * lookups agree.
     */
    private static void add(int layoutId, String name) {
        // On a repeated layout id or tag, the later call wins in that table. For example,
        // registering one id under two names leaves tagsByLayout with the second tag, while
        // layoutsByTag keeps both names pointing at the id.
        tagsByLayout.put(layoutId, "layout/" + name + "_0");
        layoutsByTag.put("layout/" + name + "_0", layoutId);
    }

    /** The views of a layout by binding index: index 0 is the root. */
    private static View[] views(View root, SparseIntArray viewsWithIds) {
        // Sizing by the largest index rather than by size() keeps each view at its own index even
        // if the table skips numbers. For VideoUpendBindingImpl the largest index is 10, so the
        // array gets 11 slots. An empty table gives a one-slot array holding only the root.
        int count = 0;
        for (int i = 0; i < viewsWithIds.size(); i++) {
            count = Math.max(count, viewsWithIds.valueAt(i));
        }
        View[] views = new View[count + 1];
        // Slot 0 is the root itself, which is why every binding index in the id tables starts at
        // 1.
        views[0] = root;
        for (int i = 0; i < viewsWithIds.size(); i++) {
            // findViewById searches the root's subtree and returns null when no view has the id. A
            // missing view therefore leaves a null slot, and the later cast passes that null
            // unchanged into the binding's field.
            views[viewsWithIds.valueAt(i)] = root.findViewById(viewsWithIds.keyAt(i));
        }
        return views;
    }

    /**
     * Turns one inflated layout root into its binding. The steps must run in order: layout lookup,
     * tag check, view gathering, then construction with casts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Only layouts registered by add have an expected tag here. Any other id returns null
        // before the view is touched.
        String expected = tagsByLayout.get(layoutId);
        if (expected == null) {
            return null;
        }
        // The inflated root must carry exactly the registered tag. A null tag throws
        // RuntimeException, and any other tag throws IllegalArgumentException naming both. For
        // example, a root tagged layout/activity_main_0 passed with R.layout.activity_set fails
        // here.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
        View[] v;
        // Each case gathers views through its own binding's table and casts slot n to the type the
        // constructor expects at that position, so a view of another type throws
        // ClassCastException. Arguments follow the constructor's parameter order, which for
        // several bindings is not index order.
        switch (layoutId) {
            case R.layout.activity_count12_time:
                v = views(view, ActivityCount12TimeBindingImpl.sViewsWithIds);
                // Slots 1 to 6 are passed in index order: the LinearLayout first, then three
                // ImageViews, then two TextViews.
                return new ActivityCount12TimeBindingImpl(component, view, (LinearLayout) v[1], (ImageView) v[2],
                        (ImageView) v[3], (ImageView) v[4], (TextView) v[5], (TextView) v[6]);
            case R.layout.activity_count_cal:
                v = views(view, CountCalBindingImpl.sViewsWithIds);
                return new CountCalBindingImpl(component, view, (LinearLayout) v[1], (ImageView) v[2],
                        (ImageView) v[3], (ImageView) v[4], (TextView) v[5], (TextView) v[6], (TextView) v[7],
                        (TextView) v[8], (TextView) v[9], (TextView) v[10]);
            case R.layout.activity_count_date:
                v = views(view, CountDateBindingImpl.sViewsWithIds);
                // The EditText comes from slot 1, ahead of the LinearLayout at slot 2, following
                // this binding's index table.
                return new CountDateBindingImpl(component, view, (EditText) v[1], (LinearLayout) v[2],
                        (ImageView) v[3], (ImageView) v[4], (ImageView) v[5], (TextView) v[6], (TextView) v[7],
                        (TextView) v[8], (TextView) v[9]);
            case R.layout.activity_count_zod:
                v = views(view, ActivityCountZodBindingImpl.sViewsWithIds);
                return new ActivityCountZodBindingImpl(component, view, (LinearLayout) v[1], (ImageView) v[2],
                        (ImageView) v[3], (ImageView) v[4], (ImageView) v[5], (ImageView) v[6], (TextView) v[7]);
            case R.layout.activity_dist_result:
                v = views(view, ActivityDistResultBindingImpl.sViewsWithIds);
                return new ActivityDistResultBindingImpl(component, view, (LinearLayout) v[1], (ImageView) v[2],
                        (ImageView) v[3], (TextView) v[4]);
            case R.layout.activity_ident:
                v = views(view, ActivityIdentBindingImpl.sViewsWithIds);
                // All fourteen slots are passed in index order, including three RecyclerViews at 8
                // to 10 and two StickerViews at 11 and 12.
                return new ActivityIdentBindingImpl(component, view, (RelativeLayout) v[1], (ImageView) v[2], (TextView) v[3], (ImageView) v[4], (ImageView) v[5], (LinearLayout) v[6], (RelativeLayout) v[7], (RecyclerView) v[8], (RecyclerView) v[9], (RecyclerView) v[10], (StickerView) v[11], (StickerView) v[12], (TextView) v[13], (TextView) v[14]);
            case R.layout.activity_main:
                v = views(view, ActivityMainBindingImpl.sViewsWithIds);
                return new ActivityMainBindingImpl(component, view, (FrameLayout) v[1], (LinearLayout) v[2]);
            case R.layout.activity_music_album:
                v = views(view, MusicAlbumBindingImpl.sViewsWithIds);
                return new MusicAlbumBindingImpl(component, view, (GLTextureView) v[1], (ImageView) v[2], (ImageView) v[3],
                        (RecyclerView) v[4], (RecyclerView) v[5], (RecyclerView) v[6], (FrameLayout) v[7], (TextView) v[8],
                        (TextView) v[9], (TextView) v[10]);
            case R.layout.activity_picture_cut:
                v = views(view, PictureCutBindingImpl.sViewsWithIds);
                // activity_picture_cut and activity_picture_nine take the same five view types in
                // the same slots, but each reads through its own binding's table.
                return new PictureCutBindingImpl(component, view, (CropImageView) v[1], (ImageViewTouch) v[2], (ImageView) v[3], (TextView) v[4], (FrameLayout) v[5]);
            case R.layout.activity_picture_nine:
                v = views(view, PictureNineBindingImpl.sViewsWithIds);
                return new PictureNineBindingImpl(component, view, (CropImageView) v[1], (ImageViewTouch) v[2], (ImageView) v[3], (TextView) v[4], (FrameLayout) v[5]);
            case R.layout.activity_picture_rotate:
                v = views(view, ActivityPictureRotateBindingImpl.sViewsWithIds);
                return new ActivityPictureRotateBindingImpl(component, view, (RelativeLayout) v[1], (ImageViewTouch) v[2], (ImageView) v[3], (TextView) v[4], (LinearLayout) v[5], (LinearLayout) v[6], (RotateImageView) v[7]);
            case R.layout.activity_sel_picture:
                v = views(view, ActivitySelPictureBindingImpl.sViewsWithIds);
                return new ActivitySelPictureBindingImpl(component, view, (RelativeLayout) v[1], (ImageView) v[2], (RecyclerView) v[3], (TextView) v[4]);
            case R.layout.activity_set:
                v = views(view, ActivitySetBindingImpl.sViewsWithIds);
                return new ActivitySetBindingImpl(component, view, (ImageView) v[1], (ImageView) v[2], (RelativeLayout) v[3]);
            case R.layout.activity_shot_dist:
                v = views(view, ActivityShotDistBindingImpl.sViewsWithIds);
                return new ActivityShotDistBindingImpl(component, view, (CameraView) v[1], (RelativeLayout) v[2],
                        (ImageView) v[3], (ImageView) v[4], (ImageView) v[5]);
            case R.layout.activity_video_bg:
                v = views(view, ActivityVideoBgBindingImpl.sViewsWithIds);
                return new ActivityVideoBgBindingImpl(component, view, (RelativeLayout) v[1], (ImageView) v[2], (ImageView) v[3],
                        (ImageView) v[4], (RecyclerView) v[5], (SeekBar) v[6], (TextView) v[7], (TextView) v[8], (RelativeLayout) v[9],
                        (VideoView) v[10]);
            case R.layout.activity_video_sticker:
                v = views(view, ActivityVideoStickerBindingImpl.sViewsWithIds);
                return new ActivityVideoStickerBindingImpl(component, view, (RelativeLayout) v[1], (ImageView) v[2], (ImageView) v[3],
                        (ImageView) v[4], (RecyclerView) v[5], (SeekBar) v[6], (StickerView) v[7], (TextView) v[8], (TextView) v[9],
                        (VideoView) v[10]);
            case R.layout.activity_video_text:
                v = views(view, ActivityVideoTextBindingImpl.sViewsWithIds);
                return new ActivityVideoTextBindingImpl(component, view, (EditText) v[1], (RelativeLayout) v[2], (ImageView) v[3],
                        (ImageView) v[4], (ImageView) v[5], (ImageView) v[6], (RecyclerView) v[7], (SeekBar) v[8],
                        (TextStickerView) v[9], (TextView) v[10], (TextView) v[11], (VideoView) v[12]);
            case R.layout.activity_video_upend:
                v = views(view, VideoUpendBindingImpl.sViewsWithIds);
                // This case matches VideoUpendBindingImpl's table one to one: slot 1 is the
                // RelativeLayout, slots 2 to 6 the ImageViews, slot 7 the SeekBar, slots 8 and 9
                // the time TextViews, and slot 10 the VideoView.
                return new VideoUpendBindingImpl(component, view, (RelativeLayout) v[1], (ImageView) v[2], (ImageView) v[3],
                        (ImageView) v[4], (ImageView) v[5], (ImageView) v[6], (SeekBar) v[7], (TextView) v[8], (TextView) v[9],
                        (VideoView) v[10]);
            case R.layout.activity_manage:
                v = views(view, ActivityManageBindingImpl.sViewsWithIds);
                // Here the first argument comes from slot 3, and the rest follow in the order 1,
                // 6, 5, 4, 2. This matches the binding's parameter order rather than its index
                // order.
                return new ActivityManageBindingImpl(component, view, (StkRelativeLayout) v[3], (ImageView) v[1], (ImageView) v[6], (ImageView) v[5],
                        (StkRecycleView) v[4], (TextView) v[2]);
            case R.layout.activity_movie_list:
                v = views(view, ActivityMovieListBindingImpl.sViewsWithIds);
                // The argument order is 3, 5, 1, 4, 6, 2, so the SmartRefreshLayout is read from
                // slot 5.
                return new ActivityMovieListBindingImpl(component, view, (RelativeLayout) v[3], (SmartRefreshLayout) v[5], (ImageView) v[1], (ImageView) v[4],
                        (StkRecycleView) v[6], (TextView) v[2]);
            case R.layout.activity_select_video:
                v = views(view, ActivitySelectVideoBindingImpl.sViewsWithIds);
                return new ActivitySelectVideoBindingImpl(component, view, (StkRelativeLayout) v[3], (ImageView) v[1], (ImageView) v[2],
                        (StkRecycleView) v[4], (StkRecycleView) v[6], (TextView) v[5]);
            case R.layout.activity_video_cut:
                v = views(view, ActivityVideoCutBindingImpl.sViewsWithIds);
                // The argument order is 3, 1, 2, 5, 7, 6, 9, 8, 10, 4. A change to that binding's
                // index table must be mirrored slot by slot in this list.
                return new ActivityVideoCutBindingImpl(component, view, (StkRelativeLayout) v[3], (ImageView) v[1], (ImageView) v[2], (ImageView) v[5],
                        (SeekBar) v[7], (TextView) v[6], (TextView) v[9], (TextView) v[8], (ScrollClipVideoTrackView) v[10], (VideoView) v[4]);
            case R.layout.activity_video_play:
                v = views(view, ActivityVideoPlayBindingImpl.sViewsWithIds);
                return new ActivityVideoPlayBindingImpl(component, view, (ImageView) v[1], (JzvdStd) v[3]);
            case R.layout.activity_video_speed:
                v = views(view, ActivityVideoSpeedBindingImpl.sViewsWithIds);
                // Slots 1 to 8 are passed in index order, ending with the SeekBar, TextView and
                // VideoView.
                return new ActivityVideoSpeedBindingImpl(component, view, (StkRelativeLayout) v[1], (ImageView) v[2], (ImageView) v[3], (ImageView) v[4],
                        (StkRecycleView) v[5], (SeekBar) v[6], (TextView) v[7], (VideoView) v[8]);
            case R.layout.activity_video_split:
                v = views(view, ActivityVideoSplitBindingImpl.sViewsWithIds);
                // The argument order is 3, 1, 2, 9, 8, 5, 10, 7, 6, 4, and the two RoundImageViews
                // come from slots 8 and 10.
                return new ActivityVideoSplitBindingImpl(component, view, (StkRelativeLayout) v[3], (ImageView) v[1], (ImageView) v[2], (ImageView) v[9],
                        (RoundImageView) v[8], (ImageView) v[5], (RoundImageView) v[10], (SeekBar) v[7], (TextView) v[6], (VideoView) v[4]);
            case R.layout.activity_video_unzip:
                v = views(view, ActivityVideoUnzipBindingImpl.sViewsWithIds);
                // The argument order is 2, 1, 4, 3, 5, 6, with StkRelativeLayouts at slots 2 and
                // 6.
                return new ActivityVideoUnzipBindingImpl(component, view, (StkRelativeLayout) v[2], (ImageView) v[1], (ImageView) v[4],
                        (StkRecycleView) v[3], (StkRecycleView) v[5], (StkRelativeLayout) v[6]);
            case R.layout.activity_video_zip:
                v = views(view, ActivityVideoZipBindingImpl.sViewsWithIds);
                // The argument order is 3, 1, 5, 6, 4, 7, 8, 2, and the single TextView comes last
                // from slot 2.
                return new ActivityVideoZipBindingImpl(component, view, (StkRelativeLayout) v[3], (ImageView) v[1], (ImageView) v[5], (ImageView) v[6],
                        (StkRecycleView) v[4], (StkRecycleView) v[7], (StkRelativeLayout) v[8], (TextView) v[2]);
            case R.layout.banner_image_title:
                v = views(view, BannerImageTitleBindingImpl.sViewsWithIds);
                return new BannerImageTitleBindingImpl(component, view, (RoundImageView) v[1], (TextView) v[2], (TextView) v[3]);
            case R.layout.fragment_home:
                v = views(view, FragmentHomeBindingImpl.sViewsWithIds);
                // Slots 1 to 9 are passed in index order: the RelativeLayout, the StkRecycleView,
                // then seven TextViews.
                return new FragmentHomeBindingImpl(component, view, (RelativeLayout) v[1], (StkRecycleView) v[2], (TextView) v[3],
                        (TextView) v[4], (TextView) v[5], (TextView) v[6], (TextView) v[7], (TextView) v[8], (TextView) v[9]);
            case R.layout.fragment_more:
                v = views(view, MoreFragmentBindingImpl.sViewsWithIds);
                return new MoreFragmentBindingImpl(component, view, (LinearLayout) v[1], (ImageView) v[2],
                        (ImageView) v[3], (ImageView) v[4], (ImageView) v[5], (ImageView) v[6], (ImageView) v[7],
                        (ImageView) v[8], (ImageView) v[9], (ImageView) v[10]);
            case R.layout.fragment_music:
                v = views(view, MusicFragmentBindingImpl.sViewsWithIds);
                return new MusicFragmentBindingImpl(component, view, (FrameLayout) v[1], (FrameLayout) v[2], (ImageView) v[3],
                        (ImageView) v[4], (ImageView) v[5], (ImageView) v[6], (ImageView) v[7], (ImageView) v[8], (ImageView) v[9],
                        (ImageView) v[10], (ImageView) v[11]);
            case R.layout.fragment_template:
                v = views(view, FragmentTemplateBindingImpl.sViewsWithIds);
                // The argument order is 1, 4, 7, 3, 6, 2, 5, 8, which groups the three
                // StkRelativeLayouts and the three StkRecycleViews as the constructor declares
                // them.
                return new FragmentTemplateBindingImpl(component, view, (StkRelativeLayout) v[1], (ImageView) v[4], (ImageView) v[7],
                        (StkRelativeLayout) v[3], (StkRelativeLayout) v[6], (StkRecycleView) v[2], (StkRecycleView) v[5], (StkRecycleView) v[8]);
            case R.layout.item_edit_video:
                v = views(view, ItemEditVideoBindingImpl.sViewsWithIds);
                // The ImageView from slot 4 comes ahead of slots 1 to 3, following the
                // constructor's parameter order.
                return new ItemEditVideoBindingImpl(component, view, (ImageView) v[4], (RoundImageView) v[1], (TextView) v[2], (TextView) v[3]);
            case R.layout.item_home_hot:
                v = views(view, ItemHomeHotBindingImpl.sViewsWithIds);
                return new ItemHomeHotBindingImpl(component, view, (RoundImageView) v[1], (TextView) v[2], (TextView) v[3]);
            case R.layout.item_home_play:
                v = views(view, ItemHomePlayBindingImpl.sViewsWithIds);
                return new ItemHomePlayBindingImpl(component, view, (RoundImageView) v[1]);
            case R.layout.item_set_video:
                v = views(view, ItemSetVideoBindingImpl.sViewsWithIds);
                return new ItemSetVideoBindingImpl(component, view, (TextView) v[1]);
            case R.layout.item_show_video:
                v = views(view, ItemShowVideoBindingImpl.sViewsWithIds);
                return new ItemShowVideoBindingImpl(component, view, (RoundImageView) v[1]);
            case R.layout.item_unzip_video:
                v = views(view, ItemUnzipVideoBindingImpl.sViewsWithIds);
                return new ItemUnzipVideoBindingImpl(component, view, (RoundImageView) v[1], (TextView) v[2], (TextView) v[3]);
            case R.layout.item_video_speed:
                v = views(view, ItemVideoSpeedBindingImpl.sViewsWithIds);
                return new ItemVideoSpeedBindingImpl(component, view, (TextView) v[1]);
            case R.layout.item_zip_video:
                v = views(view, ItemZipVideoBindingImpl.sViewsWithIds);
                return new ItemZipVideoBindingImpl(component, view, (TextView) v[2], (TextView) v[3]);
            // No layout registered in the static block reaches this line, because each has a case.
            // It covers a layout added to the tables without one, whose tag check would pass while
            // the result is still null.
            default:
                return null;
        }
    }

    /**
     * This overload receives several roots for one layout. Returning null for every id means this
     * mapper supplies no binding in that form.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No merge or multi-root layouts in this app.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is mapped to null before the lookup, and the null check on id keeps a null
        // Integer from being unboxed. Both an unknown tag and a null tag give 0, while
        // layout/activity_set_0 gives R.layout.activity_set.
        Integer id = tag == null ? null : layoutsByTag.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR declares only _all, with id 0, so id 0 gives "_all" and every other id gives null.
        return localId == BR._all ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Reports the base adapters mapper from the androidx data binding library as this mapper's
        // single dependency.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
