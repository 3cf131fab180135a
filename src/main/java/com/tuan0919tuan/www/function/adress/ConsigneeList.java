/*
 * Declares an Activity subclass with no members, so it behaves as a plain Activity.
 */
package com.tuan0919tuan.www.function.adress;

import android.app.Activity;

public class ConsigneeList extends Activity {
}
