/*
 * Singleton over the default SharedPreferences that holds the access token and the chosen city
 * name. Both getters return an empty string when nothing is stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's stored values, kept in the default shared preferences.
 */
public class ParseUtil {

	public static final String ACCESS_TOKEN = "com.tuan0919tuan.www.intent.setting.ACCESS_TOKEN";

	/**
	 * The city chosen on the city screen.
	 */
	public static final String CITY_NAME = "com.tuan0919tuan.www.intent.setting.CITY_NAME";

	private static ParseUtil instance = null;

	private SharedPreferences preferences;

	private ParseUtil(Context context) {
		// Uses the application context, so the singleton does not hold on to an Activity.
		preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
	}

	public static ParseUtil getInstance(Context context) {
		if (instance == null) {
			instance = new ParseUtil(context);
		}
		return instance;
	}

	public String getAccessToken() {
		return preferences.getString(ACCESS_TOKEN, "");
	}

	public void setAccessToken(String token) {
		// commit writes synchronously, so getRecommend reads the new token right after fetchToken
		// stores it.
		preferences.edit().putString(ACCESS_TOKEN, token).commit();
	}

	public String getCityName() {
		return preferences.getString(CITY_NAME, "");
	}
}
