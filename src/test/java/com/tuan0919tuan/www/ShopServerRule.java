package com.tuan0919tuan.www;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import server.ShopServer;
import unnamed.ApiClient;
import unnamed.ApiUrls;
import unnamed.ParseUtil;

/**
 * Starts the stand-in shop server for one test and points the app's HTTP proxy setting at it.
 * The app's singletons hold the context of the test that made them, so each test starts them anew.
 */
public class ShopServerRule extends ExternalResource {

	private HttpServer server;

	@Override
	protected void before() throws Throwable {
		// Clears each singleton's private static "instance" so the next getInstance binds to this
		// test's application. A renamed field fails here with NoSuchFieldException.
		for (Class<?> c : new Class<?>[] { ApiUrls.class, ApiClient.class, ParseUtil.class }) {
			Field instance = c.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		}
		// Port 0 lets the system pick a free port.
		server = ShopServer.start(0);
		// Routing plain HTTP through this proxy sends the app's own host names to the local server
		// unchanged.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
	}

	@Override
	protected void after() {
		stop();
	}

	/**
	 * Stops the server; the proxy setting stays, so calls now fail as with no network.
	 */
	public void stop() {
		server.stop(0);
	}

	public static void putSetting(String key, String value) {
		// commit writes synchronously, so the value is stored before the code under test reads it.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit();
	}

	/**
	 * Runs the main looper until the condition holds, at most ten seconds.
	 */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// 500 rounds of 20 ms give the ten seconds. On timeout it returns quietly and the caller's
		// assertions report the failure.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
