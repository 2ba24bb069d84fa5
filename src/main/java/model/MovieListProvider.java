/*
 * Binds one movie row of a multi-type list: Glide loads the thumbnail from its URL, and the name
 * and description are set as text.
 */
package model;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.bean.StkResourceBean;

/** A row of the movie list: the picture, the name and the description. */
public class MovieListProvider extends BaseItemProvider<StkResourceBean> {

    @Override
    public int getItemViewType() {
        // The adapter picks this provider for positions whose item type is 1.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_movie_list;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StkResourceBean item) {
        ImageView cover = helper.getView(R.id.ivImage);
        // Glide.with(cover) ties the load to the view's lifecycle.
        Glide.with(cover).load(item.getThumbnail_url()).into(cover);
        ((TextView) helper.getView(R.id.tvTitle)).setText(item.getName());
        ((TextView) helper.getView(R.id.tvDescription)).setText(item.getDesc());
    }
}
