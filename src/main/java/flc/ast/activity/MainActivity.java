/*
 * Builds a tab bar in code, with one equal-width TextView per page, and switches one container
 * among four fragments. mTabs and mFragments share indexes, and each tab stores its index as its
 * tag. A click sends that tag to selectTab, which hides the current page and shows the chosen one,
 * adding it first if needed.
 */
package flc.ast.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import flc.ast.R;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.CommentaryFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MoreFragment;
import flc.ast.fragment.MusicFragment;

/**
 * The launcher: one page at a time above a tab bar; a tab shows its page and keeps the others.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<TextView> mTabs = new ArrayList<>();
    /**
     * -1 means no page is shown yet, so the first selectTab call hides nothing.
     */
    private int mCurrent = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        addTab(new HomeFragment(), R.string.tab_home);
        addTab(new CommentaryFragment(), R.string.tab_commentary);
        addTab(new MusicFragment(), R.string.tab_music);
        addTab(new MoreFragment(), R.string.tab_more);
    }

    @Override
    public void initData() {
        // This relies on initView having filled the lists; with empty lists, get(0) throws
        // IndexOutOfBoundsException.
        selectTab(0);
    }

    private void addTab(Fragment fragment, int title) {
        TextView tab = new TextView(this);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextColor(getResources().getColorStateList(R.color.tab_text_selector, getTheme()));
        // The tag equals the tab's index in both lists, and onClickCallback unboxes it back to an
        // int.
        tab.setTag(mTabs.size());
        tab.setOnClickListener(this);
        // A width of 0 with weight 1 gives each of the four tabs an equal share of llTabs.
        mDataBinding.llTabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        mTabs.add(tab);
        mFragments.add(fragment);
    }

    @Override
    public void onClickCallback(View v) {
        selectTab((Integer) v.getTag());
    }

    /** Shows the page of the tab, adding it on its first show. */
    public void selectTab(int index) {
        // Picking the tab already shown does nothing, so no empty transaction is committed.
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments.get(mCurrent));
        }
        Fragment fragment = mFragments.get(index);
        // A fragment is added only once and afterwards only hidden or shown, so each page keeps
        // its views and state between switches.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.flContainer, fragment);
        }
        // commitNow applies the transaction before returning, so isAdded is already true the next
        // time this tab is picked.
        transaction.commitNow();
        for (int i = 0; i < mTabs.size(); i++) {
            // The selected state drives tab_text_selector, which colours the chosen tab.
            mTabs.get(i).setSelected(i == index);
        }
        mCurrent = index;
    }
}
