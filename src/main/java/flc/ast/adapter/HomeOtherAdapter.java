/*
 * Declares a resource-bean adapter on the item_home_other layout that does no binding of its own
 * beyond the base class.
 */
package flc.ast.adapter;

import flc.ast.R;
import flc.ast.databinding.ItemHomeOtherBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class HomeOtherAdapter extends BaseDBRVAdapter<StkResourceBean, ItemHomeOtherBinding> {
    public final static int viewType = 0;

    public HomeOtherAdapter() {
        super(R.layout.item_home_other, 3);
    }

}
