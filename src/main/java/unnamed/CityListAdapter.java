/*
 * Lists City names, one per citylist_item row, and maps index letters to rows for a
 * SectionIndexer-driven fast scroller. Letter matching runs AppHelper.firstPinyinLetter on each
 * city name. Both mapping methods assume two header rows sit above the cities, so a list position
 * equals the city index plus two.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.tuan0919tuan.www.R;

import java.util.ArrayList;

public class CityListAdapter extends BaseAdapter implements
		SectionIndexer {

	private Context context;
	private ArrayList<City> cities;

	public CityListAdapter(Context context, ArrayList<City> cities) {
		this.context = context;
		this.cities = cities;
	}

	public City getCity(int position) {
		return cities.get(position);
	}

	public void setCities(ArrayList<City> cities) {
		this.cities = cities;
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		return getCity(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getPositionForSection(int characterIndex) {
		int position = -1;
		for (int i = 0; i < cities.size(); i++) {
			if (AppHelper.firstPinyinLetter(cities.get(i).name).toUpperCase().equals(String.valueOf((char) characterIndex))) {
				// 跳过两个头部项
				return i + 2;
			}

			if (characterIndex == '*') {
				return 0;
			}
		}
		return position;
	}

	@Override
	public int getSectionForPosition(int position) {
		// The section is a character returned as an int. Rows 0 and 1, and cities without a name
		// or letter, map to '*'. Row 5 reads the city at index 3.
		char c = '*';
		// 排除头部
		if (position < 2) {
			return c;
		} else {
			position = position - 2;
		}
		if (cities.size() > 0 && cities.get(position).name != null) {
			String pinyinFirst = AppHelper.firstPinyinLetter(cities.get(position).name);
			char[] pinyinCharArray = pinyinFirst.toCharArray();
			if (pinyinCharArray != null && pinyinCharArray.length > 0) {
				c = pinyinCharArray[0];
			}
		}
		return c;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call, and convertView is never reused.
		convertView = LayoutInflater.from(context).inflate(R.layout.citylist_item, null);
		((TextView) convertView.findViewById(R.id.citylist_item)).setText(getCity(position).name);
		return convertView;
	}
}
