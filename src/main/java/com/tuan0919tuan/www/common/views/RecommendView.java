/*
 * Inflates a layout holding a container and two row layouts, then fills them by starting a
 * RecommendTask that is given this view and its context. The static getters expose the container
 * and both rows to other classes; the launcher test, for example, reads the rows' item views from
 * them.
 */
package com.tuan0919tuan.www.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tuan0919tuan.www.R;

import java.util.List;

import org.apache.http.NameValuePair;

import unnamed.RecommendTask;

/**
 * Recommended deals in two rows, hidden until some have come.
 */
public class RecommendView extends LinearLayout {

	private LinearLayout container;

	private LinearLayout firstRow;

	private LinearLayout secondRow;

	/**
	 * Only the XML constructor exists, so this view is created from a layout.
	 */
	public RecommendView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.recommend_view, this, true);
		container = (LinearLayout) findViewById(R.id.recommend_container);
		firstRow = (LinearLayout) findViewById(R.id.recommend_first_row);
		secondRow = (LinearLayout) findViewById(R.id.recommend_second_row);
	}

	/**
	 * Loads the recommendations for the given request parameters, such as city.
	 */
	@SuppressWarnings("unchecked")
	public void loadRecommend(List<NameValuePair> params) {
		// The params list is wrapped in a raw List array to pass through the varargs execute, and
		// that raw array is why unchecked warnings are suppressed.
		new RecommendTask(this, getContext()).execute(new List[] { params });
	}

	public static LinearLayout getContainer(RecommendView view) {
		return view.container;
	}

	public static LinearLayout getFirstRow(RecommendView view) {
		return view.firstRow;
	}

	public static LinearLayout getSecondRow(RecommendView view) {
		return view.secondRow;
	}
}
