/*
 * Declares an Activity subclass that adds nothing to the platform Activity.
 */
package com.tuan0919tuan.www.function.search;

import android.app.Activity;

public class SearchListTabActivity extends Activity {
}
