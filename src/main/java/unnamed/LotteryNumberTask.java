/*
 * Copies the data map of a decoded response into one LotteryNumber, using number, flag, result and
 * multiple strings.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public class LotteryNumberTask extends ApiResponseHandler implements Serializable {
	
	/**
	 * Left null when data is missing, is not a HashMap or is empty.
	 */
	public LotteryNumber lotteryResult;
	
	private LotteryNumber parseLotteryNumber(HashMap<String, Object> node) {
		LotteryNumber lotteryNumber = new LotteryNumber();
		
		lotteryNumber.number = (String) node.get("number");
		lotteryNumber.flag = (String) node.get("flag");
		lotteryNumber.result = (String) node.get("result");
		// The value for multiple comes from the key "mutis" and must be a String or absent.
		lotteryNumber.multiple = (String) node.get("mutis");
		
		return lotteryNumber;
	}

	@Override
	protected void handleResponse(HashMap<String, Object> response) {
        if(response.containsKey("data") && response.get("data") instanceof HashMap) {
        	HashMap<String , Object> data = (HashMap<String, Object>) response.get("data");
        	if (data == null || data.size() < 1) {
        		return;
        	}

        	// The whole data map is the lottery node. A later call replaces the earlier result.
        	lotteryResult = parseLotteryNumber(data);
        }
	}
}
