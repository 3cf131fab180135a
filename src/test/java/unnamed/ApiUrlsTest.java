/*
 * Checks the request URLs that ApiUrls builds. Each one is the API base plus a route and the app
 * code, followed by either a signed time or the stored token, with the city and any extra
 * parameters percent-encoded. ShopServerRule clears the singleton before each test, so urls()
 * returns an instance made in that test.
 */
package unnamed;

import static org.junit.Assert.*;

import com.tuan0919tuan.www.ShopServerRule;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiUrlsTest {
	@Rule public ShopServerRule shop = new ShopServerRule();

	static final String API = "http://www.shop.example/api.php?r=";

	ApiUrls urls() {
		return ApiUrls.getInstance(RuntimeEnvironment.getApplication());
	}

	@Test
	public void tokenUrlIsSignedWithTimeInSeconds() throws Exception {
		// The times are taken in whole seconds on either side of the call, so the time in the URL
		// must fall between them.
		long before = System.currentTimeMillis() / 1000;
		String url = urls().getTokenUrl();
		long after = System.currentTimeMillis() / 1000;
		// Splitting on the fixed prefix and on the sign parameter leaves an empty first part, then
		// the time, then the signature.
		String[] m = url.split("^\\Q" + API + "/token/get&appcode=YOUR_APP_CODE&time=\\E|&sign=");
		long time = Long.parseLong(m[1]);
		assertTrue(time >= before && time <= after);
		// The signature is the MD5 of the time, a colon, and the app code and key joined by a
		// slash. It is written as 32 lowercase hex digits, with leading zeros kept.
		byte[] md5 = MessageDigest.getInstance("MD5").digest((time + ":YOUR_APP_CODE/YOUR_SECRET_KEY").getBytes("UTF-8"));
		assertEquals(String.format("%032x", new BigInteger(1, md5)), m[2]);
	}

	@Test
	public void storedTokenAndCityAppearInUrls() {
		ShopServerRule.putSetting(ParseUtil.ACCESS_TOKEN, "tk1");
		ShopServerRule.putSetting(ParseUtil.CITY_NAME, "上海");
		// The stored city appears as its UTF-8 bytes, percent-encoded.
		assertEquals(API + "/place/geo&appcode=YOUR_APP_CODE&token=tk1&city=%E4%B8%8A%E6%B5%B7", urls().placeGeoUrl());
		assertEquals(API + "/payment/wallet&appcode=YOUR_APP_CODE&token=tk1&order=7", urls().getWalletUrl("7"));
		assertTrue(urls().productAllUrl(null).startsWith(API + "/product/all&appcode=YOUR_APP_CODE&token=tk1&rps-fields=id,"));
		assertTrue(urls().productAllUrl(null).endsWith(",is_countdown&city=%E4%B8%8A%E6%B5%B7"));
	}

	@Test
	public void paramsAppendedOnlyByBuildersThatTakeThem() {
		ShopServerRule.putSetting(ParseUtil.ACCESS_TOKEN, "tk1");
		// A space becomes %20, not +, and & becomes %26, so a value cannot split the query.
		List<NameValuePair> p = Arrays.<NameValuePair>asList(new BasicNameValuePair("a", "1"), new BasicNameValuePair("b", "x y&z"));
		String base = API + "/order/put&appcode=YOUR_APP_CODE&token=tk1";
		assertEquals(base + "&a=1&b=x%20y%26z", urls().orderPutUrl(p));
		// A null list and an empty list both leave the base unchanged.
		assertEquals(base, urls().orderPutUrl(null));
		assertEquals(base, urls().orderPutUrl(new ArrayList<NameValuePair>()));
		assertTrue(urls().orderMineUrl(p).endsWith("is_countdown]&a=1&b=x%20y%26z"));
		// productAllUrl ignores its parameters, so the URL is the same with or without them.
		assertEquals(urls().productAllUrl(null), urls().productAllUrl(p));
	}
}
