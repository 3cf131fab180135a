/*
 * Declares an Activity subclass with no members or overridden callbacks.
 */
package com.tuan0919tuan.www.function.album;

import android.app.Activity;

public class DealAlbumActivity extends Activity {
}
