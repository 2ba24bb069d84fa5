/*
 * Holds the twelve views of the text layout as final public fields. The constructor passes the
 * binding component and root to ViewDataBinding with zero local fields. It then stores the
 * EditText, the container, the four buttons, the list, the seek bar, the text layer, the time
 * labels and the player as given.
 */
package databinding;

import a7.TextStickerView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The text screen: the player with the text layer over it, the text field, its colours, back and save. */
public abstract class ActivityVideoTextBinding extends ViewDataBinding {
    /**
     * etText is the only EditText field in these bindings.
     */
    public final EditText etText;
    public final RelativeLayout event1Container;
    public final ImageView ivVideoPlay;
    public final ImageView ivVideoTextBack;
    public final ImageView ivVideoTextSave;
    /**
     * ivVideoTextShow is a fourth ImageView beside play, back and save.
     */
    public final ImageView ivVideoTextShow;
    /**
     * rvColorList has the same field name as on the background colour screen but belongs to this
     * layout.
     */
    public final RecyclerView rvColorList;
    public final SeekBar sbVideo;
    /**
     * textStickerView is a TextStickerView, a different type from the StickerView of the sticker
     * screen.
     */
    public final TextStickerView textStickerView;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    public ActivityVideoTextBinding(DataBindingComponent _bindingComponent, View _root
        ,EditText etText
        ,RelativeLayout event1Container
        ,ImageView ivVideoPlay
        ,ImageView ivVideoTextBack
        ,ImageView ivVideoTextSave
        ,ImageView ivVideoTextShow
        ,RecyclerView rvColorList
        ,SeekBar sbVideo
        ,TextStickerView textStickerView
        ,TextView tvCurrentTime
        ,TextView tvTotalTime
        ,VideoView videoView
    ) {
        // Zero local fields: nothing is observed.
        super((Object) _bindingComponent, _root, 0);
        this.etText = etText;
        this.event1Container = event1Container;
        this.ivVideoPlay = ivVideoPlay;
        this.ivVideoTextBack = ivVideoTextBack;
        this.ivVideoTextSave = ivVideoTextSave;
        this.ivVideoTextShow = ivVideoTextShow;
        this.rvColorList = rvColorList;
        this.sbVideo = sbVideo;
        this.textStickerView = textStickerView;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
