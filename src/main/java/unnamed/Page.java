package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of a list answer: its items and the server's count info.
 */
public class Page<T> implements Serializable {
	/**
	 * Starts empty, so items is never null unless reassigned.
	 */
	public ArrayList<T> items = new ArrayList<T>();
	public int total;
	public int perPage;
	public int pageAll;
	public int pageNow;
	public boolean paged;
}
