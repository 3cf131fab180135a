/*
 * Caches the icon, title, subtitle, extra text and container layout of one order row, plus the
 * OrderAdapter that created it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 项目的布局控件容器
 */
class OrderItemHolder {

	/**
	 * 团购的小图标
	 */
	ImageView icon;

	/**
	 * 团购的主标题
	 */
	TextView title;

	/**
	 * 订单的副标题
	 */
	TextView subtitle;

	/**
	 * 订单的原价
	 */
	TextView extra;

	/**
	 * 布局
	 */
	LinearLayout container;

	final OrderAdapter owner;

	OrderItemHolder(OrderAdapter owner) {
		this.owner = owner;
	}
}
