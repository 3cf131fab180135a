/*
 * Product comment with its author, score, text, reply, status and an update time held as a long.
 */
package unnamed;

public class Comment {
	public String id;
	public String productId;
	public String userId;
	public String userName;
	public int score;
	public String content;
	public String reply;
	public String status;
	public long timestampUpdate;
}
