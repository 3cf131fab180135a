/*
 * Runs SortAdapter under Robolectric with two Sort entries and checks that each row shows its
 * entry's name and that a view passed back in is reused.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.tuan0919tuan.www.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SortAdapterTest {
	@Test
	public void rowsShowNamesAndRecycledRowShowsNewName() {
		ArrayList<Sort> sorts = new ArrayList<>();
		for (String n : new String[] { "默认排序", "价格最低" }) {
			Sort s = new Sort();
			s.name = n;
			sorts.add(s);
		}
		SortAdapter a = new SortAdapter(RuntimeEnvironment.getApplication(), sorts);
		View v = a.getView(0, null, null);
		TextView name = v.findViewById(R.id.name);
		assertEquals("默认排序", name.getText().toString());
		// getView must hand back the same view it was given; the next assertion reads the TextView
		// found on the first row, so it passes only if that view was refilled in place.
		assertSame(v, a.getView(1, v, null));
		assertEquals("价格最低", name.getText().toString());
	}
}
