/*
 * Checks the city list adapter's rows and its alphabet sections. Section positions count two
 * header rows before the cities, which the tests pass in already ordered by pinyin initial.
 */
package unnamed;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.tuan0919tuan.www.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityListAdapterTest {
	private static CityListAdapter adapter(String... names) {
		ArrayList<City> cities = new ArrayList<>();
		for (String n : names) {
			City c = new City();
			c.name = n;
			cities.add(c);
		}
		return new CityListAdapter(RuntimeEnvironment.getApplication(), cities);
	}

	@Test
	public void rowShowsCityName() {
		TextView v = (TextView) adapter("北京", "上海").getView(1, null, null);
		assertEquals(R.id.citylist_item, v.getId());
		assertEquals("上海", v.getText().toString());
	}

	@Test
	public void sectionsSkipTwoHeaderRows() {
		CityListAdapter a = adapter("北京", "成都", "上海");
		// Cities start at position 2, so B is at 2 and S at 4. '*' maps to the headers at 0, or to
		// -1 when there are no cities. A letter that no city has gives -1.
		assertEquals(2, a.getPositionForSection('B'));
		assertEquals(4, a.getPositionForSection('S'));
		assertEquals(0, a.getPositionForSection('*'));
		assertEquals(-1, a.getPositionForSection('X'));
		assertEquals(-1, adapter().getPositionForSection('*'));
		// Both header positions belong to '*', and each city position maps to the initial of that
		// city.
		assertEquals('*', a.getSectionForPosition(0));
		assertEquals('*', a.getSectionForPosition(1));
		assertEquals('B', a.getSectionForPosition(2));
		assertEquals('C', a.getSectionForPosition(3));
		assertEquals('S', a.getSectionForPosition(4));
	}
}
