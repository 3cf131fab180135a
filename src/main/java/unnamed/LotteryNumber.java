/*
 * Serializable lottery number with its flag, result and multiple, all held as strings.
 */
package unnamed;

import java.io.Serializable;

public class LotteryNumber implements Serializable {
	public String number;
	public String flag;
	public String result;
	public String multiple;
}
