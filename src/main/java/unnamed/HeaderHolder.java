/*
 * Caches the icon, title, subtitle and arrow views of one menu row for its HeaderAdapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class HeaderHolder {
	/**
	 * 菜单的小图标
	 */
	ImageView icon;

	/**
	 * 菜单的主标题
	 */
	TextView title;

	/**
	 * 菜单的副标题
	 */
	TextView subtitle;

	/**
	 * 箭头指示
	 */
	TextView arrow;

	final HeaderAdapter owner;

	HeaderHolder(HeaderAdapter owner) {
		this.owner = owner;
	}
}
