/*
 * Serializable pair of a name and a numeric price.
 */
package unnamed;

import java.io.Serializable;

public class CartItem implements Serializable {
	public String name;
	public double price;
}
