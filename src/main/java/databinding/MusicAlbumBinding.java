/*
 * Stores ten views as final fields so the screen's code can use them directly. The three
 * RecyclerViews, the GLTextureView and the rest are kept exactly as passed in. The class is
 * abstract and holds no binding logic; MusicAlbumBindingImpl supplies the rebind cycle.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.photomovie.render.GLTextureView;

/** The music album screen: the movie preview, the save button, the music, transition and filter tabs and lists, and the stat container. */
public abstract class MusicAlbumBinding extends ViewDataBinding {
    public final GLTextureView glTextureView;
    public final ImageView ivBack;
    public final ImageView ivMusicSave;
    public final RecyclerView rvFilter;
    public final RecyclerView rvMusic;
    public final RecyclerView rvTran;
    public final FrameLayout statView;
    public final TextView tvFilter;
    public final TextView tvMusic;
    public final TextView tvTran;

    /**
     * Copies each argument into the field of the same name. The cast to Object chooses the
     * ViewDataBinding constructor taking the component as Object, and a local field count of 0
     * means no observable field is watched.
     */
    public MusicAlbumBinding(DataBindingComponent _bindingComponent, View _root
        ,GLTextureView glTextureView
        ,ImageView ivBack
        ,ImageView ivMusicSave
        ,RecyclerView rvFilter
        ,RecyclerView rvMusic
        ,RecyclerView rvTran
        ,FrameLayout statView
        ,TextView tvFilter
        ,TextView tvMusic
        ,TextView tvTran
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.glTextureView = glTextureView;
        this.ivBack = ivBack;
        this.ivMusicSave = ivMusicSave;
        this.rvFilter = rvFilter;
        this.rvMusic = rvMusic;
        this.rvTran = rvTran;
        this.statView = statView;
        this.tvFilter = tvFilter;
        this.tvMusic = tvMusic;
        this.tvTran = tvTran;
    }
}
