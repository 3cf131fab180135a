/*
 * Copies the data map of a decoded response into one SmsResult with pid, uid, phone, number and
 * result strings.
 */
package unnamed;

import java.util.HashMap;

public class SmsVerifyTask extends ApiResponseHandler{

	/**
	 * Null until a response with a non-empty data map arrives.
	 */
	public SmsResult smsResult;
	
	/**
	 * Every key is String-cast, so a numeric uid or phone value throws ClassCastException.
	 */
	private SmsResult parseSmsResult(HashMap<String, Object> node){
		SmsResult result = new SmsResult();
		
		result.pid = (String) node.get("pid");
		result.uid = (String) node.get("uid");
		result.phone = (String) node.get("phone");
		result.number = (String) node.get("number");
		result.result = (String) node.get("result");
		
		return result;
	}
	
	@Override
	protected void handleResponse(HashMap<String, Object> responseNode) {
		if(responseNode.containsKey("data") && responseNode.get("data") instanceof HashMap) {
			HashMap<String, Object> data = (HashMap<String, Object>) responseNode.get("data");
			if (data == null || data.size() < 1) {
				return;
			}
			
			// Each call replaces any earlier smsResult.
			smsResult = parseSmsResult(data);
		}
	}
}
