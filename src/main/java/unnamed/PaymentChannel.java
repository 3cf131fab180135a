/*
 * Serializable payment channel with an id, a name, a detail and a code.
 */
package unnamed;

import java.io.Serializable;

public class PaymentChannel implements Serializable {
	public String id;
	public String name;
	public String detail;
	public String code;
}
