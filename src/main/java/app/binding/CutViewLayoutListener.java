/*
 * Moves the cut view's margins to follow the video view whenever a watched view's layout changes,
 * but only while the fragment's showCutView flag is set.
 */
package app.binding;

import android.view.View;

import com.valtaza.ve.VideoPlayFragment;
import com.valtaza.ve.databinding.FragmentVeVideoPlayBinding;

public final class CutViewLayoutListener implements View.OnLayoutChangeListener {
  public final VideoPlayFragment fragment;

  public CutViewLayoutListener(VideoPlayFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // The flag is read on every layout pass, so clearing it stops the updates without removing the
    // listener.
    if (!this.fragment.showCutView) {
      return;
    }
    ((FragmentVeVideoPlayBinding) this.fragment.mDataBinding).a
            .setMargin(this.fragment.mVideoView.getLeft(), this.fragment.mVideoView.getTop(),
                    this.fragment.mVideoView.getRight() - this.fragment.mVideoView.getWidth(), this.fragment.mVideoView.getBottom() - this.fragment.mVideoView.getHeight());
  }
}
