/*
 * Binds a list of Category objects to rows of the category_item layout, reusing recycled rows
 * through a CategoryHolder stored as the view tag. One row is highlighted, chosen by position.
 * Each row shows the name, an optional count and a marker for categories that have children. The
 * setters only swap the stored list or selected position, and the list shows the change once the
 * caller invokes notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tuan0919tuan.www.R;

import java.util.ArrayList;

/**
 * Category适配器
 */
public class CategoryAdapter extends BaseAdapter {

	private ArrayList<Category> items;

	private Context context;
	private int selectedPosition;
	/**
	 * When this is 1, getView hides the count on every row. Any other value leaves counts to the
	 * per-row id check in getView.
	 */
	private int mode = 0;

	public CategoryAdapter(Context context, ArrayList<Category> items, int selectedPosition, int mode) {
		this.context = context;
		this.selectedPosition = selectedPosition;
		this.items = items;
		this.mode = mode;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public void setCategories(ArrayList<Category> items) {
		this.items = items;
	}

	public Category getCategory(int position) {
		return items.get(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getCategory(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		// A new row is inflated and its child views are looked up once here. Later calls take the
		// same holder back from the tag.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.category_item, null);
			CategoryHolder holder = new CategoryHolder(this);
			holder.nameView = (TextView) view.findViewById(R.id.name);
			holder.countView = (TextView) view.findViewById(R.id.count);
			holder.childIndicator = (ImageView) view.findViewById(R.id.haschild);
			view.setTag(holder);
		}

		// Every bind sets the background, because a recycled view may still carry the highlight of
		// another position.
		if (position == selectedPosition) {
			view.setBackgroundResource(R.color.popwin_selected);
		} else {
			view.setBackgroundResource(R.color.popwin_default);
		}

		CategoryHolder holder = (CategoryHolder) view.getTag();
		holder.nameView.setText(items.get(position).name);
		holder.countView.setText(getCategory(position).count + "");

		// A null children list counts as empty, so the marker stays hidden.
		if (getCategory(position).children != null && getCategory(position).children.size() > 0) {
			holder.childIndicator.setVisibility(View.VISIBLE);
		} else {
			holder.childIndicator.setVisibility(View.INVISIBLE);
		}
		// The id must not be null here. A row whose id is "countdown", or any row when mode is 1,
		// hides its count but keeps its space (INVISIBLE).
		if (getCategory(position).id.equals("countdown") || mode == 1) {
			holder.countView.setVisibility(View.INVISIBLE);
		} else {
			holder.countView.setVisibility(View.VISIBLE);
		}
		return view;
	}
}
