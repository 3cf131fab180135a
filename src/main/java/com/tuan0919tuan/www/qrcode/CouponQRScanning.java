/*
 * Declares an Activity subclass that adds nothing to the platform Activity.
 */
package com.tuan0919tuan.www.qrcode;

import android.app.Activity;

public class CouponQRScanning extends Activity {
}
