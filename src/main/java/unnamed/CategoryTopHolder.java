/*
 * Caches the name, count and indicator views of one region row, with the CategoryTopAdapter that
 * created it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class CategoryTopHolder {

	TextView nameView;
	TextView countView;
	ImageView childIndicator;

	final CategoryTopAdapter owner;

	public CategoryTopHolder(CategoryTopAdapter owner) {
		this.owner = owner;
	}
}
