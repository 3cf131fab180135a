/*
 * Serializable street with parent links; unlike Region, its update time is a string.
 */
package unnamed;

import java.io.Serializable;

public class Street implements Serializable {
	public String id;
	public String type;
	public String parentType;
	public String parentId;
	public String name;
	public String timestampUpdate;
}
