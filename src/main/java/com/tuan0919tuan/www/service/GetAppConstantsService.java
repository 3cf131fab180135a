/*
 * Service that refuses binding: onBind returns null and no other callback is overridden.
 */
package com.tuan0919tuan.www.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GetAppConstantsService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
