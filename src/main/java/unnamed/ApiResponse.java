/*
 * Result of an API call: the server's status, its error code and the parsed page of deals.
 */
package unnamed;

public class ApiResponse {
	public String status;
	public String errorCode;
	public DealPage data;
}
