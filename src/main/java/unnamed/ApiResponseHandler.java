package unnamed;

import desire.JacksonMapper;

import java.util.HashMap;

/**
 * Reads the server's answer envelope; each task parses the data of an "ok" answer.
 */
public abstract class ApiResponseHandler {

	/**
	 * "ok" or "failed", as the server answered.
	 */
	public String status;

	/**
	 * The ErrorMessages key of a "failed" answer.
	 */
	public String errorCode;

	public void handleJson(String json) {
		HashMap<String, Object> response = JacksonMapper.json2HashMap(json);
		// Malformed JSON gives an empty map, so status takes the fallback and handleResponse is
		// skipped.
		status = ValueUtils.valueOr(response.get("status"), "");
		// Stays null when the answer has no errcode.
		errorCode = ValueUtils.valueOr(response.get("errcode"), (String) null);
		if (status.equals("ok")) {
			handleResponse(response);
		}
	}

	protected abstract void handleResponse(HashMap<String, Object> response);
}
