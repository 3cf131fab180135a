/*
 * Builds the endpoint strings the app uses to reach its shop API. It returns two kinds of result.
 * Route-only methods return a bare path such as "/address/mine", and the caller adds host, app
 * code and token elsewhere. Full-URL methods return a complete GET URL carrying the app code and
 * the current access token, which ParseUtil supplies afresh on each call. Methods that take a
 * NameValuePair list pass their base URL through appendParams, which adds each pair as a query
 * argument. getInstance keeps one shared instance, and the Context stored in it serves every later
 * token and city lookup.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import desire.MD5Util;

import java.util.List;

import org.apache.http.NameValuePair;

public class ApiUrls {

	/**
	 * Passed to ParseUtil on every token and city lookup; it is set only in the constructor and
	 * never replaced.
	 */
	private Context context = null;

	/**
	 * Created lazily by the first getInstance call and reused from then on.
	 */
	private static ApiUrls instance = null;

	/**
	 * The constructor is public, so code may also create separate instances with their own Context
	 * alongside the shared one.
	 */
	public ApiUrls(Context context) {
		super();
		this.context = context;
	}

	/**
	 * Only the first call's context is stored; later calls return the existing instance and ignore
	 * their context argument.
	 */
	public static ApiUrls getInstance(Context context) {
		if (instance == null) {
			instance = new ApiUrls(context);
		}
		return instance;
	}

	/**
	 * 拼接url和参数
	 */
	String appendParams(List<NameValuePair> params, String url) {
		// A null or empty list returns the base URL untouched, so callers may pass null when they
		// have no extra arguments.
		if (params != null && !params.isEmpty()) {
			String paramStr = "";
			for (int i = 0; i < params.size(); i++) {
				// Each pair is prefixed with "&", which relies on the base URL already having a
				// query string. Only the value goes through Uri.encode; the name is appended as
				// is. Example: [(page,"2"),(q,"a b")] appends "&page=2&q=a%20b".
				paramStr += "&" + params.get(i).getName() + "="
						+ Uri.encode(params.get(i).getValue());
			}
			url += paramStr;
		}
		return url;
	}

	/**
	 * The token is read anew on every call, so a URL built after the token changes carries the new
	 * one, while a URL built earlier keeps the old token.
	 */
	private String accessToken() {
		return ParseUtil.getInstance(context).getAccessToken();
	}

	private String cityName() {
		// The city name is percent-encoded so that names with non-ASCII characters can sit inside
		// a query string.
		return Uri.encode(ParseUtil.getInstance(context).getCityName());
	}

	// 登录
	public String signinPath() {
		// Route-only methods like this return a path with no host, app code or token; whatever
		// sends the request must add those.
		return "/signin/signin";
	}

	// 获取用户的所有地址列表
	public String addressMinePath() {
		return "/address/mine";
	}

	// 获取地址的详细信息
	public String addressInfoPath() {
		return "/address/info";
	}

	// 保存地址信息
	public String addressSavePath() {
		return "/address/save";
	}

	// 删除地址信息
	public String addressDeletePath() {
		return "/address/delete";
	}

	// 获取快递方式列表
	public String expressAllPath() {
		return "/express/all";
	}

	// 获取支付方式列表
	public String paymentAllPath() {
		return "/payment/all";
	}

	// 获得支付帮助
	public String paymentHelpUrl() {
		// The token is concatenated without encoding, unlike the values appended by appendParams.
		return "http://www.shop.example/api.php?r=/payment/help&appcode=YOUR_APP_CODE"
				+ "&token=" + this.accessToken();
	}

	// 获得联系方式信息
	public String contactInfoUrl() {
		return "http://www.shop.example/api.php?r=/contact/info&appcode=YOUR_APP_CODE"
				+ "&token=" + this.accessToken();
	}

	// 版本查询：获得版本信息url
	public String versionQueryUrl() {
		// The build argument is fixed inside the string literal, not read from the installed
		// package.
		return "http://www.shop.example/api.php?r=/version/query&appcode=YOUR_APP_CODE"
				+ "&token=" + this.accessToken() + "&build=20150131";
	}

	// 订单确认
	public String orderPutUrl(List<NameValuePair> params) {
		// The caller's pairs come after the token, so a pair named token would appear as a second
		// token argument rather than replace the first.
		String url = "http://www.shop.example/api.php?r=/order/put&appcode=YOUR_APP_CODE"
				+ "&token=" + this.accessToken();
		return appendParams(params, url);
	}

	// 订单详情
	public String orderInfoPath() {
		return "/order/info";
	}

	// 我的订单
	public String orderMineUrl(List<NameValuePair> params) {
		// The rps-join expression and its bracketed field list are sent exactly as written, with
		// no further encoding; appendParams then adds the caller's pairs after them.
		String url = "http://www.shop.example/api.php?r=/order/mine&appcode=YOUR_APP_CODE"
				+ "&token=" + this.accessToken()
				+ "&rps-join="
				+ "(/product/info)map(productid%3Eid%7E%3Eproduct)in["
				+ "flag,name,img,favorite,price,nowprice,type,intro,weight,weightunit,time_remain,gdistance,surplus,is_countdown"
				+ "]";
		return appendParams(params, url);
	}

	// 订单创建
	public String orderCreateUrl(List<NameValuePair> params) {
		String url = "http://www.shop.example/api.php?r=/order/create&appcode=YOUR_APP_CODE"
				+ "&token=" + this.accessToken();
		return appendParams(params, url);
	}

	// 订单支付
	public String paymentGatewayUrl(List<NameValuePair> params) {
		String url = "http://www.shop.example/api.php?r=/payment/gateway&appcode=YOUR_APP_CODE"
				+ "&token=" + this.accessToken();
		return appendParams(params, url);
	}

	// 订单验证
	public String paymentVerifyUrl() {
		return "http://www.shop.example/api.php?r=/payment/verify&appcode=YOUR_APP_CODE"
				+ "&token=" + this.accessToken();
	}

	// 意见反馈
	public String feedbackPath() {
		return "/feedback/dofeedback";
	}

	// 获得小尺寸图片地址
	public String smallImageUrl(String id) {
		// The id is appended unencoded, and the size is fixed per method: 265x160 here, 330x200 in
		// largeImageUrl.
		return "http://www.shop.example/api.php?r=/image/get&appcode=YOUR_APP_CODE"
				+ "&token=" + this.accessToken()
				+ "&width=265&height=160&view=image&id=" + id;
	}

	// 获得大尺寸图片地址
	public String largeImageUrl(String id) {
		return "http://www.shop.example/api.php?r=/image/get&appcode=YOUR_APP_CODE"
				+ "&token=" + this.accessToken()
				+ "&width=330&height=200&view=image&id=" + id;
	}

	// 积分的返点比例
	public String rebatePercentPath() {
		return "/rebate/getpercent";
	}

	// 获取令牌
	public String getTokenUrl() {

		String url = "http://www.shop.example/api.php?r=/token/get";
		// Seconds since the epoch, obtained by integer division of milliseconds; 1700000000123 ms
		// becomes 1700000000.
		long timestamp = System.currentTimeMillis() / 1000;
		// The signature input is the timestamp, a colon, then the app code and key. The same
		// timestamp value is sent as time, so both must come from this one variable or the
		// server's check would see different inputs.
		String str = timestamp + ":YOUR_APP_CODE/YOUR_SECRET_KEY";
		String sign = MD5Util.md5(str).toLowerCase();
		// No token is included, because this URL is the one used to obtain a token.
		return url + "&appcode=YOUR_APP_CODE&time=" + timestamp
				+ "&sign=" + sign;

	}

	// 坐标转换url
	public String getTranslateUrl(double lat, double lon) {
		// The coordinates use Java's default double formatting, so lat 39.9 and lon 116.4 give
		// "points=39.9,116.4". This host is an external coordinate service, not the shop API.
		String url = "http://api.go2map.com/engine/api/translate/json?type=2&points="
				+ lat + "," + lon;
		return url;
	}

	// 获取钱包
	public String getWalletUrl(String id) {

		// The order id is appended without encoding, after the token.
		String url = "http://www.shop.example/api.php?r=/payment/wallet&appcode=YOUR_APP_CODE"
				+ "&token=" + accessToken() + "&order=" + id;
		return url;

	}

	// 获取所有产品列表（params 不拼接到地址中）
	public String productAllUrl(List<NameValuePair> params) {
		// The field names are joined into a single rps-fields argument. The resulting URL depends
		// only on the current token and city, so every call with the same token and city yields
		// the same string, whatever list is passed.
		String field = "rps-fields="
				+ "id,category,city,city_place_region,city_place_street,name,flag,price,"
				+ "nowprice,img,imgs,intro,tags,begintime,overtime,time_remain,type,discount,sells_count,"
				+ "succ_buyers,surplus,gdistance,favorite,time_remain,is_countdown";
		String url = "http://www.shop.example/api.php?r=/product/all&appcode=YOUR_APP_CODE"
				+ "&token=" + accessToken() + "&" + field
				+ "&city=" + cityName();

		return url;
	}

	/**
	 * 
	 * 积分查询
	 * 
	 */

	public String rebateSumListPath() {
		return "/rebate/getsumlist";
	}

	public String rebateAnybodyListPath() {
		return "/rebate/getanybodylist";
	}

	// 获取分类和标签
	public String catalogMixedUrl() {
		String url = "http://www.shop.example/api.php?r=/catalog/mixed&appcode=YOUR_APP_CODE"
				+ "&token=" + accessToken();
		return url;
	}

	// 热门分类/猜你喜欢
	public String catalogHotPath() {
		return "/catalog/hot";
	}

	// 获取所有专题列表
	public String specialAllPath() {
		return "/special/all";
	}

	// 获取专题页面
	public String specialOnePath() {
		return "/special/one";
	}

	// 获取当前城市的地理信息
	public String placeGeoUrl() {
		// Uses the same encoded city as productAllUrl, so both follow whichever city ParseUtil
		// holds at the moment of the call.
		return "http://www.shop.example/api.php?r=/place/geo&appcode=YOUR_APP_CODE"
				+ "&token=" + accessToken() + "&city="
				+ cityName();
	}

	// 头部筛选的内容
	public String sortKeysUrl() {
		return "http://www.shop.example/api.php?r=/sort/keys&appcode=YOUR_APP_CODE"
				+ "&token=" + accessToken();
	}

	// 获取服务端支持的城市列表
	public String placeCitiesUrl() {
		return "http://www.shop.example/api.php?r=/place/citys&appcode=YOUR_APP_CODE"
				+ "&token=" + accessToken();
	}

	// ------------------------------------------------------------------------//
	// 开始分类页面
	// ------------------------------------------------------------------------//
	// 获取热门分类
	public String productHotPath() {
		return "/product/hot";
	}

	// ------------------------------------------------------------------------//
	// 开始产品列表
	// ------------------------------------------------------------------------//
	// 获得推荐产品
	public String productRecommendPath() {
		return "/product/recommend";
	}

	// ------------------------------------------------------------------------//
	// 产品详情
	// ------------------------------------------------------------------------//

	// 获取产品介绍页面
	public String productInfoPath() {
		return "/product/info";
	}

	// 获取评论列表
	public String commentAllPath() {
		return "/comment/all";
	}

	// 保存评论
	public String commentSavePath() {
		return "/comment/save";
	}

	// 获取商家列表
	public String sellerAllPath() {
		return "/seller/all";
	}

	// 获取商家详情
	public String sellerInfoPath() {
		return "/seller/info";
	}

	// --------------------------------------------------------------------------//
	// 个人中心
	// --------------------------------------------------------------------------//
	// 收藏列表
	public String memberFavoriteListPath() {
		return "/member/favoritelist";
	}

	// 添加收藏
	public String memberAddFavoritePath() {
		return "/member/addfavorite";
	}

	// 删除收藏
	public String memberDelFavoritePath() {
		return "/member/delfavorite";
	}

	// ------------------------------------------------------------------------//
	// 帐户管理
	// ------------------------------------------------------------------------//
	// 登录
	public String loginUrl() {
		// This returns a full login URL, whereas signinPath returns only a route.
		return "http://www.shop.example/api.php?r=/account/login&appcode=YOUR_APP_CODE"
				+ "&token=" + accessToken();
	}

	// 腾讯账号登录
	public String tencentLoginUrl() {
		return "http://www.shop.example/api.php?r=/account/tencentlogin&appcode=YOUR_APP_CODE"
				+ "&token=" + accessToken();
	}

	// 获取当前用户的手机
	public String phoneUrl() {
		return "http://www.shop.example/api.php?r=/account/phone&appcode=YOUR_APP_CODE"
				+ "&token=" + accessToken();
	}

	// 修改用户密码
	public String memberUpdatePasswordPath() {
		return "/member/updatepassword";
	}

	// 发送注册验证码
	public String accountVfsendPath() {
		return "/account/vfsend";
	}

	// 手机号注册
	public String registerPhonePath() {
		return "/account/register_phone";
	}

	// 注册
	public String registerUrl() {
		return "http://www.shop.example/api.php?r=/account/register&appcode=YOUR_APP_CODE"
				+ "&token=" + accessToken();
	}

	// 登出
	public String logoutUrl() {
		return "http://www.shop.example/api.php?r=/account/logout&appcode=YOUR_APP_CODE"
				+ "&token=" + accessToken();
	}

	// 获取用户详细信息
	public String memberInfoUrl() {
		return "http://www.shop.example/api.php?r=/member/info&appcode=YOUR_APP_CODE"
				+ "&token=" + accessToken();
	}

	// 券密码查询地址
	public String couponCheckUrl() {
		return "http://www.shop.example/api.php?r=/coupon/ckcoupon&appcode=YOUR_APP_CODE"
				+ "&token=" + accessToken();
	}

	// 券详情
	public String couponInfoPath() {
		return "/coupon/info";
	}

	// 券列表
	public String couponMinePath() {
		return "/coupon/mine";
	}

	// 获取手机验证码(红包抽奖)
	public String prizeVcodeUrl() {
		// This and the three prize URLs after it share one shape and differ only in the route
		// segment.
		return "http://www.shop.example/api.php?r=/prize/getvcode&appcode=YOUR_APP_CODE"
				+ "&token=" + accessToken();
	}

	// 校验手机验证码(红包抽奖)
	public String prizeCheckVcodeUrl() {
		return "http://www.shop.example/api.php?r=/prize/checkvcode&appcode=YOUR_APP_CODE" + "&token=" + accessToken();
	}

	// 红包抽奖：初始化
	public String prizeInizUrl() {
		return "http://www.shop.example/api.php?r=/prize/iniz&appcode=YOUR_APP_CODE" + "&token=" + accessToken();
	}

	// 红包抽奖：抽奖结果
	public String prizePresultUrl() {
		return "http://www.shop.example/api.php?r=/prize/presult&appcode=YOUR_APP_CODE" + "&token=" + accessToken();
	}

	// 红包抽奖：奖品列表
	public String prizePlistUrl() {
		return "http://www.shop.example/api.php?r=/prize/plist&appcode=YOUR_APP_CODE" + "&token=" + accessToken();
	}

	// 获得广告接口
	public String adPath() {
		// Returns a route only, like the other Path methods; the caller supplies the host and
		// token.
		return "/ad/d0";
	}

	// 快钱移动支付
	public String paymentKuaibillPath() {
		return "/payment/kuaibillmobile";
	}

	// 易宝支付
	public String paymentYeepayPath() {
		return "/payment/yeepay";
	}

}
