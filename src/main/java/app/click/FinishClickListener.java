/*
 * Closes one of nine activities when a view is clicked. The type number given at construction
 * chooses the activity class, and the stored target is cast to that class before finish is called
 * on it.
 */
package app.click;

import android.view.View;

import flc.ast.activity.ManageActivity;
import flc.ast.activity.MovieListActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoPlayActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoSplitActivity;
import flc.ast.activity.VideoUNZipActivity;
import flc.ast.activity.VideoZipActivity;

public final class FinishClickListener implements android.view.View.OnClickListener {
  /**
   * Chooses which activity class onClick casts to. It is fixed once the listener is constructed.
   */
  public final int type;
  /**
   * Must be an instance of the class that type selects, or onClick throws ClassCastException.
   */
  public final Object target;

  public FinishClickListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Types 4 to 11 close the given activity.
    switch (type) {
    // With type 7, target is cast to VideoCutActivity and finished. A type of 3 or 12 falls
    // through to the default branch instead.
    case 4: {
      ((ManageActivity)target).finish();
      break;
    }
    case 5: {
      ((MovieListActivity)target).finish();
      break;
    }
    case 6: {
      ((SelectVideoActivity)target).finish();
      break;
    }
    case 7: {
      ((VideoCutActivity)target).finish();
      break;
    }
    case 8: {
      ((VideoPlayActivity)target).finish();
      break;
    }
    case 9: {
      ((VideoSpeedActivity)target).finish();
      break;
    }
    case 10: {
      ((VideoSplitActivity)target).finish();
      break;
    }
    case 11: {
      ((VideoUNZipActivity)target).finish();
      break;
    }
    // Any type outside 4 to 11 lands here and casts target to VideoZipActivity, so an unknown type
    // with another target throws ClassCastException.
    default: {
      ((VideoZipActivity)target).finish();
    }
    }
  }
}
