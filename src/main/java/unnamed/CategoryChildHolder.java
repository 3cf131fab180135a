/*
 * Caches the checkable name, count and indicator views of one child-category row, plus the
 * CategoryChildAdapter that created it.
 */
package unnamed;

import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

public class CategoryChildHolder {
	CheckedTextView nameView;
	TextView countView;
	ImageView childIndicator;

	final CategoryChildAdapter owner;

	public CategoryChildHolder(CategoryChildAdapter owner) {
		this.owner = owner;
	}
}
