/*
 * Declares an Activity subclass that adds nothing to the platform Activity.
 */
package com.tuan0919tuan.www.dealsearch;

import android.app.Activity;

public class DealSearchActivity extends Activity {
}
