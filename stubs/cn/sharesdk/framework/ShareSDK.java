/*
 * Stand-in for the share and sign-in SDK's entry class, which no package registry serves: it
 * holds only the call that the app makes, and does nothing.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	public static void stopSDK(Context context) {
	}
}
