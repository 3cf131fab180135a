/*
 * Serializable distributor record in which every field, including money amounts and flags, is a
 * string.
 */
package unnamed;

import java.io.Serializable;

public class Distributor implements Serializable {
	public String uid;
	public String userId;
	public String totalMoney;
	public String salaryMoney;
	public String regTime;
	public String phone;
	public String isSeller;
	public String role;
}
