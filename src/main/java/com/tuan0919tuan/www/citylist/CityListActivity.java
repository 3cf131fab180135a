/*
 * Declares an Activity subclass that adds nothing to the platform Activity.
 */
package com.tuan0919tuan.www.citylist;

import android.app.Activity;

public class CityListActivity extends Activity {
}
