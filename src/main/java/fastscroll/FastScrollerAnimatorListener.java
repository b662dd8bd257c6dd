/*
 * Listens to a FastScroller animation and sets the scroller's field p back to false when that
 * animation ends or is cancelled.
 */
package fastscroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.simplecityapps.recyclerview_fastscroll.views.FastScroller;

public final class FastScrollerAnimatorListener extends AnimatorListenerAdapter {
  public final FastScroller scroller;

  public FastScrollerAnimatorListener(final FastScroller scroller) {
    this.scroller = scroller;
  }

  /**
   * Cancel clears p as well. Android also calls onAnimationEnd after a cancel, so p ends false on
   * either path.
   */
  @Override public final void onAnimationCancel(final Animator animation) {
    super.onAnimationCancel(animation);

    scroller.p = false;
  }

  @Override public final void onAnimationEnd(final Animator animation) {
    super.onAnimationEnd(animation);

    scroller.p = false;
  }
}
