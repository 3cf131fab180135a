/*
 * Declares an Activity subclass that adds nothing to the platform Activity.
 */
package com.tuan0919tuan.www.telbind;

import android.app.Activity;

public class TelBingActivity extends Activity {
}
