/*
 * Commission record in which every amount and the add time are kept as strings.
 */
package unnamed;

public class Commission {
	public String id;
	public String user;
	public String dealMoney;
	public String salaryPre;
	public String salaryMoney;
	public String type;
	public String addTime;
}
