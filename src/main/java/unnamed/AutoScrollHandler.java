/*
 * Drives a pager's automatic paging. On a message with what 0 it slows the pager's scroller to the
 * auto-scroll factor, moves one page, and calls sendScrollMessage with the pager's interval.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.tuan0919tuan.www.common.views.AutoScrollViewPager;

public class AutoScrollHandler extends Handler{
	
	final AutoScrollViewPager pager;

	public AutoScrollHandler(AutoScrollViewPager pager) {
		super();
		this.pager = pager;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what){
      case 0:
    	  AutoScrollViewPager.getScroller(pager).setDurationScale(AutoScrollViewPager.getAutoScrollFactor(pager));
    	  pager.scrollOnce();
    	  // Restoring the swipe factor right after the step keeps later user drags at their own
    	  // speed.
    	  AutoScrollViewPager.getScroller(pager).setDurationScale(AutoScrollViewPager.getSwipeScrollFactor(pager));
    	  AutoScrollViewPager.sendScrollMessage(pager, AutoScrollViewPager.getInterval(pager));
    	  break;
      default:
    	  break;
		}
	}
	
}
