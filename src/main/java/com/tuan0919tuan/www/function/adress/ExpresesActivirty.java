/*
 * Declares an Activity subclass that adds nothing to the platform Activity.
 */
package com.tuan0919tuan.www.function.adress;

import android.app.Activity;

public class ExpresesActivirty extends Activity {
}
