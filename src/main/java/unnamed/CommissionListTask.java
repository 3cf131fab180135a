/*
 * Fills a CommissionPage from the data map of a decoded response. Each element of data.list goes
 * through parseCommission and is appended to items, and data.count supplies the paging numbers.
 * Items are appended, never cleared, so calling handleResponse twice on one task puts both lists
 * into the same page.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class CommissionListTask extends ApiResponseHandler {
	public CommissionPage commissions = new CommissionPage();

    /**
     * Copies each value by a straight String cast, so a value present as a number throws
     * ClassCastException. An absent key leaves the field null.
     */
    private Commission parseCommission(HashMap<String, Object> node) {
    	Commission c = new Commission();
    	c.id = (String) node.get("id");
    	c.user = (String) node.get("uid");
    	c.user = (String) node.get("uname");
    	c.dealMoney = (String) node.get("deal_money");
    	c.salaryPre = (String) node.get("salary_pre");
    	c.salaryMoney = (String) node.get("salary_money");
    	c.type = (String) node.get("type");
    	c.addTime = (String) node.get("addtime");
    	
    	return c;
    }
    
	@Override
	protected void handleResponse(HashMap<String, Object> response) {
        if(response.containsKey("data") && response.get("data") instanceof HashMap) {
        	HashMap<String, Object> data = (HashMap<String, Object>) response.get("data");
        	// An empty data map returns before anything is touched, so items and counts keep their
        	// earlier values.
        	if (data == null || data.size() < 1) {
        		return;
        	}
        	
        	//parse commission list
        	if(data.containsKey("list") && data.get("list") instanceof ArrayList) {
        		ArrayList<Object> c = (ArrayList<Object>) data.get("list");
        		Commission commission;
        		for (int i = 0; i < c.size(); i ++) {
        			commission = parseCommission((HashMap<String, Object>) c.get(i));
        			if (commission != null) {
        				this.commissions.items.add(commission);
        			}
        		}
        	}
        	
        	//set count info
        	if (data.containsKey("count") && data.get("count") instanceof HashMap) {
        		HashMap<String,Object> count = (HashMap<String, Object>) data.get("count");
        		if(count.get("total") instanceof Integer) {
        			// total may be an Integer or a numeric String: "42" becomes 42 through
        			// parseInt, and a missing total throws NumberFormatException. perpage,
        			// pageall, pagenow and paged are cast directly, so they must already be
        			// Integer or Boolean.
        			commissions.total = (Integer) count.get("total");
        		} else {
        			commissions.total = Integer.parseInt((String)count.get("total"));
        		}
        		commissions.perPage = (Integer) count.get("perpage");
        		commissions.pageAll = (Integer) count.get("pageall");
        		commissions.pageNow = (Integer) count.get("pagenow");
        		commissions.paged = (Boolean) count.get("paged");
        	}
        } 
	}
}
