/*
 * Reads one seller from the data map of a decoded response, together with the seller's products
 * and comments. handleResponse passes the map to parseSeller. parseSeller calls parseSellerProduct
 * for each sellerproduct entry, which calls parseTag for each tag, and calls parseSellerComment
 * for each entry of sellercomment.comment. Scalar fields go through ValueUtils.valueOr with a
 * fallback argument for each key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class SellerDetailTask extends ApiResponseHandler {
    /**
     * Stays null until a response with a non-empty data map arrives. A later call replaces the
     * whole seller.
     */
    public Seller         seller;

    private Seller parseSeller(HashMap<String, Object> node) {
        Seller seller = new Seller();
        seller.id           = ValueUtils.valueOr(node.get("id"), "");
        seller.userId       = ValueUtils.valueOr(node.get("userid"), "");
        seller.sellerName   = ValueUtils.valueOr(node.get("sellername"), "");
        seller.sellerPhone  = ValueUtils.valueOr(node.get("sellerphone"), "");
        seller.sellerAddress= ValueUtils.valueOr(node.get("selleraddress"), "");
        seller.sellerUrl    = ValueUtils.valueOr(node.get("sellerurl"), "");
        seller.sellerMap    = ValueUtils.valueOr(node.get("sellermap"), "");
        seller.area         = ValueUtils.valueOr(node.get("area"), "");
        seller.img          = ValueUtils.valueOr(node.get("img"), "");
        // imgs is cast without a type check, so it must be a list or absent.
        seller.imgs         = (ArrayList<String>) node.get("imgs");
        seller.priceAvg     = ValueUtils.valueOr(node.get("price_avg"), "");
        seller.tradeTime    = ValueUtils.valueOr(node.get("trade_time"), "");
        seller.category     = ValueUtils.valueOr(node.get("category"), "");
        seller.street       = ValueUtils.valueOr(node.get("street"), "");
        // commentScore and commentNums are read here first and then overwritten from a
        // sellercomment map when one is present.
        seller.commentScore = ValueUtils.valueOr(node.get("commentscore"), 0f);
        seller.commentNums  = ValueUtils.valueOr(node.get("commentnums"), "");

        if(node.containsKey("sellercomment") && node.get("sellercomment") instanceof HashMap<?,?>) {
          HashMap<String, Object> comment = (HashMap<String, Object>) node.get("sellercomment");
          // sellercomment.average and sellercomment.count take priority over the top-level
          // commentscore and commentnums. The fallback for the count changes from an empty string
          // to "0".
          seller.commentScore  = ValueUtils.valueOr(comment.get("average"), 0f);
          seller.commentNums   = ValueUtils.valueOr(comment.get("count"), "0");
        }

        //parse product list
        if(node.containsKey("sellerproduct") && node.get("sellerproduct") instanceof ArrayList) {
            ArrayList<Object> products = (ArrayList<Object>) node.get("sellerproduct");
            Deal d;
            // The product list is created only when sellerproduct is a list. An empty list yields
            // an empty, non-null sellerProducts.
            seller.sellerProducts = new ArrayList<Deal>();

            for (int i = 0; i < products.size(); i ++) {
                d = parseSellerProduct((HashMap<String, Object>) products.get(i));

                if (d != null) {
                  seller.sellerProducts.add(d);
                }
            }
        }

        // sellercomment is checked a second time here for the comment list itself. A sellercomment
        // map without a comment list still supplies the score and count read earlier.
        if(node.containsKey("sellercomment") && node.get("sellercomment") instanceof HashMap<?,?>) {
            HashMap<String, Object> comment = (HashMap<String, Object>) node.get("sellercomment");
            if (comment.containsKey("comment") && comment.get("comment") instanceof ArrayList) {
                ArrayList<Object> comments = (ArrayList<Object>) comment.get("comment");
                seller.comments = new ArrayList<Comment>();

                // Each comment element must be a map, or the cast throws ClassCastException.
                // Parsed comments keep the server order.
                for (int i = 0; i < comments.size(); i ++) {
                    Comment c = parseSellerComment((HashMap<String, Object>) comments.get(i));

                    if (c != null) {
                      seller.comments.add(c);
                    }
                }
            }
        }

        return seller;
    }

    /**
     * Builds a Deal from a seller product node, with a fallback for each scalar key. Tags are
     * added to deal.tags in list order.
     */
    private Deal parseSellerProduct(HashMap<String, Object> node) {

        Deal deal = new Deal();

        deal.id         = ValueUtils.valueOr(node.get("id"), "");
        deal.name       = ValueUtils.valueOr(node.get("name"), "");
        // Prices use double 0.0 fallbacks and sellsCount an int 0, matching the numeric field
        // types.
        deal.nowPrice   = ValueUtils.valueOr(node.get("nowprice"), 0.0);
        deal.price      = ValueUtils.valueOr(node.get("price"), 0.0);
        deal.img        = ValueUtils.valueOr(node.get("img"), "");
        deal.sellsCount = ValueUtils.valueOr(node.get("sells_count"), 0);
        deal.imgs       = (ArrayList<String>) node.get("imgs");
        deal.favorite   = ValueUtils.valueOr(node.get("favorite"), false);
        deal.type       = ValueUtils.valueOr(node.get("type"), "");

        // Tags are read only when tags is a list, and each element must be a map.
        if(node.containsKey("tags") && node.get("tags") instanceof ArrayList ){
        	ArrayList<Object> tagArray = (ArrayList<Object>) node.get("tags");
        	Tag tag;
        	for (int i = 0; i < tagArray.size(); i ++) {
        		tag = parseTag((HashMap<String, Object>)tagArray.get(i));
        		if (tag != null) {
        			deal.tags.add(tag);
        		}
        	}
        }

        deal.intro      = ValueUtils.valueOr(node.get("intro"), "");
        // beginTime and timeRemain are given long fallbacks, unlike surplus, which uses an int 0.
        deal.beginTime  = ValueUtils.valueOr(node.get("begintime"), (long)0);
        deal.timeRemain = ValueUtils.valueOr(node.get("time_remain"), (long)0);
        deal.surplus    = ValueUtils.valueOr(node.get("surplus"), 0);

        return deal;
    }

    /**
     * Maps one comment node. The id, user, product and reply fields pass a null fallback, while
     * content passes "" and status passes "approved".
     */
    private Comment parseSellerComment(HashMap<String, Object> node) {
      Comment comment = new Comment();

      comment.id               = ValueUtils.valueOr(node.get("id"), (String) null);
      comment.productId        = ValueUtils.valueOr(node.get("product_id"), (String) null);
      comment.userId           = ValueUtils.valueOr(node.get("user_id"), (String) null);
      comment.userName         = ValueUtils.valueOr(node.get("user_name"), (String) null);
      comment.score            = ValueUtils.valueOr(node.get("score"), 0);
      comment.content          = ValueUtils.valueOr(node.get("content"), "");
      comment.reply            = ValueUtils.valueOr(node.get("reply"), (String) null);
      comment.status           = ValueUtils.valueOr(node.get("status"), "approved");
      // timestamp_update uses a long 0 fallback, unlike the String timestamp kept by the street
      // parser.
      comment.timestampUpdate  = ValueUtils.valueOr(node.get("timestamp_update"), (long)0);

      return comment;
    }

    /**
     * Reads a tag's id, name and desc with null fallbacks.
     */
    private Tag parseTag(HashMap<String, Object> node) {

		Tag tag = new Tag();

		tag.id = ValueUtils.valueOr(node.get("id"), (String) null);
		tag.name = ValueUtils.valueOr(node.get("name"), (String) null);
		tag.desc = ValueUtils.valueOr(node.get("desc"), (String) null);

		return tag;
	}

    @Override
    protected void handleResponse(HashMap<String, Object> response) {
        if(response.containsKey("data") && response.get("data") instanceof HashMap) {
            HashMap<String, Object> data = (HashMap<String, Object>) response.get("data");
            // An empty data map returns before parseSeller runs, so seller keeps its previous
            // value.
            if (data == null || data.size() < 1) {
                return;
            }
            seller = parseSeller(data);

        }
    }
}
