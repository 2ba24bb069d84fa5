/*
 * Relays ViewPager page events to the object in the MagicIndicator's field a, cast to Y0.b. Scroll
 * and selection events call its matching methods, while scroll-state changes are stored in its
 * syncState for NavigatorSyncState to read. Every event is dropped while that field is null.
 */
package indicator.sync;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * {@link ViewPager.OnPageChangeListener} 实现，
 * 用于把 ViewPager 的页面滚动/选中事件转发到 MagicIndicator 的导航器。
 */
public final class MagicPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MagicIndicator indicator;

    public MagicPageChangeListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        W0.a_2 navigator = indicator.a;
        if (navigator != null) {
            ((Y0.b) navigator).onPageScrolled(position, positionOffset);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        W0.a_2 navigator = indicator.a;
        if (navigator != null) {
            ((Y0.b) navigator).onPageSelected(position);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        W0.a_2 navigator = indicator.a;
        if (navigator != null) {
            Y0.b navigator2 = (Y0.b) navigator;

            // Without an adapter the state change is not recorded.
            if (navigator2.adapter != null) {
                navigator2.syncState.scrollState = state;
            }

        }
    }
}
