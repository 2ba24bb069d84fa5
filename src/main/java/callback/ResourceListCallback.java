package callback;

import java.util.List;

import flc.ast.fragment.CommentaryFragment;

/**
 * Fills one list of the commentary tab with the content API's answer, then asks for the next:
 * type 0 the banner, then 1 the hot grid, then 2 the movie list.
 */
public final class ResourceListCallback implements ResultCallback {
    public final CommentaryFragment fragment;
    public final int type;

    public ResourceListCallback(CommentaryFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(boolean success, String msg, Object data) {
        switch (type) {
            case 0:
                if (success) {
                    // Data that is not a List throws ClassCastException. The element types are not
                    // checked here.
                    CommentaryFragment.getBannerAdapter(fragment).setList((List) data);
                }
                // The next request is made whether or not this one succeeded, so one failed list
                // does not stop the later ones.
                CommentaryFragment.requestHomeHotData(fragment);
                break;
            case 1:
                if (success) {
                    CommentaryFragment.getHomeHotAdapter(fragment).setList((List) data);
                }
                CommentaryFragment.requestHomeOtherData(fragment);
                break;
            // Any type other than 0 and 1 fills the movie list and ends the chain.
            default:
                if (success) {
                    CommentaryFragment.getMovieListAdapter(fragment).setList((List) data);
                }
                break;
        }
    }
}
