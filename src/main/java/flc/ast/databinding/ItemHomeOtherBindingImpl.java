/*
 * Binds a StkResourceBean to a home list item. Its first thumbnail URL loads into the rounded
 * image through Glide, and its description and name go to two text views. setVariable stores the
 * bean and sets dirty bit 0x1, while invalidateAll sets bit 0x2, and each then requests a rebind.
 * executeBindings later takes and clears the flags under the lock and writes all three views when
 * either bit was set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;

import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

public class ItemHomeOtherBindingImpl extends ItemHomeOtherBinding {

    /**
     * These are the pending-change bits: 0x1 means a new resource and 0x2 a full refresh. The
     * constructor's invalidateAll replaces the starting -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final RoundImageView mboundView1;
    public final TextView mboundView2;


    public ItemHomeOtherBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * Takes the views found by mapBindings in slot order: slot 0 is the root layout, 1 the name
     * view, 2 the image and 3 the description.
     */
    private ItemHomeOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]);
        android.widget.LinearLayout bindingImpl2 = (android.widget.LinearLayout) bindings[0];
        bindingImpl2.setTag(null);
        mboundView1 = (RoundImageView) bindings[2];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[3];
        mboundView2.setTag(null);

        nameView.setTag(null);
        
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all three views even if no resource is
        // ever set.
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
        // 3 is the binding id of the resource variable
        if (3 == variableId) {
            this.mResource = (StkResourceBean) variable;
            synchronized(this) {
                // OR keeps any pending refresh bit, so after construction the flags go from 0x2 to
                // 0x3 and one rebind serves both.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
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
            // Taking and clearing the flags under the lock means a setVariable arriving after this
            // point sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> javaLangStringThumbnailUrlList = null;
        java.lang.String javaLangStringDesc = null;
        java.lang.String javaLangStringName = null;
        stark.common.bean.StkResourceBean resource = mResource;

        // Mask 0x3 covers both bits, so a new resource or invalidateAll alone leads to reading the
        // bean. With a null bean, all three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (resource != null) {
                    // read resource.thumbnailUrlList
                    javaLangStringThumbnailUrlList = resource.getThumbnailUrlList();
                    // read resource.desc
                    javaLangStringDesc = resource.getDesc();
                    // read resource.name
                    javaLangStringName = resource.getName();
                }
        }
        // With a null resource or an empty list, getFromList gives null and the image is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            Glide.with(mboundView1).load(getFromList(javaLangStringThumbnailUrlList, 0)).into(mboundView1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringDesc);
            TextViewBindingAdapter.setText(this.nameView, javaLangStringName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): null
    flag mapping end*/
}
