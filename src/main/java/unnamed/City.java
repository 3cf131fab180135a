/*
 * Serializable city with an id, a name, a shorthand and its list of regions.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class City implements Serializable {
	public String id;
	public String name;
	public String shorthand;
	public ArrayList<Region> regions;
}
