/*
 * Declares an Activity subclass with no members or overridden callbacks.
 */
package com.tuan0919tuan.www.function.share;

import android.app.Activity;

public class RebateDetailActivity extends Activity {
}
