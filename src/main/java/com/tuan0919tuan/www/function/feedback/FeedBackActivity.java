/*
 * Declares an Activity subclass that adds nothing to the platform Activity.
 */
package com.tuan0919tuan.www.function.feedback;

import android.app.Activity;

public class FeedBackActivity extends Activity {
}
