/*
 * Express fee rule fields: a first count with its fee, then a step count with its step fee.
 */
package unnamed;

import java.io.Serializable;

public class ExpressFeeRule implements Serializable {
	public int firstCount;
	public double firstFee;
	public int stepCount;
	public double stepFee;
}
