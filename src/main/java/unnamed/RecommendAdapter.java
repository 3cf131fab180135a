/*
 * BaseAdapter over a list of deals. getView reuses a row view or inflates a new one, fills in the
 * name and the current price, and resets the image to a placeholder. Unless no-picture mode is on,
 * it then starts a background thread for that row, which fetches the small image through
 * ApiClient.open and posts the decoded bitmap to the main thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tuan0919tuan.www.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Recommended deals, each with its picture, name and current price.
 */
public class RecommendAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Held by reference exactly as passed to the constructor.
	 */
	private ArrayList<Deal> deals;

	/**
	 * When set, no picture is loaded and every row shows the placeholder.
	 */
	private boolean noPicMode = false;

	public RecommendAdapter(Context context, ArrayList<Deal> deals) {
		this.context = context;
		this.deals = deals;
	}

	public void setNoPicMode(boolean noPicMode) {
		this.noPicMode = noPicMode;
	}

	@Override
	public int getCount() {
		return deals.size();
	}

	@Override
	public Object getItem(int position) {
		return deals.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change whenever the list changes.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		if (view == null) {
			// Inflated with no parent, so the layout root's own layout parameters are not applied;
			// the lint warning is suppressed above.
			view = LayoutInflater.from(context).inflate(R.layout.recommend_item, null);
		}
		Deal deal = deals.get(position);
		((TextView) view.findViewById(R.id.name)).setText(deal.name);
		((TextView) view.findViewById(R.id.price)).setText("¥" + AppHelper.trimTrailingZeros(String.valueOf(deal.nowPrice)));
		ImageView image = (ImageView) view.findViewById(R.id.image);
		// The placeholder is set first, so a recycled row does not keep showing the previous
		// deal's picture while the new one loads.
		image.setImageResource(R.drawable.no_pic);
		if (!noPicMode) {
			loadImage(image, ApiUrls.getInstance(context).smallImageUrl(deal.img));
		}
		return view;
	}

	/**
	 * Fetches the picture off the UI thread and shows it on the UI thread; a failed fetch keeps
	 * the placeholder.
	 */
	private void loadImage(final ImageView image, final String url) {
		// The Handler is bound to the main looper, so the bitmap is set on the UI thread.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				try (InputStream in = ApiClient.open(url)) {
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					// decodeStream gives null for data it cannot decode, and the placeholder then
					// stays.
					if (bitmap != null) {
						handler.post(new Runnable() {
							@Override
							public void run() {
								image.setImageBitmap(bitmap);
							}
						});
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
}
