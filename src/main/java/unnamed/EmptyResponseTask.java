package unnamed;

import java.util.HashMap;

public class EmptyResponseTask extends ApiResponseHandler {

    /**
     * Used where only the base handler's processing of the response matters.
     */
    @Override
    protected void handleResponse (HashMap<String, Object> response) {
        // no additional data parsing has to be done
        return;
    }

}
