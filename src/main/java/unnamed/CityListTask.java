/*
 * Turns the data.citys list of a decoded response map into a City with nested Region and Street
 * lists. handleResponse walks the list and calls parseCity on each node. parseCity calls
 * parseRegion for each region, and parseRegion calls parseStreet for each street. When a regions
 * or streets list is present, an extra entry is inserted at index 0 after the loop. The public
 * cities field keeps only the last city parsed, because each loop pass replaces it.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class CityListTask extends ApiResponseHandler implements Serializable{
	/**
	 * Stays an empty City when the response has no non-empty data map or no citys list.
	 */
	public City cities = new City();
	
    private City parseCity(HashMap<String, Object> node) {
    	City c = new City();
    	c.id = (String) node.get("cityid");
    	c.name = (String) node.get("cityname");
    	c.shorthand = (String) node.get("shorthand");
    	c.regions = new ArrayList<Region>();
    	
    	// Without a regions list the city keeps an empty region list and gets no extra first
    	// region.
    	if (node.containsKey("regions") && node.get("regions") instanceof ArrayList) {
    		ArrayList<Object> nodes = (ArrayList<Object>) node.get("regions");
    		HashMap<String, Object> subNode;
    		
    		for (int i = 0; i < nodes.size(); i ++) {
    			subNode = (HashMap<String, Object>) nodes.get(i);
    			c.regions.add(parseRegion(subNode));
    		}
    		// Inserted only after the loop, so it sits ahead of every server region. It has id
    		// "0", no timestamp and an empty street list.
    		Region r = new Region();
    		r.id = "0";
    		r.name = "全城";
    		r.streets = new ArrayList<Street>();
    		c.regions.add(0, r);
    	}
    	
    	return c;
    }
    
    private  Region parseRegion(HashMap<String, Object> node) {
    	Region r = new Region();
    	r.id 			  = (String) node.get("id");
    	r.type 			  = (String) node.get("type");
    	r.parentType 	  = (String) node.get("parent_type");
    	r.parentId 		  = (String) node.get("parent_id");
    	r.name 			  = (String) node.get("name");
    	// timestamp_update must be a String of digits. A missing value makes parseLong throw
    	// NumberFormatException, and a numeric value makes the cast throw ClassCastException, out
    	// of handleResponse.
    	r.timestampUpdate = Long.parseLong((String) node.get("timestamp_update"));
    	r.streets 		  = new ArrayList<Street>();
    	
    	if (node.containsKey("streets") && node.get("streets") instanceof ArrayList) {
    		ArrayList<Object> streets = (ArrayList<Object>) node.get("streets");
    		HashMap<String, Object> subNode;
    		
    		for (int i = 0; i < streets.size(); i ++) {
    			subNode = (HashMap<String, Object>) streets.get(i);
    			r.streets.add(this.parseStreet(subNode));
    		}
    		Street s = new Street();
    		// The extra first street reuses the parent region's id rather than a street id of its
    		// own.
    		s.id = r.id;
    		s.name = "全部";
    		r.streets.add(0, s);
    	}
    	
    	return r;
    }
    
    private  Street parseStreet(HashMap<String, Object> node) {
    	Street s = new Street();
    	
    	s.id = (String) node.get("id");
    	s.type = (String) node.get("type");
    	s.parentType = (String) node.get("parent_type");
    	s.parentId = (String) node.get("parent_id");
    	s.name = (String) node.get("name");
    	s.timestampUpdate = (String) node.get("timestamp_update");
    	
    	return s;
    }
    
	
    @Override
    protected void handleResponse(HashMap<String, Object> response) {
        if(response.containsKey("data") && response.get("data") instanceof HashMap) {
        	HashMap<String, Object> data = (HashMap<String, Object>) response.get("data");
        	if (data == null || data.size() < 1) {
        		return;
        	}
        	
        	if(data.containsKey("citys")&&data.get("citys") instanceof ArrayList) {
        		ArrayList<Object> listOfData = (ArrayList<Object>) data.get("citys");
        		HashMap<String, Object> nodeData;
        		
        		City c;
        		// Each city replaces the previous one, so a list [A, B] leaves cities set to B.
        		for (int i = 0; i < listOfData.size(); i ++) {
        			nodeData = (HashMap<String, Object>) listOfData.get(i);
        			
        			c = parseCity(nodeData);
        			if (c != null) {
        				this.cities = c;
        			}
        		}
        		
        		
        	}
        	 
        } 
    }
}
