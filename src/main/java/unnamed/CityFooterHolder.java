/*
 * Holds the animated loading text view of a list footer row and the BaseListAdapter that created
 * it.
 */
package unnamed;

import com.tuan0919tuan.www.common.views.PointsLoopView;

/**
 * 列表底部的加载更多时
 */
public class CityFooterHolder {

	/**
	 * 加载数据时所要显示的文字,如：加载中
	 */
	PointsLoopView loadingView;

	final BaseListAdapter owner;

	public CityFooterHolder(BaseListAdapter owner) {
		this.owner = owner;
	}
}
