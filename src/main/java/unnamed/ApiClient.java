/*
 * Singleton that runs the recommendation request. getRecommend first makes sure an access token is
 * stored, fetching one and saving it through ParseUtil when the stored value is empty. It then
 * GETs the recommend URL built by ApiUrls and parses the reply with a DealListTask. The status,
 * the error code and the parsed deals are copied into an ApiResponse. open and get do plain HTTP
 * GETs with 15-second timeouts, and open is package-visible so that image loading can reuse it.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Calls the shop's API; each call answers with the server's status, or "server.netover" when the
 * server cannot be reached.
 */
public class ApiClient {

	private static ApiClient instance = null;

	private Context context;

	private ApiClient(Context context) {
		// Keeps the application context, so the singleton does not hold on to an Activity.
		this.context = context.getApplicationContext();
	}

	public static ApiClient getInstance(Context context) {
		// Not synchronized; the context from the first call decides the instance.
		if (instance == null) {
			instance = new ApiClient(context);
		}
		return instance;
	}

	/**
	 * Recommended deals; a token is fetched and stored first when none is stored yet.
	 */
	public ApiResponse getRecommend(List<NameValuePair> params) {
		ApiResponse response = new ApiResponse();
		DealListTask task = new DealListTask();
		ApiUrls urls = ApiUrls.getInstance(context);
		try {
			// result is null when a token is already stored; otherwise it is the token reply.
			ApiResponseHandler result = token().equals("") ? fetchToken() : null;
			// Example: a stored token gives null, so the request runs; an empty token with a
			// "failed" token reply returns that reply's status and errcode, with no deals.
			if (result == null || result.status.equals("ok")) {
				String url = "http://www.shop.example/api.php?r=" + urls.productRecommendPath()
						+ "&appcode=YOUR_APP_CODE&token=" + token();
				// token() is read again here, so a token fetched just above is the one used.
				task.handleJson(get(urls.appendParams(params, url)));
				result = task;
			}
			response.status = result.status;
			response.errorCode = result.errorCode;
		} catch (IOException e) {
			response.status = "server.netover";
		}
		// Set on every path, so data is never null, only possibly empty.
		response.data = task.deals;
		return response;
	}

	private String token() {
		return ParseUtil.getInstance(context).getAccessToken();
	}

	private ApiResponseHandler fetchToken() throws IOException {
		ApiResponseHandler handler = new ApiResponseHandler() {
			@Override
			protected void handleResponse(HashMap<String, Object> response) {
				Object data = response.get("data");
				if (data instanceof HashMap) {
					// A missing token key stores an empty string, so the next call fetches a token
					// again.
					ParseUtil.getInstance(context).setAccessToken(ValueUtils.valueOr(((HashMap<?, ?>) data).get("token"), ""));
				}
			}
		};
		handler.handleJson(get(ApiUrls.getInstance(context).getTokenUrl()));
		return handler;
	}

	/**
	 * GETs the address, its non-ASCII characters sent as UTF-8 escapes, and returns the body.
	 */
	static InputStream open(String address) throws IOException {
		URL url = new URL(address);
		try {
			// A malformed address comes out as an IOException, which getRecommend reports as
			// server.netover.
			url = new URL(url.toURI().toASCIIString());
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(15000);
		// For an HTTP status of 400 or above, getInputStream throws an IOException.
		return connection.getInputStream();
	}

	private String get(String address) throws IOException {
		try (InputStream in = open(address)) {
			// Decodes the whole body as UTF-8; try-with-resources closes the stream.
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
