/*
 * Binds a SelectMediaEntity to a selectable video tile. Its path loads into the rounded image
 * through Glide, and its checked state sets the selected state of the indicator image. setVariable
 * with id 1 stores the media and sets bit 0x1, while invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the lock and rebinds when either bit is set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

public class ItemSelectVideoBindingImpl extends ItemSelectVideoBinding {

    public long mDirtyFlags = -1L;
    public final RoundImageView mboundView1;
    public final ImageView mboundView2;


    public ItemSelectVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * mapBindings fills three slots: 0 is the frame root, 1 the rounded image and 2 the indicator.
     * The base class is given zero local fields.
     */
    private ItemSelectVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((StkFrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // Sets the flags to 0x2, so the first pass shows an empty image and an unselected
        // indicator even before any media is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the media variable
        if (1 == variableId) {
            this.mMedia = (SelectMediaEntity) variable;
            synchronized(this) {
                // OR keeps a pending 0x2, which gives 0x3 for the first bind after construction.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means media set after this snapshot sets 0x1 again and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String mediaPath = null;
        boolean mediaIsChecked = false;
        com.valtaza.picselect.entity.SelectMediaEntity media = mMedia;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null media, the path stays null and isChecked stays false, so the image
                // is cleared and the indicator is deselected.
                if (media != null) {
                    // read media.path
                    mediaPath = media.getPath();
                    // read media.isChecked
                    mediaIsChecked = media.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Glide.with(this.mboundView1).load(mediaPath).into(this.mboundView1);
            this.mboundView2.setSelected(mediaIsChecked);
        }
    }
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): null
    flag mapping end*/
}
