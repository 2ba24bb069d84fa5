/*
 * Lists resource beans through two providers registered in order: an empty-slot provider given
 * 130, then a movie list provider.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

import model.MovieListProvider;

public class MovieListAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public MovieListAdapter() {

        addItemProvider(new StkEmptyProvider<>(130));
        addItemProvider(new MovieListProvider());
    }
}
