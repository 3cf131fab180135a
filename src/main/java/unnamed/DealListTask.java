/*
 * Handler for deal-list replies. handleResponse walks data.list and turns each entry into a Deal,
 * reading its fields through ValueUtils so that missing or loosely typed values fall back to "" or
 * 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each response appends the deals of data.list to deals.items.
 */
public class DealListTask extends ApiResponseHandler {
	public DealPage deals = new DealPage();

	private Deal parseDeal(HashMap<String, Object> node) {
		Deal deal = new Deal();
		deal.id = ValueUtils.valueOr(node.get("id"), "");
		deal.name = ValueUtils.valueOr(node.get("name"), "");
		deal.img = ValueUtils.valueOr(node.get("img"), "");
		deal.price = ValueUtils.valueOr(node.get("price"), 0.0);
		deal.nowPrice = ValueUtils.valueOr(node.get("nowprice"), 0.0);
		// Example: a sells_count of "12" becomes 12, and a missing key gives 0.
		deal.sellsCount = ValueUtils.valueOr(node.get("sells_count"), 0);
		return deal;
	}

	@Override
	protected void handleResponse(HashMap<String, Object> response) {
		// A missing data object, or a list that is not an array, leaves deals empty without any
		// error.
		if (response.get("data") instanceof HashMap) {
			HashMap<String, Object> data = (HashMap<String, Object>) response.get("data");
			if (data.get("list") instanceof ArrayList) {
				ArrayList<Object> list = (ArrayList<Object>) data.get("list");
				for (int i = 0; i < list.size(); i++) {
					// Each element is cast to a map, so an element that is not a JSON object
					// throws ClassCastException.
					this.deals.items.add(parseDeal((HashMap<String, Object>) list.get(i)));
				}
			}
		}
	}
}
