/*
 * Binds Street objects to checkable rows of the category_child_item layout and checks the row
 * whose id equals the stored selected id. Each row shows only the name: the count view is hidden
 * and drawables around the name are cleared. Rows are recycled through a CheckableCategoryHolder
 * in the view tag. Changes made through setItems or setSelectedId appear once the list is
 * notified.
 */
package unnamed;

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

public class CheckableCategoryAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<Street> items;

	private String selectedId;

	public CheckableCategoryAdapter(Context context, ArrayList<Street> items, String selectedId) {
		this.context = context;
		this.items = items;
		this.selectedId = selectedId;
	}

	public Street getCategory(int position) {
		return items.get(position);
	}

	public void setSelectedId(String selectedId) {
		this.selectedId = selectedId;
	}

	public void setItems(ArrayList<Street> items) {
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

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.category_child_item, null);
			CheckableCategoryHolder holder = new CheckableCategoryHolder(this);
			holder.nameView = (CheckedTextView) view.findViewById(R.id.name);
			holder.countView = (TextView) view.findViewById(R.id.count);
			holder.childIndicator = (ImageView) view.findViewById(R.id.haschild);
			view.setTag(holder);
		}
		CheckableCategoryHolder holder = (CheckableCategoryHolder) view.getTag();
		// Requires a non-null selectedId. The check is set or cleared on every bind, so reused
		// rows do not keep an old mark.
		if (selectedId.equals(items.get(position).id)) {
			holder.nameView.setChecked(true);
		} else {
			holder.nameView.setChecked(false);
		}
		holder.nameView.setText(items.get(position).name);
		holder.nameView.setCompoundDrawables(null, null, null, null);
		holder.countView.setVisibility(View.INVISIBLE);
		return view;
	}
}
