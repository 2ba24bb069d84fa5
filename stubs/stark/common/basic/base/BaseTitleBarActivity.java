/*
 * Stand-in for the house framework's screen with a title bar (stark.common.basic, not served
 * here): the title bar's left icon closes the screen, its right action reaches onRightClick.
 */
package stark.common.basic.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class BaseTitleBarActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public abstract TitleBar getTitleBar();

    @Override
    public void initView() {
        getTitleBar().setOnTitleBarListener(new TitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
                BaseTitleBarActivity.this.onRightClick(view);
            }
        });
    }

    public void onRightClick(View view) {
    }
}
