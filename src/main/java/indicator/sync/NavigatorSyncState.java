/*
 * Holds per-position state for a title navigator and recolors and scrolls its titles from
 * ViewPager progress. markSelected and unmarkAndScroll set a position's flag in selectedMap, the
 * latter also scrolling the navigator to bring that title into view. updateScrollProgress and
 * updateScrollOffset blend a title's normal and selected colors and record progress in
 * scrollOffsets, acting only when the dragging flags, scrollState or tracked positions allow it,
 * or when forced.
 */
package indicator.sync;

import util.ZipUtil;

import title.IndicatorTitleView;

import titletext.ColorTransitionTextView;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * 导航器同步状态：记录各标题的选中标记与滚动进度，
 * 并据此更新标题颜色、滚动导航器。
 */
public final class NavigatorSyncState {

    public Y0.b navigator;                     // 关联的导航器
    public SparseBooleanArray selectedMap;     // 记录各位置是否被选中
    public SparseArray<Float> scrollOffsets;   // 记录各位置的滚动进度
    public int pageCount;

    /**
     * currentPosition passes the gate in updateScrollProgress, and its immediate neighbours can
     * pass the gate in updateScrollOffset.
     */
    public int currentPosition;
    /**
     * lastPosition always passes the gate in updateScrollOffset.
     */
    public int lastPosition;

    /**
     * When true, both update methods act on any position.
     */
    public boolean isDragging;
    /**
     * Written by MagicPageChangeListener; SCROLL_STATE_DRAGGING opens both update gates.
     */
    public int scrollState;                    // ViewPager 的滚动状态
    public float positionOffset;

    /**
     * 标记指定位置的指示器为"已选中"状态。
     *
     * @param position 目标标签位置
     */
    public final void markSelected(int position) {

        if (navigator != null) {
            final ViewGroup container = navigator.titleContainer;
            if (container != null) {
                final View child = container.getChildAt(position);
                if (child instanceof IndicatorTitleView) {
                    ((IndicatorTitleView) child).getClass();
                }
            }
        }
        // The flag is set even when there is no navigator or no view at that position.
        selectedMap.put(position, true);
    }

    /**
     * 更新指定位置的滚动进度值（用于渐变动画）。
     *
     * @param position 目标标签位置
     * @param offset   进度偏移量（0~1）
     * @param force    是否强制更新（忽略状态检查）
     */
    public final void updateScrollProgress(int position, float offset, boolean force) {

        // Any one condition is enough: dragging, the current position, ViewPager reporting
        // SCROLL_STATE_DRAGGING, or force.
        if (isDragging || position == currentPosition || scrollState == ViewPager.SCROLL_STATE_DRAGGING || force) {

            if (navigator != null) {
                final ViewGroup container = navigator.titleContainer;
                if (container != null) {
                    final View child = container.getChildAt(position);
                    if (child instanceof IndicatorTitleView) {
                        ColorTransitionTextView colorView = (ColorTransitionTextView) child;
                        // Colors are passed selected then normal, the reverse of the order in
                        // updateScrollOffset.
                        colorView.setTextColor(
                                ZipUtil.blendColor(
                                        offset,
                                        colorView.selectedColor,
                                        colorView.normalColor
                                )
                        );
                    }
                }
            }
            // The complement of offset is stored: offset 0.3 records 0.7 for this position.
            scrollOffsets.put(position, 1.0f - offset);
        }
    }

    /**
     * 更新指定位置的滚动偏移值（用于滚动状态下的颜色渐变）。
     */
    public final void updateScrollOffset(int position, float offset, boolean force) {

        // A neighbour of currentPosition qualifies only while its recorded offset is not exactly
        // 1.0; an unrecorded neighbour reads the default 0.0 and so qualifies.
        if (isDragging || position == lastPosition || scrollState == ViewPager.SCROLL_STATE_DRAGGING || ((position == currentPosition - 1 || position == currentPosition + 1) && scrollOffsets.get(position, 0.0f) != 1.0f) || force) {

            if (navigator != null) {
                final ViewGroup container = navigator.titleContainer;
                if (container != null) {
                    final View child = container.getChildAt(position);
                    if (child instanceof IndicatorTitleView) {
                        ColorTransitionTextView colorView = (ColorTransitionTextView) child;
                        colorView.setTextColor(
                                ZipUtil.blendColor(
                                        offset,
                                        colorView.normalColor,
                                        colorView.selectedColor
                                )
                        );
                    }
                }
            }
            // Unlike updateScrollProgress, the offset is stored as given.
            scrollOffsets.put(position, offset);
        }
    }

    /**
     * 取消指定位置的选中标记，并按需滚动导航器使该位置可见。
     */
    public final void unmarkAndScroll(int position) {

        if (navigator != null) {
            final ViewGroup container = navigator.titleContainer;
            if (container != null) {
                final View child = container.getChildAt(position);
                if (child instanceof IndicatorTitleView) {
                    ((IndicatorTitleView) child).getClass();
                }
                // Scrolling is skipped in adjust mode, when following touch, without a scroll
                // view, or with no position data.
                if (!navigator.adjustMode && !navigator.followTouch && navigator.scrollView != null && navigator.positionDataList.size() > 0) {
                    // The index is clamped to the last entry: with 5 entries, position 8 reads
                    // entry 4.
                    final b1.a_2 data = (b1.a_2) navigator.positionDataList.get(Math.min(navigator.positionDataList.size() - 1, position));

                    if (navigator.pivotScroll) {
                        // 让标题中心落在导航器宽度的 scrollPivotX 比例处
                        final float v = data.width() / 2 + data.left - navigator.scrollView.getWidth() * navigator.scrollPivotX;
                        if (navigator.smoothScroll) {
                            navigator.scrollView.smoothScrollTo((int) (v), 0);
                        } else {
                            navigator.scrollView.scrollTo((int) (v), 0);
                        }
                    } else {
                        // Scrolls only when the title is cut off: to its left edge if that lies
                        // left of the current scroll, otherwise so its right edge meets the
                        // navigator's right edge.
                        if (navigator.scrollView.getScrollX() > data.left) {
                            if (navigator.smoothScroll) {
                                navigator.scrollView.smoothScrollTo(data.left, 0);
                            } else {
                                navigator.scrollView.scrollTo(data.left, 0);
                            }
                        } else if (navigator.scrollView.getScrollX() + navigator.getWidth() < data.right) {
                            if (navigator.smoothScroll) {
                                navigator.scrollView.smoothScrollTo(data.right - navigator.getWidth(), 0);
                            } else {
                                navigator.scrollView.scrollTo(data.right - navigator.getWidth(), 0);
                            }
                        }
                    }
                }
            }
        }
        // The flag is cleared after any scrolling, and also when there is no navigator.
        selectedMap.put(position, false);
    }
}
