package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.tuan0919tuan.www.AboutActivity;
import com.tuan0919tuan.www.ConfirmOrderActivity;
import com.tuan0919tuan.www.DealAbout;
import com.tuan0919tuan.www.DealDetailActivity;
import com.tuan0919tuan.www.LoginActivity;
import com.tuan0919tuan.www.LotteryResult;
import com.tuan0919tuan.www.MainTabActivityb;
import com.tuan0919tuan.www.MyAccountActivity;
import com.tuan0919tuan.www.MyCouponsActivity;
import com.tuan0919tuan.www.PayResultActivity;
import com.tuan0919tuan.www.PrizeListActivity;
import com.tuan0919tuan.www.PrizeResultActivity;
import com.tuan0919tuan.www.R;
import com.tuan0919tuan.www.RegisterActivity;
import com.tuan0919tuan.www.SubmitOrderActivity;
import com.tuan0919tuan.www.citylist.CityListActivity;
import com.tuan0919tuan.www.collection.CollectionListActivity;
import com.tuan0919tuan.www.dealsearch.DealSearchActivity;
import com.tuan0919tuan.www.function.account.UserModifyPassword;
import com.tuan0919tuan.www.function.adress.AddConsigneeActivity;
import com.tuan0919tuan.www.function.adress.ConsigneeList;
import com.tuan0919tuan.www.function.adress.ExpresesActivirty;
import com.tuan0919tuan.www.function.album.DealAlbumActivity;
import com.tuan0919tuan.www.function.feedback.FeedBackActivity;
import com.tuan0919tuan.www.function.order.OrderDetailActivity;
import com.tuan0919tuan.www.function.search.SearchListTabActivity;
import com.tuan0919tuan.www.function.share.RebateDetailActivity;
import com.tuan0919tuan.www.function.share.ShareInvitationActivity;
import com.tuan0919tuan.www.function.share.ShareOuthActivity;
import com.tuan0919tuan.www.qrcode.CouponQRScanning;
import com.tuan0919tuan.www.service.GetAppConstantsService;
import com.tuan0919tuan.www.service.GetLocationService;
import com.tuan0919tuan.www.telbind.OrderPhoneBindActivity;
import com.tuan0919tuan.www.telbind.TelBingActivity;

