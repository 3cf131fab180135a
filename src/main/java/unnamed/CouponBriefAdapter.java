/*
 * Shows a paged coupon list as summary rows, followed by a loading footer row while more pages
 * remain. getCount refreshes couponCount, and getCoupon and getItemViewType read that cached
 * value, so they match the current list only after getCount has run for it. Coupon rows come from
 * coupon_brief_list_item through a CouponBriefHolder, and the footer comes from list_footer_more
 * through a LoadMoreHolder; each holder is kept in its view's tag.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tuan0919tuan.www.R;
import com.tuan0919tuan.www.common.views.PointsLoopView;

public class CouponBriefAdapter extends BaseAdapter {

	/**
	 * The number of coupons seen by the last getCount call. The footer row sits at this position.
	 */
	private int couponCount = 0;
	private final int itemTypeCoupon = 0;
	private final int itemTypeFooter = 1;
	private final int itemTypeExtra = 2;

	private Context context;
	private CouponList couponList;

	public CouponBriefAdapter(Context context, CouponList couponList) {
		this.context = context;
		this.couponList = couponList;
	}

	public Coupon getCoupon(int position) {
		return position < couponCount ? couponList.coupons.get(position) : null;
	}

	public void setCouponList(CouponList couponList) {
		this.couponList = couponList;
	}

	@Override
	public int getCount() {
		// Example: 10 coupons on page 1 of 3 give 11 rows, with the footer at position 10; on page
		// 3 of 3 they give 10 rows. A null or empty coupon list gives 0 rows.
		int cnt = 0;
		if (couponList.coupons != null) {
			if ((couponCount = couponList.coupons.size()) > 0) {
				cnt = couponList.page < couponList.totalPages ? couponCount + 1 : couponCount;	
			}
		}
		return cnt;
	}

	@Override
	public Object getItem(int position) {
		return getCoupon(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Any position other than couponCount is a coupon row.
		if (position == couponCount) {
			return itemTypeFooter;
		}
		return itemTypeCoupon;
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("InflateParams")
	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		int viewType = getItemViewType(i);
		// Views are built only when none is offered for reuse. The list recycles views per type
		// from getItemViewType, so a reused view already carries the matching holder.
		if (view == null) {
			switch (viewType) {
				case itemTypeCoupon:
					view = LayoutInflater.from(context).inflate(R.layout.coupon_brief_list_item, null);
					CouponBriefHolder holder = new CouponBriefHolder(this);
					holder.title = (TextView) view.findViewById(R.id.title);
					holder.couponPassword = (TextView) view.findViewById(R.id.coupon_password);
					holder.orderId = (TextView) view.findViewById(R.id.order_id);
					holder.time = (TextView) view.findViewById(R.id.time);
					view.setTag(holder);
					break;
				case itemTypeFooter:
					view = LayoutInflater.from(context).inflate(R.layout.list_footer_more, null);
					LoadMoreHolder footerHolder = new LoadMoreHolder(this);
					footerHolder.loadingView = (PointsLoopView) view.findViewById(R.id.more);
					view.setTag(footerHolder);
					break;
			}

		}
		switch (viewType) {
			case itemTypeCoupon:
				// The first coupon row gets the top background, and every later row gets the
				// bottom one.
				if (i == 0) {
					view.setBackgroundResource(R.drawable.coupon_single_top);
				} else {
					view.setBackgroundResource(R.drawable.coupon_single_bottom);
				}
				CouponBriefHolder holder = (CouponBriefHolder) view.getTag();
				holder.title.setText(getCoupon(i).deal.title + "");
				holder.couponPassword.setText("编号:" + getCoupon(i).number + " 密码:" + getCoupon(i).password);
				holder.orderId.setText("订单号:" + getCoupon(i).orderId);
				// expireTime must parse as a long, or Long.parseLong throws NumberFormatException.
				// The value is multiplied by 1000 before formatting.
				holder.time.setText("有效期至:" + AppHelper.formatDotDate(Long.parseLong(getCoupon(i).expireTime) * 1000));
				break;
			case itemTypeFooter:
				LoadMoreHolder footerHolder = (LoadMoreHolder) view.getTag();
				// The footer restarts its loading animation each time it is bound.
				footerHolder.loadingView.setText("加载中");
				footerHolder.loadingView.startLoop();
				break;
		}
		return view;
	}
}
