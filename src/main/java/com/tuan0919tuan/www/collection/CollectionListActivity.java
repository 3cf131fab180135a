/*
 * Declares an Activity subclass with no members or overridden callbacks.
 */
package com.tuan0919tuan.www.collection;

import android.app.Activity;

public class CollectionListActivity extends Activity {
}