import desire.JacksonMapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppHelper {

    /**
     * Time in milliseconds of the last back press that exitApp recorded; the start value 0 lies
     * far in the past, so the first call is treated as a first press.
     */
    private static long lastExitClick = 0;

    /**
     * Freight is firstFee for up to firstCount items, plus stepFee for each started block of
     * stepCount further items, with the block count rounded up. Example: firstCount 1, firstFee
     * 10, stepCount 2, stepFee 5 and number 4 leave 3 extra items; 3 % 2 = 1, so there are 2
     * blocks and the result is 10 + 2 × 5 = 20. Zero or negative counts also get firstFee. A
     * stepCount of 0 makes the integer modulo throw ArithmeticException once number exceeds
     * firstCount, and the result then falls back to 0.
     */
    public static double calcFreight(ExpressFeeRule expressFeeRule,
            int number) {
        double result = 0;
        try {
            if (number <= expressFeeRule.firstCount) {
                result = expressFeeRule.firstFee;
            } else {
                int i = (number - expressFeeRule.firstCount) % expressFeeRule.stepCount == 0 ? (number - expressFeeRule.firstCount)
                        / expressFeeRule.stepCount
                        : (number - expressFeeRule.firstCount) / expressFeeRule.stepCount + 1;
                result = expressFeeRule.firstFee + i * expressFeeRule.stepFee;
            }
        } catch (ArithmeticException e) {
            result = 0;
        }
        return result;
    }

    /**
     * A null list counts as empty, so callers can compare or loop on the size without their own
     * null check.
     */
    public static <V> int sizeOf(List<V> list) {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public static Bitmap loadRawBitmap(Context context, int id) {
        Options options = new Options();

        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha, so any transparency in the
        // resource is lost.
        options.inPreferredConfig = Config.RGB_565;

        // These flags let older platforms drop and later re-decode the pixel data under memory
        // pressure; newer platforms ignore them.
        options.inPurgeable = true;
        options.inInputShareable = true;

        InputStream inputStream = context.getResources().openRawResource(id);
        try {
            return BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splits remainSeconds into days, hours, minutes and seconds and shows only the units that
     * matter: under a minute just seconds, under an hour minutes and seconds, under a day hours,
     * minutes and seconds, and from one day on days, hours and minutes with seconds dropped.
     * Example: 3725 gives 1时2分5秒, and 90061 (86400 + 3600 + 60 + 1) gives 1天1时1分. Any negative
     * input gives the fixed all-zero text.
     */
    public static String formatCountdown(long remainSeconds) {
        String result = "";
        long DAY = remainSeconds / 86400;
        long HOUR = (remainSeconds % 86400) / 3600;
        long MIN = ((remainSeconds % 86400) % 3600) / 60;
        long SEC = ((remainSeconds % 86400) % 3600) % 60;
        if (remainSeconds < 0) {
            result = "还有0小时0分0秒";
        } else {
            if (remainSeconds < 60) {
                result = remainSeconds + "秒";
            } else if (remainSeconds >= 60 && remainSeconds < 3600) {
                result = MIN + "分" + SEC + "秒";
            } else if (remainSeconds >= 3600 && remainSeconds < 86400) {
                result = HOUR + "时" + MIN + "分" + SEC + "秒";
            } else {
                result = DAY + "天" + HOUR + "时" + MIN + "分";
            }
        }
        return result;
    }

    /**
     * time is milliseconds since the epoch, formatted in the default locale and time zone. A new
     * SimpleDateFormat per call also keeps this class from sharing one, which is not thread-safe.
     * An invalid pattern throws IllegalArgumentException.
     */
    public static String formatDate(long time, String format) {
        SimpleDateFormat sfd = new SimpleDateFormat(format);
        return sfd.format(new Date(time));
    }

    public static HashMap<String, Object> jsonToHashMap(String json) {
        return JacksonMapper.json2HashMap(json);
    }

    /**
     * Double-press exit. A press more than 2000 ms after the recorded one only shows the exit hint
     * and records its time. A press within 2000 ms finishes the Activity (the context must be
     * one), stops both background services and stops ShareSDK. Example: presses 1500 ms apart
     * exit; presses 2500 ms apart just show the hint again.
     */
    public static void exitApp(Context context) {
        if ((System.currentTimeMillis() - lastExitClick) > 2000) {
            showToastRes(context, R.string.exit_program, Toast.LENGTH_SHORT);
            lastExitClick = System.currentTimeMillis();
        } else {
            ((Activity) context).finish();
            stopBackgroundServices(context);

            ShareSDK.stopSDK(context);
        }
    }

    /**
     * Looks up the string resource and shows it with the given Toast duration constant.
     */
    public static void showToastRes(Context context, int res, int duration) {
        showToastWithDuration(context, context.getString(res), duration);
    }

    /**
     * Colours the first occurrence of need inside base in red. If need is absent, base is shown
     * uncoloured.
     */
    public static void highlightText(Context context, TextView view,
            String base, String need) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.clear();
        style.clearSpans();
        // index2 is the exclusive end of the span. Example: base "abcd" and need "bc" colour
        // indices 1 to 3. An empty need matches at 0 and colours nothing.
        int index = base.indexOf(need);
        int index2 = index + need.length();
        style.append(base);
        if (index != -1) {
            style.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(
                            R.color.verify_text_red)), index, index2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        view.setText(style);
    }

    /**
     * 安装APK
     * 
     * @param context
     * @param file
     */
    public static void installApk(Context context, File file) {
        // A file URI with the package-archive MIME type sends the APK to the system installer.
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static void showToast(Context context, String message) {
        // Uses Toast.LENGTH_LONG; showToastWithDuration takes any other length.
        showToastWithDuration(context, message, Toast.LENGTH_LONG);
    }

    public static void showToastWithDuration(Context context, String message,
            int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void startLotteryResult(Context context, String id,
            String imgUrl, String reName) {
        Intent intent = new Intent(context, LotteryResult.class);
        intent.putExtra("com.tuan0919tuan.www.intent.extra.DEALID", id);
        intent.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_IMAGE", imgUrl);
        intent.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_TITLE", reName);
        context.startActivity(intent);
    }

    public static void startPrizeResult(Context context, String imgurl,
            String flag, String prizeCode, int prizePosition) {
        Intent intent = new Intent(context, PrizeResultActivity.class);
        // The image URL goes under EXTRA_PRIZE_RESULT and the prize code under EXTRA_PRIZE_NUM.
        intent.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_PRIZE_RESULT", imgurl);
        intent.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_FLAG", flag);
        intent.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_PRIZE_NUM", prizeCode);
        context.startActivity(intent);
    }

    public static void startExpressActivity(Context context, String id,
            ExpressFeeRule expressFeeRule) {
        Intent express = new Intent(context, ExpresesActivirty.class);
        express.putExtra("com.tuan0919tuan.www.intent.extra.ORDER", id);
        // The rule object goes in as a Serializable or Parcelable extra, whichever its type
        // provides.
        express.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_EXPRESS", expressFeeRule);

        // Request code 0 comes back to the caller's onActivityResult. A context that is not an
        // Activity makes the cast throw ClassCastException.
        int requestCode = 0;

        ((Activity) context).startActivityForResult(express, requestCode);
    }

    public static void startConsigneeList(Context context,
            Consignee selectedConsignee, int type) {
        // Opened for a result with request code 0, like startExpressActivity. The int type goes
        // under the shared TYPE key.
        Intent consigneelist = new Intent(context, ConsigneeList.class);

        consigneelist.putExtra("com.tuan0919tuan.www.intent.extra.TYPE", type);
        consigneelist.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_CONSIGNEE",
                selectedConsignee);
        int requestCode = 0;
        ((Activity) context).startActivityForResult(consigneelist, requestCode);

    }

    public static void startDealAlbum(Context context, Deal deal) {
        Intent intent = new Intent(context, DealAlbumActivity.class);
        intent.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_DEAL", deal);
        context.startActivity(intent);
    }

    public static void startDealDetail(Context context, Deal deal,
            String dealId) {
        // Opened for a result with request code 0. Both the Deal object and the separate dealId
        // are sent.
        Intent detail = new Intent(context, DealDetailActivity.class);
        detail.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_DEAL", deal);
        detail.putExtra("com.tuan0919tuan.www.intent.extra.DEALID", dealId);

        ((Activity) context).startActivityForResult(detail, 0);
    }

    public static void startPayResult(Context context,
            Order newOrder, Deal deal,
            int flog, String change) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("com.tuan0919tuan.www.intent.extra.ORDER", newOrder);
        intent.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_DEAL", deal);
        // flog goes under the generic TYPE key and change under ARG1, so the receiving screen must
        // read them by those names.
        intent.putExtra("com.tuan0919tuan.www.intent.extra.TYPE", flog);
        intent.putExtra("com.tuan0919tuan.www.intent.extra.ARG1", change);
        context.startActivity(intent);
    }

    public static void startConfirmOrder(Context context, Order order,
            Deal deal, ArrayList<CartItem> list) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("com.tuan0919tuan.www.intent.extra.ORDER", order);
        intent.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_DEAL", deal);
        // The cart list goes under the TYPE key. It is sent as a Serializable ArrayList, so each
        // CartItem must be serializable for the extra to be delivered.
        intent.putExtra("com.tuan0919tuan.www.intent.extra.TYPE", list);
        context.startActivity(intent);
    }

    public static void startOrderDetail(Context context, Order order,
            boolean flog) {
        // With flog true the main tab screen starts first and the order detail second, so the
        // detail opens above it and going back lands on the main tab.
        if (flog) {
            context.startActivity(new Intent(context, MainTabActivityb.class));
        }

        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("com.tuan0919tuan.www.intent.extra.ORDER", order);
        context.startActivity(intent);

    }

    public static void startRebateDetail(Context context,
            Distributor distributor) {
        Intent intent = new Intent(context, RebateDetailActivity.class);
        // Only the uid, phone and role of the distributor are sent, as separate extras. A null
        // distributor throws NullPointerException before anything starts.
        intent.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_UID", distributor.uid);
        intent.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_PHONE", distributor.phone);
        intent.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_ROLE", distributor.role);
        context.startActivity(intent);
    }

    public static boolean isExternalStorageMounted() {
        // True only for the read-write mounted state. A read-only mount or missing storage gives
        // false.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    public static long toDays(long time) {
        // Takes seconds, not milliseconds, and truncates: 172799 gives 1.
        return time / 86400;
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Strips trailing zeros after a decimal point, one character per recursive call, then drops a
     * bare trailing point. Example: "12.500" becomes "12.50" and then "12.5"; "12.000" goes down
     * to "12." and then "12". Strings without a point keep their zeros, so "100" stays "100". v
     * must be non-empty, because charAt(length - 1) throws on "".
     */
    public static String trimTrailingZeros(String v) {
        String result = v;
        if (result.indexOf(".") != -1
                && (result.charAt(result.length() - 1) == '0')) {
            result = result.substring(0, result.length() - 1);
            result = trimTrailingZeros(result);
        } else {
            if (result.charAt(result.length() - 1) == '.') {
                result = result.substring(0, result.length() - 1);
            }
        }
        return result;
    }

    public static void startDealSearch(Context context) {
        Intent intent = new Intent(context, DealSearchActivity.class);
        context.startActivity(intent);
    }

    public static void startSearchList(Context context, String name) {
        Intent intent = new Intent(context, SearchListTabActivity.class);
        // The search text goes under EXTRA_SEARCH_NAME.
        intent.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_SEARCH_NAME", name);
        context.startActivity(intent);
    }

    public static void startAddConsignee(Context context,
            Consignee consignee, int type) {
        // Uses the same TYPE and EXTRA_CONSIGNEE keys as startConsigneeList and is opened for a
        // result with request code 0.
        Intent intent = new Intent(context, AddConsigneeActivity.class);
        intent.putExtra("com.tuan0919tuan.www.intent.extra.TYPE", type);
        intent.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_CONSIGNEE", consignee);
        ((Activity) context).startActivityForResult(intent, 0);
    }

    public static void startSubmitOrder(Context context, Deal deal) {
        Intent intent = new Intent(context, SubmitOrderActivity.class);
        intent.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_DEAL", deal);
        context.startActivity(intent);
    }

    public static void startDealAbout(Context context, Deal deal,
            String dealId) {
        // Same extras and request code as startDealDetail, but it opens DealAbout.
        Intent detailabout = new Intent(context, DealAbout.class);
        detailabout.putExtra("com.tuan0919tuan.www.intent.extra.EXTRA_DEAL", deal);
        detailabout.putExtra("com.tuan0919tuan.www.intent.extra.DEALID", dealId);
        ((Activity) context).startActivityForResult(detailabout, 0);

    }

    public static String formatDotDate(long time) {
        // time is in milliseconds and is shown as year.month.day in the default time zone.
        return (new SimpleDateFormat("yyyy.MM.dd")).format(new Date(time));
    }

    /**
     * distance is a whole number of metres as text. Below 500, negatives included, it gives
     * "<0.5km"; 500 to 999 gives "<1km"; from 1000 on it gives whole kilometres rounded down, so
     * "2500" gives "2km". Null, empty or non-integer text such as "1.5" fails to parse and returns
     * the 未知 placeholder.
     */
    public static String formatDistance(String distance) {
        String result = "未知";
        int d = 0;
        try {
            d = Integer.parseInt(distance);
        } catch (Exception e) {
            return result;
        }
        if (d < 500) {
            result = "<0.5km";
        } else if (d >= 500 && d < 1000) {
            result = "<1km";
        } else if (d >= 1000) {
            result = d / 1000 + "km";
        }
        return result;
    }

    public static void startTelBind(Context context) {
        Intent intent = new Intent(context, TelBingActivity.class);
        int requestCode = 0;
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static String formatDashDate(long time) {
        return (new SimpleDateFormat("yyyy-MM-dd")).format(new Date(time));
    }

    /**
     * Masks about the middle third: mid = ceil(len / 3) characters starting at (len - mid) / 2
     * become '*'. Example: an 11-digit number gives mid 4 and start 3, so the first 3 and last 4
     * digits stay around "****". Null and the empty string both return "".
     */
    public static String maskPhone(String phone) {
        if (phone == null) {
            return "";
        }
        int len = phone.length();
        int mid = len % 3 == 0 ? len / 3 : len / 3 + 1;
        int start = (len - mid) / 2;
        String s = phone.substring(0, start);
        String e = phone.substring(start + mid, len);
        for (int i = 0; i < mid; i++) {
            s += "*";
        }
        return s + e;
    }

    public static void startOrderPhoneBind(Context context) {
        Intent intent = new Intent(context, OrderPhoneBindActivity.class);
        int requestCode = 0;
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Each character from U+4E00 to U+9FA5 becomes its first listed reading in lowercase, without
     * tone, with ü written as v; every other character is copied as is. So "北京A" becomes
     * "beijingA". A character with several readings gets only the first. The input is trimmed
     * first, and null input throws before the try.
     */
    public static String toPinyin(String hansi) {
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);

        char[] input = hansi.trim().toCharArray();
        String output = "";
        // Any exception inside the loop stops the conversion and returns the text built so far;
        // only the format error is printed.
        try {
            int i = 0;
            for (; i < input.length; i++) {
                if (Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(
                            input[i], defaultFormat);
                    output += temp[0];
                } else
                    output += Character.toString(input[i]);
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        return output;
    }

    public static void startModifyPassword(Context context) {

        Intent intent = new Intent(context, UserModifyPassword.class);
        context.startActivity(intent);

    }

    /**
     * Only the first character is looked at, because the loop body always ends in break. A
     * character above 128 becomes the uppercase first letter of its first pinyin reading, or
     * nothing if it has none. Any other character is returned without a case change. Examples:
     * "上海" gives "S", "abc" gives "a" and "" gives "".
     */
    public static String firstPinyinLetter(String input) {
        String output = "";
        char[] array = input.toCharArray();
        String[] strings;
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < array.length; i++) {
            if (array[i] > 128) {
                try {
                    strings = PinyinHelper.toHanyuPinyinStringArray(array[i],
                            format);
                    if (strings != null && strings.length > 0)
                        output += strings[0].charAt(0);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                output += array[i];

            }
            break;
        }
        return output;
    }

    public static void startMainTab(Context context) {
        Intent intent = new Intent(context, MainTabActivityb.class);
        context.startActivity(intent);
    }

    /**
     * Splits source into groups of three joined by two spaces, with none after the last group:
     * "1234567" gives "123  456  7" and "123456" gives "123  456". Strings of three characters or
     * fewer come back unchanged.
     */
    public static String spaceEveryThree(String source) {
        StringBuilder result = new StringBuilder();
        if (source.length() > 3) {
            for (int i = 0; i < source.length(); i += 3) {
                if (i + 3 >= source.length()) {
                    result.append(source.substring(i, source.length()));
                } else {
                    result.append(source.substring(i, i + 3) + "  ");
                }
            }
            source = result.toString();
        }
        return source;
    }

    public static void startCityList(Context context) {

        Intent intent = new Intent(context, CityListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Malformed JSON is printed and replaced by an empty JSONObject, so callers get an object with
     * no keys instead of null.
     */
    public static JSONObject parseJsonObject(String jsonStr) {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObj = new JSONObject();
        }
        return jsonObj;
    }

    public static void startLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);

        int requestCode = 0;
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void startRegister(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    public static void startMyAccount(Context context) {
        Intent intent = new Intent(context, MyAccountActivity.class);

        int requestCode = 0;
        ((Activity) context).startActivityForResult(intent, requestCode);

    }

    public static void startPrizeList(Context context) {
        Intent intent = new Intent(context, PrizeListActivity.class);
        context.startActivity(intent);
    }

    public static void startMainTabAndPrizeList(Context context) {
        // Starting both in order leaves the prize list on top with the main tab screen beneath it.
        context.startActivity(new Intent(context, MainTabActivityb.class));
        context.startActivity(new Intent(context, PrizeListActivity.class));
    }

    public static void startCouponScan(Context context) {
        context.startActivity(new Intent(context, CouponQRScanning.class));
    }

    public static void startMyCoupons(Context context) {
        context.startActivity(new Intent(context, MyCouponsActivity.class));
    }

    public static void startMainTabAndCoupons(Context context) {
        // Same order as startMainTabAndPrizeList: the coupons screen ends on top of the main tab
        // screen.
        context.startActivity(new Intent(context, MainTabActivityb.class));
        context.startActivity(new Intent(context, MyCouponsActivity.class));
    }

    public static void startCollectionList(Context context) {
        context.startActivity(new Intent(context, CollectionListActivity.class));
    }

    public static void startAbout(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    public static void startShareOauth(Context context) {
        context.startActivity(new Intent(context, ShareOuthActivity.class));
    }

    public static void startShareInvitation(Context context) {
        context.startActivity(new Intent(context,
                ShareInvitationActivity.class));
    }

    public static void startFeedBack(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    /**
     * 判断当前网络是否可用，手机网络 / WIFI / 其他
     * 
     * @param context
     *            当前Context
     * @return true: 可用 false: 不可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // No active network counts as unavailable. Otherwise the result is that network's
        // isAvailable().
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null ? cm.getActiveNetworkInfo()
                .isAvailable() : false;
    }

    /** 获取当前应用程序的版本 */
    public static String getVersionName(Context context) {
        // The app looks up its own package with no flags. A null or empty versionName gives "",
        // and so does any lookup failure, which is logged under the tag "VersionInfo".
        String version = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            version = pi.versionName;
            if (version == null || version.length() <= 0) {
                version = "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return version;
    }

    /**
     * Stops both services; stopService on one that is not running just returns false. exitApp
     * calls this after finishing the Activity.
     */
    public static void stopBackgroundServices(Context context) {
        context.stopService(new Intent(context, GetAppConstantsService.class));
        context.stopService(new Intent(context, GetLocationService.class));
    }

}
