/*
 * Binds a list of Sort options to rows of the sort_item layout, each showing only the option's
 * name, and reuses rows through a SortHolder in the view tag. setSortItems swaps the list, and the
 * change shows once the adapter is notified.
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

import java.util.ArrayList;

public class SortAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<Sort> sortItems;

	public SortAdapter(Context context, ArrayList<Sort> sortItems) {
		this.context = context;
		this.sortItems = sortItems;
	}

	public Sort getSort(int position) {
		return sortItems.get(position);
	}

	public void setSortItems(ArrayList<Sort> sortItems) {
		this.sortItems = sortItems;
	}

	@Override
	public int getCount() {
		return sortItems.size();
	}

	@Override
	public Object getItem(int position) {
		return getSort(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		// The name view is looked up once per inflated row, and recycled rows take it from the
		// tag.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.sort_item, null);
			SortHolder holder = new SortHolder(this);
			holder.nameView = (TextView) view.findViewById(R.id.name);
			view.setTag(holder);
		}
		SortHolder holder = (SortHolder) view.getTag();
		holder.nameView.setText(getSort(position).name);
		return view;
	}
}
