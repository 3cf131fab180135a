/*
 * Checks the list adapters behind the category and region pickers. Rows are built with getView,
 * then their background colour, text, check state and count and has-child markers are read.
 * Recycled rows are passed back in to show that a new bind resets these for its item.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.tuan0919tuan.www.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryAdaptersTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	/**
	 * Every category gets count 5 and the name n plus its id, so a row can be matched to its item.
	 */
	private static Category cat(String id, ArrayList<Category> children) {
		Category c = new Category();
		c.id = id;
		c.name = "n" + id;
		c.count = 5;
		c.children = children;
		return c;
	}

	/**
	 * Relies on the adapters setting a plain colour background, which the selection checks
	 * compare.
	 */
	private int bg(View v) {
		return ((ColorDrawable) v.getBackground()).getColor();
	}

	private int vis(View row, int id) {
		return row.findViewById(id).getVisibility();
	}

	@Test
	public void categoryRowShowsSelectionCountAndArrow() {
		ArrayList<Category> kids = new ArrayList<>(Arrays.asList(cat("9", null)));
		// With a third argument of 0, row 0 is drawn selected and shows its count and the child
		// arrow.
		View v = new CategoryAdapter(ctx, new ArrayList<>(Arrays.asList(cat("1", kids))), 0, 0).getView(0, null, null);
		assertEquals(ctx.getColor(R.color.popwin_selected), bg(v));
		assertEquals("n1", ((TextView) v.findViewById(R.id.name)).getText().toString());
		assertEquals("5", ((TextView) v.findViewById(R.id.count)).getText().toString());
		assertEquals(View.VISIBLE, vis(v, R.id.count));
		assertEquals(View.VISIBLE, vis(v, R.id.haschild));
	}

	@Test
	public void categoryRecycledRowsFollowTheirItem() {
		ArrayList<Category> kids = new ArrayList<>(Arrays.asList(cat("9", null)));
		ArrayList<Category> items = new ArrayList<>(Arrays.asList(cat("1", kids), cat("countdown", null), cat("2", new ArrayList<>())));
		CategoryAdapter a = new CategoryAdapter(ctx, items, 0, 0);
		View v = a.getView(0, null, null);
		// The same view comes back, so convertView is reused. The countdown item hides both its
		// count and its arrow, and row 1 is not the selected row.
		assertSame(v, a.getView(1, v, null));
		assertEquals(ctx.getColor(R.color.popwin_default), bg(v));
		assertEquals(View.INVISIBLE, vis(v, R.id.count));
		assertEquals(View.INVISIBLE, vis(v, R.id.haschild));
		// An empty child list counts as no children, so the arrow stays hidden while the count
		// shows.
		a.getView(2, v, null);
		assertEquals(View.VISIBLE, vis(v, R.id.count));
		assertEquals(View.INVISIBLE, vis(v, R.id.haschild));
		// A fourth argument of 1 hides the count, even on a row that would otherwise show it.
		assertEquals(View.INVISIBLE, vis(new CategoryAdapter(ctx, items, 0, 1).getView(0, null, null), R.id.count));
	}

	@Test
	public void regionsAndStreetsFromCityList() {
		CityListTask t = new CityListTask();
		// The reply has one city with two regions, and only the first region has streets.
		t.handleJson("{\"status\":\"ok\",\"data\":{\"citys\":[{\"cityid\":\"1\",\"cityname\":\"北京\",\"regions\":["
				+ "{\"id\":\"7\",\"name\":\"朝阳\",\"timestamp_update\":\"1\",\"streets\":[{\"id\":\"8\",\"name\":\"三里屯\"}]},"
				+ "{\"id\":\"9\",\"name\":\"海淀\",\"timestamp_update\":\"1\"}]}]}}");
		ArrayList<Region> regions = t.cities.regions;
		// regions.get(1) is the region that holds the streets, so the parsed list has one entry
		// before the two regions in the reply. With 1 passed, top row 1 is drawn selected and is
		// the only row with an arrow.
		CategoryTopAdapter a = new CategoryTopAdapter(ctx, regions, 1);
		View v = a.getView(0, null, null);
		assertEquals("全城", ((TextView) v.findViewById(R.id.name)).getText().toString());
		assertEquals(ctx.getColor(R.color.popwin_default), bg(v));
		assertEquals(View.INVISIBLE, vis(v, R.id.haschild));
		assertEquals(View.INVISIBLE, vis(v, R.id.count));
		a.getView(1, v, null);
		assertEquals(ctx.getColor(R.color.popwin_selected), bg(v));
		assertEquals(View.VISIBLE, vis(v, R.id.haschild));
		a.getView(2, v, null);
		assertEquals(ctx.getColor(R.color.popwin_default), bg(v));
		assertEquals(View.INVISIBLE, vis(v, R.id.haschild));

		// The street rows start with an all row at position 0, so street 8 is at position 1. Only
		// the row whose id matches is checked, and street rows hide their count.
		CheckableCategoryAdapter s = new CheckableCategoryAdapter(ctx, regions.get(1).streets, "8");
		View sv = s.getView(1, null, null);
		CheckedTextView name = sv.findViewById(R.id.name);
		assertTrue(name.isChecked());
		assertEquals("三里屯", name.getText().toString());
		assertEquals(View.INVISIBLE, vis(sv, R.id.count));
		s.getView(0, sv, null);
		assertFalse(name.isChecked());
		assertEquals("全部", name.getText().toString());
	}

	@Test
	public void childCategoryCheckedByIdWithCountRule() {
		ArrayList<Category> items = new ArrayList<>(Arrays.asList(cat("1", null), cat("2", null)));
		// The row whose id equals "2" is checked. With a last argument of 1 the count is GONE, not
		// INVISIBLE.
		CategoryChildAdapter a = new CategoryChildAdapter(ctx, items, "2", 0);
		View v = a.getView(1, null, null);
		CheckedTextView name = v.findViewById(R.id.name);
		assertTrue(name.isChecked());
		assertEquals(View.VISIBLE, vis(v, R.id.count));
		assertEquals("5", ((TextView) v.findViewById(R.id.count)).getText().toString());
		a.getView(0, v, null);
		assertFalse(name.isChecked());
		assertEquals("n1", name.getText().toString());
		assertEquals(View.GONE, vis(new CategoryChildAdapter(ctx, items, "2", 1).getView(0, null, null), R.id.count));
	}
}
