/*
 * Reads a paged distributor list from the data map of a decoded response into a DistributorPage.
 * handleResponse parses each element of data.list with parseDistributor and appends it to items,
 * then sets total and the page fields from data.count. Repeated calls keep adding to the same
 * items list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class DistributorListTask extends ApiResponseHandler implements Serializable{
	public DistributorPage distributors = new DistributorPage();

    /**
     * Values are String-cast one to one. A numeric uid or phone in the map would throw
     * ClassCastException.
     */
    private Distributor parseDistributor(HashMap<String, Object> node) {
    	Distributor d = new Distributor();
    	d.uid = (String) node.get("uid");
    	d.userId = (String) node.get("uid");
    	d.totalMoney = (String) node.get("total_money");
    	d.salaryMoney = (String) node.get("salary_money");
    	d.regTime = (String) node.get("regtime");
    	d.phone = (String) node.get("phone");
    	d.isSeller = (String) node.get("is_seller");
    	
    	return d;
    }
    
	@Override
	protected void handleResponse(HashMap<String, Object> response) {
        if(response.containsKey("data") && response.get("data") instanceof HashMap) {
        	HashMap<String, Object> data = (HashMap<String, Object>) response.get("data");
        	// An empty data map leaves the page exactly as it was.
        	if (data == null || data.size() < 1) {
        		return;
        	}
        	
        	//parse distributor list
        	if(data.containsKey("list") && data.get("list") instanceof ArrayList) {
        		// Every element must be a HashMap, otherwise the cast inside the loop throws
        		// ClassCastException.
        		ArrayList<Object> c = (ArrayList<Object>) data.get("list");
        		Distributor d;
        		for (int i = 0; i < c.size(); i ++) {
        			d = parseDistributor((HashMap<String, Object>) c.get(i));
        			if (d != null) {
        				this.distributors.items.add(d);
        			}
        		}
        	}
        	
        	//set count info
        	if (data.containsKey("count") && data.get("count") instanceof HashMap) {
        		HashMap<String,Object> count = (HashMap<String, Object>) data.get("count");
        		// total arrives either as an Integer or as numeric text: "120" parses to 120,
        		// while null or non-numeric text throws NumberFormatException.
        		if(count.get("total") instanceof Integer) {
        			distributors.total = (Integer) count.get("total");
        		} else {
        			distributors.total = Integer.parseInt((String)count.get("total"));
        		}
        		// The remaining count values are cast without a type check, so they must already
        		// be Integer or Boolean.
        		distributors.perPage = (Integer) count.get("perpage");
        		distributors.pageAll = (Integer) count.get("pageall");
        		distributors.pageNow = (Integer) count.get("pagenow");
        		distributors.paged = (Boolean) count.get("paged");
        	}
        } 
	}
}
