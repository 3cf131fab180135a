/*
 * Extracts the uid value from the data map of a decoded response into userId.
 */
package unnamed;

import java.util.HashMap;

public class UserIdTask extends ApiResponseHandler {

  public Integer userId;

  @Override
  protected void handleResponse(HashMap<String, Object> response) {

        if(response.containsKey("data") && response.get("data") instanceof HashMap) {
          HashMap<String, Object> data = (HashMap<String, Object>) response.get("data");
          if (data == null || data.size() < 1) {
            return;
          }
          // uid must be an Integer or absent. A String such as "12" throws ClassCastException, and
          // an absent key sets userId to null.
          this.userId = (Integer) data.get("uid");
        }
    }
}
