/*
 * Serializable area within a city, with parent links and its streets; its update time is a long.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class Region implements Serializable {
	public String id;
	public String type;
	public String parentType;
	public String parentId;
	public String name;
	public long timestampUpdate;
	public ArrayList<Street> streets;
}
