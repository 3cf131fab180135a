/*
 * Caches the name view of one sort row for its SortAdapter.
 */
package unnamed;

import android.widget.TextView;

public class SortHolder {

	TextView nameView;

	final SortAdapter owner;

	public SortHolder(SortAdapter owner) {
		this.owner = owner;
	}
}
