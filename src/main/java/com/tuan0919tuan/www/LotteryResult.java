/*
 * Declares an Activity subclass that adds nothing to the platform Activity.
 */
package com.tuan0919tuan.www;

import android.app.Activity;

public class LotteryResult extends Activity {
}
