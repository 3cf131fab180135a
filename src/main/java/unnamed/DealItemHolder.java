/*
 * Caches the icon, title, subtitle, price, count, status and tag views of one deal row, so a
 * DealAdapter can rebind recycled rows directly.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.tuan0919tuan.www.common.views.SetTypeTextView;

/**
 * 项目的布局控件容器
 */
class DealItemHolder {
	/**
	 * 团购的小图标
	 */
	ImageView icon;

	/**
	 * 团购的主标题
	 */
	TextView title;

	/**
	 * 团购的副标题
	 */
	TextView subtitle;

	/**
	 * 团购的现价
	 */
	SetTypeTextView price;

	/**
	 * 团购的来电数
	 */
	TextView count;

	/**
	 * 团购的状态
	 */
	TextView status;

	/**
	 * 团购的分类名称
	 */
	TextView tag;

	final DealAdapter owner;

	DealItemHolder(DealAdapter owner) {
		this.owner = owner;
	}
}
