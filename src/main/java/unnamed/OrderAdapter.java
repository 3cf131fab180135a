/*
 * Abstract BaseAdapter subclass that adds no members of its own.
 */
package unnamed;

import android.widget.BaseAdapter;

public abstract class OrderAdapter extends BaseAdapter {
}
