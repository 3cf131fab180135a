/*
 * Caches the checkable name, count and indicator views of one street row, together with the
 * CheckableCategoryAdapter that built it.
 */
package unnamed;

import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

public class CheckableCategoryHolder {
	CheckedTextView nameView;
	TextView countView;
	ImageView childIndicator;

	final CheckableCategoryAdapter owner;

	public CheckableCategoryHolder(CheckableCategoryAdapter owner) {
		this.owner = owner;
	}
}
