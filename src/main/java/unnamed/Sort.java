/*
 * Holds a single name.
 */
package unnamed;

public class Sort {
	public String name;
}
