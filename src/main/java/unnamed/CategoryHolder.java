/*
 * Caches the name, count and indicator views of one category row and its owning CategoryAdapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class CategoryHolder {

	TextView nameView;
	TextView countView;
	ImageView childIndicator;

	final CategoryAdapter owner;

	public CategoryHolder(CategoryAdapter owner) {
		this.owner = owner;
	}
}
