/*
 * Shows the view's base text followed by 0 to 3 dots, one step further each run, and reposts the
 * view's loop runnable after PointsLoopView.interval while it has a handler.
 */
package unnamed;

import com.tuan0919tuan.www.common.views.PointsLoopView;

public class DotsAnimator implements Runnable {

	  private PointsLoopView view;

	  
	  
	  private String[] dots = { "", ".", "..", "..." };
	  
	  public DotsAnimator(PointsLoopView view)
	  {
	this.view = view;
	  }

	@Override
	public final void run()
	  {
	    this.view.dotIndex %= 4;
	    view.setText(view.baseText + this.dots[this.view.dotIndex]);
	    ++view.dotIndex;
	    if (view.handler != null)
	    view.handler.postDelayed(view.loopRunnable, PointsLoopView.interval);
	    
	  }
}
