/*
 * Tree node: a category with an id, a name, an item count and its child categories.
 */
package unnamed;

import java.util.ArrayList;

public class Category {
	public String id;
	public String name;
	public int count;
	public ArrayList<Category> children;
}
