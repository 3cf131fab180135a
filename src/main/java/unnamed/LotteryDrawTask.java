/*
 * Reads the data map of a decoded response straight into one LotteryResult2 with result, flag and
 * prize number strings.
 */
package unnamed;

import java.util.HashMap;

public class LotteryDrawTask extends ApiResponseHandler {
	/**
	 * Stays null unless the response carries a non-empty data map.
	 */
	public LotteryResult2 result ;
	

    private LotteryResult2 parseResult(HashMap<String, Object> node) {
        LotteryResult2 lr = new LotteryResult2();
        lr.result = (String) node.get("result");
        lr.flag = (String) node.get("flag");
        lr.prizeNumber= (String) node.get("prizenumber");
        return lr;
    }
    
    @Override
    protected void handleResponse(HashMap<String, Object> response) {
        if(response.containsKey("data") && response.get("data") instanceof HashMap) {
        	HashMap<String, Object> data = (HashMap<String, Object>) response.get("data");
        	if (data == null || data.size() < 1) {
        		return;
        	}
        	// data itself is the result node, and each call replaces any earlier result.
        	result = parseResult(data);
        } 
    }
}
