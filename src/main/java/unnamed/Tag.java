/*
 * Serializable tag with an id, a name and a description.
 */
package unnamed;

import java.io.Serializable;

public class Tag implements Serializable {
	public String id;
	public String name;
	public String desc;
}
