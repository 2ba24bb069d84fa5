package flc.ast.adapter;

import provider.AddVideoProvider;

import com.blankj.utilcode.util.i_2;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Grid adapter for picked media. The empty provider is sized from the same cell width as the grid,
 * so both scale together.
 */
public class AddVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    // Width of one cell in a three-column grid
    public final int itemSize = (i_2.s() - i_2.j(12.0F)) / 3;

    public AddVideoAdapter() {
        super(3);
        int emptySize = i_2.M(itemSize);
        addItemProvider(new StkEmptyProvider<>(emptySize));
        addItemProvider(new AddVideoProvider(this, 1));
    }
}
