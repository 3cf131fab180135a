/*
 * Lottery result with its flag and prize number as strings.
 */
package unnamed;

public class LotteryResult2 {
	public String result;
	public String flag;
	public String prizeNumber;
}
