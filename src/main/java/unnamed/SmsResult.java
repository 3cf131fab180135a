/*
 * SMS result holding its ids, phone, number and result as strings.
 */
package unnamed;

public class SmsResult {
	public String pid;
	public String uid;
	public String phone;
	public String number;
	public String result;
}
