/*
 * Shows selected media entities on the item_select_video layout and leaves all binding to the base
 * adapter class.
 */
package flc.ast.adapter;

import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.ItemSelectVideoBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelectVideoAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemSelectVideoBinding> {
    public final static int viewType = 0;

    public SelectVideoAdapter() {
        super(R.layout.item_select_video, 1);
    }

}
