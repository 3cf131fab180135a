/*
 * Shows every coupon of a CouponList as a detail row with its title, spaced code and number,
 * expiry date, and a QR image that encodes the number and password joined by '#'. Tapping a row's
 * detail area opens the deal through AppHelper.startDealDetail. The QR bitmap is built anew with
 * ZXing on each bind, at a fixed square size worked out from the screen density in the
 * constructor. Rows are recycled through a CouponCodeHolder kept in the view tag.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tuan0919tuan.www.R;

import java.util.Hashtable;

public class CouponCodeAdapter extends BaseAdapter {

	Context context;
	CouponList couponList;
	private int qrWidth;
	private int qrHeight;
	private float density;

	public CouponCodeAdapter(Context context, CouponList couponList) {
		this.context = context;
		this.couponList = couponList;
		density = context.getResources().getDisplayMetrics().density;
		// 140 dp converted to pixels and rounded to nearest: at density 2.0 this is 280.5, cut to
		// 280.
		qrWidth = (int) (140 * density + 0.5f);
		qrHeight = (int) (140 * density + 0.5f);
	}

	/**
	 * Returns null when ZXing throws WriterException, which leaves the image view empty.
	 */
	private Bitmap createQrBitmap(String contents) {
		Bitmap ewmBmp = null;
		try {
			Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
			hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
			hst.put(EncodeHintType.MARGIN, 0);
			// Margin 0 drops the blank border around the code, and level H is ZXing's highest
			// error-correction setting.
			hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			BitMatrix matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hst);
			// Each matrix cell becomes one ARGB pixel in row-major order at index y * qrWidth + x:
			// black where set, white otherwise.
			int[] pixels = new int[qrWidth * qrHeight];
			for (int y = 0; y < qrHeight; y++) {
				for (int x = 0; x < qrWidth; x++) {
					if (matrix.get(x, y)) {
						pixels[y * qrWidth + x] = 0xff000000;
					} else {
						pixels[y * qrWidth + x] = 0xffffffff;
					}
				}
			}
			ewmBmp = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
			ewmBmp.setPixels(pixels, 0, qrWidth, 0, 0, qrWidth, qrHeight);
		} catch (WriterException e) {
			e.printStackTrace();
		}
		return ewmBmp;
	}	

	public Coupon getCoupon(int position) {
		return couponList.coupons.get(position);
	}

	public void setCouponList(CouponList couponList) {
		this.couponList = couponList;
	}

	@Override
	public int getCount() {
		return couponList.coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return getCoupon(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("InflateParams")
	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.coupon_code_detail_item, null);
			CouponCodeHolder holder = new CouponCodeHolder(this);
			holder.detailLayout = (LinearLayout) view.findViewById(R.id.detail);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.couponPassword = (TextView) view.findViewById(R.id.coupon_password);
			holder.time = (TextView) view.findViewById(R.id.time);
			holder.code = (TextView) view.findViewById(R.id.code);
			holder.qrCode = (ImageView) view.findViewById(R.id.qrcode);
			view.setTag(holder);
		}
		CouponCodeHolder holder = (CouponCodeHolder) view.getTag();
		// A new listener is attached on each bind, so a recycled row opens the coupon at its
		// current position i.
		holder.detailLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AppHelper.startDealDetail(context, couponList.coupons.get(i).deal, couponList.coupons.get(i).dealId);
			}
		});
		holder.title.setText(getCoupon(i).deal.title);
		holder.code.setText(AppHelper.spaceEveryThree(getCoupon(i).password));
		// The QR image is rebuilt on every bind, so each row that scrolls into view encodes its
		// code again.
		holder.qrCode.setImageBitmap(createQrBitmap(getCoupon(i).number + "#" + getCoupon(i).password));
		holder.couponPassword.setText("编号：" + AppHelper.spaceEveryThree(getCoupon(i).number));
		// expireTime must be a numeric string. It is multiplied by 1000 before formatting.
		holder.time.setText("有效期至:" + AppHelper.formatDotDate(Long.parseLong(getCoupon(i).expireTime) * 1000));
		return view;
	}
}
