/*
 * Overloads of valueOr that convert a loosely typed value to the fallback's type. The numeric
 * overloads go through number(), which accepts a Number, a Boolean as 1 or 0, and trimmed numeric
 * text.
 */
package unnamed;

/**
 * Reads a loosely typed value from a parsed answer: null, or text that does not parse, gives the
 * fallback; a Number, Boolean or String is converted to the fallback's type.
 */
public class ValueUtils {

	public static String valueOr(Object value, String fallback) {
		// Any non-null value is stringified, so 12 gives "12" and a map gives its toString.
		return value == null ? fallback : String.valueOf(value);
	}

	public static int valueOr(Object value, int fallback) {
		Double d = number(value);
		// Truncates toward zero: "3.9" gives 3.
		return d == null ? fallback : d.intValue();
	}

	public static long valueOr(Object value, long fallback) {
		// Long and Integer skip the double route, which would lose precision above 2^53.
		if (value instanceof Long || value instanceof Integer) {
			return ((Number) value).longValue();
		}
		Double d = number(value);
		return d == null ? fallback : d.longValue();
	}

	public static float valueOr(Object value, float fallback) {
		Double d = number(value);
		return d == null ? fallback : d.floatValue();
	}

	public static double valueOr(Object value, double fallback) {
		Double d = number(value);
		return d == null ? fallback : d;
	}

	public static boolean valueOr(Object value, boolean fallback) {
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		if (value instanceof Number) {
			// Only the integer part counts: 0.5 truncates to 0 and gives false.
			return ((Number) value).intValue() != 0;
		}
		if (value instanceof String) {
			String s = ((String) value).trim();
			// Other text, such as "yes", falls through to the fallback.
			if (s.equalsIgnoreCase("true") || s.equals("1")) {
				return true;
			}
			if (s.equalsIgnoreCase("false") || s.equals("0")) {
				return false;
			}
		}
		return fallback;
	}

	private static Double number(Object value) {
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		if (value instanceof Boolean) {
			return (Boolean) value ? 1.0 : 0.0;
		}
		if (value instanceof String) {
			try {
				// parseDouble also accepts forms such as "1e3" and "NaN".
				return Double.parseDouble(((String) value).trim());
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return null;
	}
}
