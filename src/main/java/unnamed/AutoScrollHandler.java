package unnamed;

import android.os.Handler;
import android.os.Message;

import com.tuan0919tuan.www.common.views.AutoScrollViewPager;
import com.tuan0919tuan.www.common.views.AutoScrollViewPager$1;

/**
 * Drives the pager's auto scroll: each message of type 0 scrolls one page and then schedules the
 * next.
 */
public class AutoScrollHandler extends Handler{
	
	final AutoScrollViewPager pager;

	private AutoScrollHandler(AutoScrollViewPager pager) {
		super();
		this.pager = pager;
	}

	/**
	 * The second parameter is unused; it only chooses this constructor.
	 */
	public AutoScrollHandler(AutoScrollViewPager pager,AutoScrollViewPager$1 autoscrollviewpager$1)
  {
    this(pager);
  }

	@Override
	public void handleMessage(Message paramMessage) {
		super.handleMessage(paramMessage);
		switch (paramMessage.what){
      case 0:
    	  // The auto scroll factor applies only during scrollOnce. The swipe factor is set back
    	  // after it, so a user's swipe is not slowed.
    	  AutoScrollViewPager.getScroller(pager).setDurationScale(AutoScrollViewPager.getAutoScrollFactor(pager));
    	  pager.scrollOnce();
    	  AutoScrollViewPager.getScroller(pager).setDurationScale(AutoScrollViewPager.getSwipeScrollFactor(pager));
    	  AutoScrollViewPager.sendScrollMessage(pager, AutoScrollViewPager.getInterval(pager));
    	  break;
      default:
    	  break;
		}
	}
	
}
