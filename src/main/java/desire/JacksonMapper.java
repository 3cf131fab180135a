package desire;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;

public class JacksonMapper {

	private static final ObjectMapper mapper = new ObjectMapper();

	/**
	 * Objects become maps, arrays lists; bad JSON gives an empty map.
	 */
	@SuppressWarnings("unchecked")
	public static HashMap<String, Object> json2HashMap(String json) {
		try {
			// Null text, a top-level array or malformed JSON all end in the empty map.
			return mapper.readValue(json, HashMap.class);
		} catch (Exception e) {
			return new HashMap<String, Object>();
		}
	}
}
