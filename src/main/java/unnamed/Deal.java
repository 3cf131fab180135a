/*
 * Serializable deal record. DealListTask fills only id, name, img, price, nowPrice and sellsCount;
 * all other fields keep their defaults.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class Deal implements Serializable {
	public String id;
	public String name;
	public String title;
	public String flag;
	public String img;
	public ArrayList<String> imgs;
	public double price;
	public double nowPrice;
	public int sellsCount;
	public boolean favorite;
	public String type;
	/**
	 * tags starts as an empty list, while imgs stays null until set.
	 */
	public ArrayList<Tag> tags = new ArrayList<Tag>();
	public String intro;
	public long beginTime;
	public long timeRemain;
	public int surplus;
	public int weight;
	public String weightUnit;
	public String gDistance;
	public String isCountdown;
}
