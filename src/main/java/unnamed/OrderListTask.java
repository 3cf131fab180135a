/*
 * Turns data.list of a decoded response into an OrderPage of Order objects. Each order node goes
 * through parseOrder, which calls parseProduct on a nested product map and parseOrderAttribute on
 * each entry of attrs.dsp. handleResponse appends the orders to items and then copies paging
 * numbers from data.count. Items accumulate across calls on the same task.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class OrderListTask extends ApiResponseHandler implements Serializable{
	public OrderPage orders = new OrderPage();

    /**
     * Most fields are plain String casts, so a numeric value for any of them throws
     * ClassCastException. comment is the one order field read through ValueUtils.valueOr, with "0"
     * as the fallback argument.
     */
    private Order parseOrder(HashMap<String, Object> node) {
    	Order o = new Order();
    	o.orderId = (String) node.get("orderid");
    	o.productId = (String) node.get("productid");
    	o.productNum = (String) node.get("productnum");
    	o.userId = (String) node.get("userid");
    	o.buyTime = (String) node.get("buytime");
    	o.payType = (String) node.get("paytype");
    	o.pay = (String) node.get("pay");
    	o.payTime = (String) node.get("paytime");
    	o.refundMoney = (String) node.get("refundmoney");
    	o.refundStatus = (String) node.get("refundstatus");
    	o.status = (String) node.get("status");
    	
    	o.addressId = (String) node.get("addressid");
    	
    	o.expressType = (String) node.get("expresstype");
    	o.invoice = (String) node.get("invoice");
    	o.expressTime = (String) node.get("expresstime");
    	o.expressPrice = (String) node.get("expressprice");
    	
    	o.extMsg = (String) node.get("extmsg");
    	o.extMsgReply = (String) node.get("extmsg_reply");
    	o.productPrice = (String) node.get("productprice");
    	o.comment = ValueUtils.valueOr(node.get("comment"), "0");
    	o.totalPrice = (String) node.get("totalprice");
    	o.payMoney = (String) node.get("paymoney");
    	o.process = (String) node.get("process");
    	o.userName = (String) node.get("username");
    	
    	// product is parsed only when it is a map. Otherwise o.product is left as Order sets it.
    	if (node.containsKey("product") && node.get("product") instanceof HashMap<?, ?>) {
    		HashMap<String, Object> productNode = (HashMap<String, Object>) node.get("product");
    		o.product = parseProduct(productNode);
    	}
    	
    	// Attributes come from attrs.dsp. Each element must be a map, and each result is added to
    	// o.attributes in list order.
    	if (node.containsKey("attrs") && node.get("attrs") instanceof HashMap ){
    		HashMap<String, Object> attrs = (HashMap<String, Object>) node.get("attrs");
    		if (attrs.containsKey("dsp") && attrs.get("dsp") instanceof ArrayList ) {
    			ArrayList<Object> dsps = (ArrayList<Object>) attrs.get("dsp");
    			CartItem item;
    			for (int i = 0; i < dsps.size(); i ++){
    				 item = parseOrderAttribute((HashMap<String, Object>)dsps.get(i));
    				 if(item != null) {
    					 o.attributes.add(item);
    				 }
    			}
    		}
    	}
    	
    	return o;
    }
    
    /**
     * The product node mixes types, so values are normalised field by field. String.valueOf turns
     * a missing key into the text "null", not a Java null.
     */
    private Deal parseProduct(HashMap<String, Object> node ) {
    	Deal deal = new Deal();
    	deal.id = String.valueOf(node.get("id"));
    	deal.favorite = (Boolean) node.get("favorite");
    	deal.name = String.valueOf(node.get("name"));
    	deal.flag = String.valueOf(node.get("flag"));
    	
    	// price may be an Integer or a Double: 15 becomes 15.0, while 15.5 is kept as is. Any
    	// other type throws ClassCastException.
    	if(node.get("price") instanceof Integer) {
    		deal.price = ((Integer)node.get("price")).doubleValue();
    	} else {
    		deal.price = (Double) node.get("price");
    	}
    	
    	if(node.get("nowprice") instanceof Integer) {
    		deal.nowPrice = ((Integer)node.get("nowprice")).doubleValue();
    	}  else  {
    		deal.nowPrice = (Double) node.get("nowprice");
    	}
    	
    	deal.img = String.valueOf(node.get("img"));
    	deal.intro = String.valueOf(node.get("intro"));
    	deal.type = String.valueOf(node.get("type"));
    	
    	// weight may be numeric text or an Integer: "500" parses to 500, and an Integer is
    	// unboxed.
    	if(node.get("weight") instanceof String) {
    		deal.weight = Integer.parseInt(String.valueOf(node.get("weight")));
    	} else {
    		deal.weight = (Integer) node.get("weight");
    	}
    	
    	deal.weightUnit = String.valueOf(node.get("weightunit"));
    	// time_remain is passed with a long 0 fallback, matching the long field, while surplus
    	// uses an int 0.
    	deal.timeRemain = ValueUtils.valueOr(node.get("time_remain"), (long)0);
    	deal.gDistance = ValueUtils.valueOr(node.get("gdistance"), "0");
    	
    	deal.surplus = ValueUtils.valueOr(node.get("surplus"), 0);
    	deal.isCountdown = ValueUtils.valueOr(node.get("is_countdown"), "0");
    	
    	return deal;
    }
    
    /**
     * Each element of attrs.dsp becomes a CartItem holding only a name and a price.
     */
    private CartItem parseOrderAttribute(HashMap<String, Object> node) {
    	CartItem item = new CartItem();
    	
    	item.name = (String) node.get("name");
    	// price is converted through its text form, so both 9 and "9.50" are accepted. Non-numeric
    	// text throws NumberFormatException, and a missing price leaves the field at its default.
    	if(node.get("price") != null) {
    		item.price = Double.parseDouble(String.valueOf(node.get("price")));
    	}
    	return item;
    }
    
	
    @Override
    protected void handleResponse(HashMap<String, Object> response) {
        if(response.containsKey("data") && response.get("data") instanceof HashMap) {
        	HashMap<String, Object> data = (HashMap<String, Object>) response.get("data");
        	// With an empty data map the page is left unchanged.
        	if (data == null || data.size() < 1) {
        		return;
        	}
        	//parse order list
        	if(data.containsKey("list") && data.get("list") instanceof ArrayList) {
        		ArrayList<Object> arrayOrder = (ArrayList<Object>) data.get("list");
        		Order o;
        		for (int i = 0; i < arrayOrder.size(); i ++) {
        			o = parseOrder((HashMap<String, Object>) arrayOrder.get(i));
        			if (o != null) {
        				this.orders.items.add(o);
        			}
        		}
        	}
        	
        	//set count info
        	if (data.containsKey("count") && data.get("count") instanceof HashMap) {
        		HashMap<String,Object> count = (HashMap<String, Object>) data.get("count");
        		// total accepts an Integer or numeric text such as "35", which parseInt turns into
        		// 35. The other four count values must already have the exact Integer or Boolean
        		// type.
        		if(count.get("total") instanceof Integer) {
        			orders.total = (Integer) count.get("total");
        		} else {
        			orders.total = Integer.parseInt((String)count.get("total"));
        		}
        		orders.perPage = (Integer) count.get("perpage");
        		orders.pageAll = (Integer) count.get("pageall");
        		orders.pageNow = (Integer) count.get("pagenow");
        		orders.paged = (Boolean) count.get("paged");
        	}
        } 
    }	
}
