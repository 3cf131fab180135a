/*
 * Scroller whose startScroll durations are multiplied by durationScale and truncated to int, so
 * 2.0 turns 250 ms into 500 ms. AutoScrollHandler switches the scale between its auto and swipe
 * factors.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {
    private double durationScale = 1.0D;

    public DurationScroller(Context context,Interpolator interpolator)
    {
      super(context, interpolator);
    }

    public void setDurationScale (double speed)
    {
      this.durationScale = speed;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration)
    {
    super.startScroll(startX, startY, dx, dy, (int)(durationScale * duration));
  }
}
