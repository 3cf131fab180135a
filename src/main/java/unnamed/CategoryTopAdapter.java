/*
 * Lists Region objects in the same category_item row layout used for categories and highlights the
 * row at the selected position. Each row shows only the region name: the count is always hidden
 * and any compound drawables on the name are cleared. The child indicator appears when the region
 * has at least one street. Rows are reused through a CategoryTopHolder stored as the view tag.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tuan0919tuan.www.R;

import java.util.ArrayList;

public class CategoryTopAdapter extends BaseAdapter {

	private ArrayList<Region> items;

	private Context context;
	private int selectedPosition;

	public CategoryTopAdapter(Context context, ArrayList<Region> items, int position) {
		this.context = context;
		this.items = items;
		this.selectedPosition = position;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public Region getTopCategory(int position) {
		return items.get(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getTopCategory(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.category_item, null);
			CategoryTopHolder holder = new CategoryTopHolder(this);
			holder.nameView = (TextView) view.findViewById(R.id.name);
			holder.countView = (TextView) view.findViewById(R.id.count);
			holder.childIndicator = (ImageView) view.findViewById(R.id.haschild);
			view.setTag(holder);
		}
		// Both branches set the background, so a recycled row never keeps the highlight of its
		// previous position.
		if (position == selectedPosition) {
			view.setBackgroundResource(R.color.popwin_selected);
		} else {
			view.setBackgroundResource(R.color.popwin_default);
		}

		CategoryTopHolder holder = (CategoryTopHolder) view.getTag();
		holder.nameView.setText(items.get(position).name);
		// Removes any drawables set around the name text, so region rows show text only.
		holder.nameView.setCompoundDrawables(null, null, null, null);
		holder.countView.setVisibility(View.INVISIBLE);
		// streets must not be null here, unlike children in CategoryAdapter.
		if (getTopCategory(position).streets.size() == 0) {
			holder.childIndicator.setVisibility(View.INVISIBLE);
		} else {
			holder.childIndicator.setVisibility(View.VISIBLE);
		}
		return view;
	}
}
