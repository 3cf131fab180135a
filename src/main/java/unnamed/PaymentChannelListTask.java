/*
 * Reads the payment channels from data.list of a decoded response into a PaymentChannelPage. Only
 * channels whose code passes isSupportedChannel are added to items. Paging figures are copied from
 * data.count unchanged.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class PaymentChannelListTask extends ApiResponseHandler implements Serializable {
  public PaymentChannelPage channels = new PaymentChannelPage();

  /**
   * Every field is cast straight from a String. An absent code leaves pc.code null.
   */
  private PaymentChannel parseChannel(HashMap<String, Object> node) {
    PaymentChannel pc = new PaymentChannel();
    pc.id = (String) node.get("id");
    pc.name = (String) node.get("name");
    pc.detail = (String) node.get("detail");
    pc.code = (String) node.get("code");
    return pc;
  }

  // check if the channel code is one the app can handle
  private boolean isSupportedChannel(String channelCode) {
    // Matches the code exactly and case-sensitively against six fixed names, so "Yeepay" is
    // rejected. A null code throws NullPointerException from equals.
    return channelCode.equals("self")
        || channelCode.equals("alipaymobile")
        || channelCode.equals("kuaibillmobile")
        || channelCode.equals("yeepay")
        || channelCode.equals("unionpaymobile")
        || channelCode.equals("lianlianpay");
  }

  @Override
  protected void handleResponse(HashMap<String, Object> response) {
    if(response.containsKey("data") && response.get("data") instanceof HashMap) {
      HashMap<String, Object> data = (HashMap<String, Object>) response.get("data");
      // An empty data map leaves the channel page unchanged.
      if (data == null || data.size() < 1) {
        return;
      }
      // parse payment channel list
      if(data.containsKey("list") && data.get("list") instanceof ArrayList) {
        ArrayList<Object> arrayPayChannel = (ArrayList<Object>) data.get("list");
        PaymentChannel item;
        for (int i = 0; i < arrayPayChannel.size(); i ++) {
          item = parseChannel((HashMap<String, Object>) arrayPayChannel.get(i));
                // fill array
          if (item != null && isSupportedChannel(item.code)) {
            this.channels.items.add(item);
          }
        }
      }

      //set count info
      if (data.containsKey("count") && data.get("count") instanceof HashMap) {
        HashMap<String,Object> count = (HashMap<String, Object>) data.get("count");
        // total is the server's count and is not lowered for dropped channels, so it can exceed
        // items.size(). It is read from an Integer or from numeric text such as "6".
        if(count.get("total") instanceof Integer) {
          channels.total = (Integer) count.get("total");
        } else {
          channels.total = Integer.parseInt((String)count.get("total"));
        }
        // These values must already be Integer or Boolean, or the casts throw ClassCastException.
        channels.perPage = (Integer) count.get("perpage");
        channels.pageAll = (Integer) count.get("pageall");
        channels.pageNow = (Integer) count.get("pagenow");
        channels.paged = (Boolean) count.get("paged");
      }
    }
  }
}
