/*
 * Lists selected media in cells a third of the screen width wide, using an empty-slot provider
 * plus a provider that holds this adapter.
 */
package flc.ast.adapter;

import provider.AddVideoProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AddVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    // Width of one cell in a three-column grid
    public final int itemSize = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(12.0F)) / 3;

    public AddVideoAdapter() {
        super(3);
        // itemSize is already set here because field initializers run right after super(3), and
        // the empty slot takes it in dp.
        int emptySize = SizeUtils.px2dp(itemSize);
        addItemProvider(new StkEmptyProvider<>(emptySize));
        addItemProvider(new AddVideoProvider(this, 1));
    }
}
