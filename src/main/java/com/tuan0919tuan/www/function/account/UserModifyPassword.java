/*
 * Declares an Activity subclass with no members or overridden callbacks.
 */
package com.tuan0919tuan.www.function.account;

import android.app.Activity;

public class UserModifyPassword extends Activity {
}
