/*
 * On creation, shows the main tab layout and asks its recommendation view to load deals for the
 * city stored in preferences. The back key does not finish the screen the default way; it goes
 * through a helper instead.
 */
package com.tuan0919tuan.www;

import android.app.Activity;
import android.os.Bundle;

import com.tuan0919tuan.www.common.views.RecommendView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import unnamed.AppHelper;
import unnamed.ParseUtil;

/**
 * The start screen: recommended deals of the stored city.
 */
public class MainTabActivityb extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_tab);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// An unset city is sent as an empty string, since getCityName defaults to "".
		params.add(new BasicNameValuePair("city", ParseUtil.getInstance(this).getCityName()));
		((RecommendView) findViewById(R.id.recommend)).loadRecommend(params);
	}

	@Override
	public void onBackPressed() {
		// Replaces the default back behavior with the helper's exit.
		AppHelper.exitApp(this);
	}
}
