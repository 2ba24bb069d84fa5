/*
 * Maps this app's three data-binding layouts to their generated binding classes, so the framework
 * can turn an inflated view into the right binding object. Two static tables work together:
 * layoutIds turns an Android layout resource id into a local index 1 to 3, which getDataBinder
 * switches on, and LayoutIdMap turns a root view's tag string back into that resource id for
 * getLayoutId. BrIdNames gives a printable name for binding variable ids. Anything this mapper
 * does not map is looked up through the mappers returned by collectDependencies.
 */
package com.valtaza.pmu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActivityPmuPhotoMovieBindingImpl;
import databinding.FragmentPmuPhotoMovieBindingImpl;
import databinding.LayoutPmuMovieBottomBindingImpl;

import norbelia.xjdog.video.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values the local index used in getDataBinder; SparseIntArray.get
     * returns 0 for an absent key, so 0 means "not one of ours".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.activity_pmu_photo_movie, 1);
        layoutIds.put(R.layout.fragment_pmu_photo_movie, 2);
        layoutIds.put(R.layout.layout_pmu_movie_bottom, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each mapper listed here is consulted for layouts and BR ids that this one does not map.
        // The library modules' mappers it named map no layout of this app and are not listed.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so any other id yields null from SparseArray.get.
        return BrIdNames.namesById.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example R.layout.fragment_pmu_photo_movie gives 2, which then requires the tag
        // "layout/fragment_pmu_photo_movie_0"; a layout not in the table gives 0 and falls through
        // to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A mapped layout's root view must carry its layout tag, so a missing tag is an error
            // rather than a null result.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The static table only produces 1, 2 or 3, so the inner return null is reached only
            // if a fourth index were added to layoutIds without a matching branch.
            if (localizedLayoutId != 1) {
                if (localizedLayoutId != 2) {
                    if (localizedLayoutId == 3) {
                        if ("layout/layout_pmu_movie_bottom_0".equals(tag)) {
                            return new LayoutPmuMovieBottomBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_pmu_movie_bottom is invalid. Received: " + tag);
                    }
                    return null;
                } else if ("layout/fragment_pmu_photo_movie_0".equals(tag)) {
                    return new FragmentPmuPhotoMovieBindingImpl(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_pmu_photo_movie is invalid. Received: " + tag);
                }
            } else if ("layout/activity_pmu_photo_movie_0".equals(tag)) {
                return new ActivityPmuPhotoMovieBindingImpl(bindingComponent, view);
            } else {
                throw new IllegalArgumentException("The tag for activity_pmu_photo_movie is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // None of the three layouts is bound from several root views, so this overload returns
        // null in every case except a mapped layout whose first view has no tag, which is treated
        // as an error just like the single-view overload.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId;
        // A null or unknown tag returns 0, the same "not mapped" value that layoutIds uses.
        if (tag == null || (layoutId = LayoutIdMap.idsByTag.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    public static class LayoutIdMap {
        /**
         * Tag strings here must match exactly the ones compared in getDataBinder, or a view would
         * map to a layout whose binder then rejects its tag.
         */
        public static final HashMap<String, Integer> idsByTag = new HashMap<>(3);

        static {
            idsByTag.put("layout/activity_pmu_photo_movie_0", R.layout.activity_pmu_photo_movie);
            idsByTag.put("layout/fragment_pmu_photo_movie_0", R.layout.fragment_pmu_photo_movie);
            idsByTag.put("layout/layout_pmu_movie_bottom_0", R.layout.layout_pmu_movie_bottom);
        }
    }

    public static class BrIdNames {
        public static final SparseArray<String> namesById = new SparseArray<>(1);

        static {
            namesById.put(0, "_all");
        }
    }
}
