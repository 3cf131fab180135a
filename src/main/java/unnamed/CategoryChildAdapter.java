/*
 * Shows Category entries as checkable rows of the category_child_item layout and checks the row
 * whose id equals the stored selected id. Rows are recycled through a CategoryChildHolder kept in
 * the view tag. The selection is matched by id rather than position, so after setCategories swaps
 * in a reordered list the check still lands on the same item.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tuan0919tuan.www.R;

import java.util.ArrayList;

public class CategoryChildAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<Category> items;

	private String selectedId;

	/**
	 * Zero shows each row's count. Any other value removes the count view from the layout.
	 */
	private int showCount = 0;

	public CategoryChildAdapter(Context context, ArrayList<Category> items, String selectedId, int showCount) {
		this.context = context;
		this.items = items;
		this.selectedId = selectedId;
		this.showCount = showCount;
	}

	public Category getCategory(int position) {
		return items.get(position);
	}

	public void setSelectedId(String selectedId) {
		this.selectedId = selectedId;
	}

	public void setCategories(ArrayList<Category> items) {
		this.items = items;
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

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.category_child_item, null);
			CategoryChildHolder holder = new CategoryChildHolder(this);
			holder.nameView = (CheckedTextView) view.findViewById(R.id.name);
			holder.countView = (TextView) view.findViewById(R.id.count);
			holder.childIndicator = (ImageView) view.findViewById(R.id.haschild);
			view.setTag(holder);
		}
		CategoryChildHolder holder = (CategoryChildHolder) view.getTag();
		// selectedId must not be null, since equals is called on it. The checked state is set on
		// every bind so that recycled rows drop a stale check.
		if (selectedId.equals(getCategory(position).id)) {
			holder.nameView.setChecked(true);
		} else {
			holder.nameView.setChecked(false);
		}
		holder.nameView.setText(getCategory(position).name);
		// GONE, unlike INVISIBLE, frees the count's space in the row.
		if (showCount == 0) {
			holder.countView.setVisibility(View.VISIBLE);
			holder.countView.setText(getCategory(position).count + "");
		} else {
			holder.countView.setVisibility(View.GONE);
		}
		return view;
	}
}
