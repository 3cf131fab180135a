/*
 * Caches the views of one deal row (icon, titles, price, count, status, tag and extra note), so a
 * BaseListAdapter can rebind recycled rows without searching the layout again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.tuan0919tuan.www.common.views.SetTypeTextView;

class CityItemHolder {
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

	/**
	 * 团购的一些其他说明
	 */
	TextView extra;

	final BaseListAdapter owner;

	CityItemHolder(BaseListAdapter owner) {
		this.owner = owner;
	}
}
