/*
 * Feeds hand-written JSON answers to ApiResponseHandler tasks through handleJson and checks the
 * result fields each task fills in. The ok helper wraps a payload in an ok envelope, while failed
 * envelopes are written out inline. The assertions pin down field mapping, answers that leave
 * results untouched, list tasks appending across answers, and the rules specific to orders,
 * payment channels, cities and sellers.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class TasksTest {
	/**
	 * Shared paging block for list answers; the coupon checks read back its total of 2 and perpage
	 * of 10.
	 */
	static final String COUNT = "'count':{'total':2,'perpage':10,'pageall':1,'pagenow':1,'paged':false}";

	/**
	 * Returns the task with its own type, so calls can be nested to feed one task two answers.
	 */
	static <T extends ApiResponseHandler> T ok(T task, String data) {
		// Every single quote becomes a double quote, so no payload given to this helper can hold
		// an apostrophe inside a value.
		task.handleJson(("{'status':'ok','data':" + data + "}").replace('\'', '"'));
		return task;
	}

	@Test
	public void simpleTasksParseTheirData() {
		assertEquals(Integer.valueOf(42), ok(new UserIdTask(), "{'uid':42}").userId);
		EmptyResponseTask e = ok(new EmptyResponseTask(), "{}");
		assertEquals("ok", e.status);
		assertNull(e.errorCode);
		// The server's mutis key lands in the multiple field.
		LotteryNumber n = ok(new LotteryNumberTask(), "{'number':'8','flag':'1','result':'win','mutis':'3'}").lotteryResult;
		assertEquals("8 1 win 3", n.number + " " + n.flag + " " + n.result + " " + n.multiple);
		LotteryResult2 d = ok(new LotteryDrawTask(), "{'result':'r','flag':'f','prizenumber':'p9'}").result;
		assertEquals("r f p9", d.result + " " + d.flag + " " + d.prizeNumber);
		SmsResult s = ok(new SmsVerifyTask(), "{'pid':'1','uid':'2','phone':'139','number':'4','result':'ok'}").smsResult;
		assertEquals("1 2 139 4 ok", s.pid + " " + s.uid + " " + s.phone + " " + s.number + " " + s.result);
		CouponPage cp = ok(new CouponListTask(), "{'list':[{'orderid':'o1','number':'N1','overtime':'9'}]," + COUNT + "}").coupons;
		assertEquals("o1 N1 9", cp.items.get(0).orderId + " " + cp.items.get(0).number + " " + cp.items.get(0).overTime);
		assertEquals(2, cp.total);
		assertEquals(10, cp.perPage);
		// user ends up holding uname, which overwrites uid
		CommissionPage c = ok(new CommissionListTask(), "{'list':[{'id':'c1','uid':'5','uname':'bob','deal_money':'3'}],'count':{'total':'7','perpage':5,'pageall':2,'pagenow':1,'paged':true}}").commissions;
		assertEquals("c1 bob 3", c.items.get(0).id + " " + c.items.get(0).user + " " + c.items.get(0).dealMoney);
		// Total arrives here as the string '7', not as a number like in COUNT, and is still read
		// as the int 7.
		assertEquals(7, c.total);
		assertTrue(c.paged);
		Distributor ds = ok(new DistributorListTask(), "{'list':[{'uid':'u1','phone':'138'}]," + COUNT + "}").distributors.items.get(0);
		// The one uid value fills both uid and userId.
		assertEquals("u1 u1 138", ds.uid + " " + ds.userId + " " + ds.phone);
	}

	@Test
	public void failedOrEmptyAnswersLeaveResultsUntouched() {
		UserIdTask u = new UserIdTask();
		// A failed status leaves userId null even though the data carries uid 5, while status and
		// errcode are still stored.
		u.handleJson("{\"status\":\"failed\",\"errcode\":\"client.token.error\",\"data\":{\"uid\":5}}");
		assertNull(u.userId);
		assertEquals("failed", u.status);
		assertEquals("client.token.error", u.errorCode);
		OrderListTask o = ok(new OrderListTask(), "{'list':[{'orderid':'1'}]}");
		// A failed answer after a good one neither appends order 2 nor clears order 1, but
		// errorCode is still updated.
		o.handleJson("{\"status\":\"failed\",\"errcode\":\"order.found.no\",\"data\":{\"list\":[{\"orderid\":\"2\"}]}}");
		assertEquals(1, o.orders.items.size());
		assertEquals("order.found.no", o.errorCode);
		// An empty object, an empty array and JSON null as data each leave the result null.
		assertNull(ok(new LotteryDrawTask(), "{}").result);
		assertNull(ok(new SellerDetailTask(), "[]").seller);
		assertNull(ok(new SmsVerifyTask(), "null").smsResult);
	}

	@Test
	public void listTasksAppendAcrossAnswers() {
		// A single item with only a code key is kept by each of these five tasks, and sending it
		// twice gives two items, so each task appends to its page.
		String l = "{'list':[{'code':'self'}]}";
		assertEquals(2, ok(ok(new OrderListTask(), l), l).orders.items.size());
		assertEquals(2, ok(ok(new CouponListTask(), l), l).coupons.items.size());
		assertEquals(2, ok(ok(new CommissionListTask(), l), l).commissions.items.size());
		assertEquals(2, ok(ok(new DistributorListTask(), l), l).distributors.items.size());
		assertEquals(2, ok(ok(new PaymentChannelListTask(), l), l).channels.items.size());
	}

	@Test
	public void orderListReadsProductPricesWeightAndAttributes() {
		// Prices and weight come as numbers in one place and strings in another; the second order
		// has no attrs.
		OrderPage p = ok(new OrderListTask(), "{'list':[{'orderid':'o1','totalprice':'21','product':{'id':3,'favorite':true,'price':12,'nowprice':9.5,'weight':'500'},"
				+ "'attrs':{'dsp':[{'name':'red','price':2},{'name':'big','price':'1.5'}]}},{'orderid':'o2','product':{'favorite':false,'price':1.5,'nowprice':1,'weight':20}}],'count':{'total':'4','perpage':10,'pageall':1,'pagenow':1,'paged':false}}").orders;
		Order o = p.items.get(0);
		assertEquals("o1 21 0 3", o.orderId + " " + o.totalPrice + " " + o.comment + " " + o.product.id);
		assertEquals(12.0, o.product.price, 0);
		assertEquals(9.5, o.product.nowPrice, 0);
		assertEquals(500, o.product.weight);
		assertTrue(o.product.favorite);
		assertEquals("red big", o.attributes.get(0).name + " " + o.attributes.get(1).name);
		assertEquals(2.0, o.attributes.get(0).price, 0);
		// Attribute prices parse both from the number 2 and from the string '1.5'.
		assertEquals(1.5, o.attributes.get(1).price, 0);
		Deal d = p.items.get(1).product;
		assertEquals(1.5, d.price, 0);
		assertEquals(1.0, d.nowPrice, 0);
		assertEquals(20, d.weight);
		assertEquals(4, p.total);
	}

	@Test
	public void paymentChannelsSkipUnsupportedButKeepServerTotal() {
		PaymentChannelPage p = ok(new PaymentChannelListTask(), "{'list':[{'id':'1','code':'alipaymobile','name':'A'},{'id':'2','code':'wxpay'},{'id':'3','code':'lianlianpay'}],"
				+ "'count':{'total':'3','perpage':10,'pageall':1,'pagenow':1,'paged':false}}").channels;
		// Three channels arrive but only two are kept, since the wxpay entry is dropped, while
		// total still reports the server's 3.
		assertEquals(2, p.items.size());
		assertEquals("1 A 3", p.items.get(0).id + " " + p.items.get(0).name + " " + p.items.get(1).id);
		assertEquals(3, p.total);
	}

	@Test
	public void cityListAddsWholeCityRegionAndAllStreet() {
		City c = ok(new CityListTask(), "{'citys':[{'cityid':'9','cityname':'杭州'},{'cityid':'1','cityname':'上海','shorthand':'sh','regions':["
				+ "{'id':'11','name':'黄浦','timestamp_update':'123','streets':[{'id':'111','name':'外滩','timestamp_update':'5'}]},{'id':'12','name':'徐汇','timestamp_update':'0'}]}]}").cities;
		// Two cities arrive and the second one (id 1) is returned.
		assertEquals("1 上海 sh", c.id + " " + c.name + " " + c.shorthand);
		assertEquals(3, c.regions.size());
		Region all = c.regions.get(0), r = c.regions.get(1);
		// A whole-city region with id 0 and no streets goes ahead of the server's two regions,
		// which makes three.
		assertEquals("0 全城 0", all.id + " " + all.name + " " + all.streets.size());
		assertEquals("11 黄浦 123", r.id + " " + r.name + " " + r.timestampUpdate);
		assertEquals(2, r.streets.size());
		// A region that has streets gets an extra leading all street that carries the region's own
		// id, 11.
		assertEquals("11 全部", r.streets.get(0).id + " " + r.streets.get(0).name);
		assertEquals("111 外滩 5", r.streets.get(1).id + " " + r.streets.get(1).name + " " + r.streets.get(1).timestampUpdate);
		// A region with no streets key gets an empty list and no all street.
		assertTrue(c.regions.get(2).streets.isEmpty());
		// A city without regions gets no whole-city region either.
		assertTrue(ok(new CityListTask(), "{'citys':[{'cityid':'9','cityname':'杭州'}]}").cities.regions.isEmpty());
	}

	@Test
	public void sellerDetailReadsNumbersAndTextScoresProductsAndComments() {
		Seller s = ok(new SellerDetailTask(), "{'id':'5','sellername':'店','commentscore':'4.5','commentnums':'8'}").seller;
		assertEquals("5 店 8", s.id + " " + s.sellerName + " " + s.commentNums);
		assertEquals(4.5f, s.commentScore, 0);
		// Missing sellerproduct and sellercomment keys leave those lists null, not empty.
		assertNull(s.sellerProducts);
		assertNull(s.comments);
		s = ok(new SellerDetailTask(), "{'id':'6','commentscore':'1','sellercomment':{'average':'3.5','comment':[{'id':'c1','score':4,'content':'好','timestamp_update':'77'}]},"
				+ "'sellerproduct':[{'id':'p1','name':'饭','price':12,'nowprice':9,'sells_count':'3','favorite':1,'tags':[{'id':'t1','name':'新'}]}]}").seller;
		// The sellercomment average of 3.5 replaces the top-level commentscore of 1, and a missing
		// commentnums reads as the string "0".
		assertEquals(3.5f, s.commentScore, 0);
		assertEquals("0", s.commentNums);
		Deal d = s.sellerProducts.get(0);
		// sells_count is read from the string '3', and favorite given as 1 reads as true.
		assertEquals("p1 饭 3 true", d.id + " " + d.name + " " + d.sellsCount + " " + d.favorite);
		assertEquals(12.0, d.price, 0);
		assertEquals(9.0, d.nowPrice, 0);
		assertEquals("t1 新", d.tags.get(0).id + " " + d.tags.get(0).name);
		Comment c = s.comments.get(0);
		// status is absent from the comment data and comes back as approved.
		assertEquals("c1 4 好 approved 77", c.id + " " + c.score + " " + c.content + " " + c.status + " " + c.timestampUpdate);
	}
}
