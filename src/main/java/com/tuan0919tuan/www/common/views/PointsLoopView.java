package com.tuan0919tuan.www.common.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.DotsAnimator;

/**
 * Shows its text followed by zero to three dots in turn, such as 加载中...
 */
public class PointsLoopView extends TextView {

	/**
	 * Milliseconds between two dot steps.
	 */
	public static int interval = 400;

	public int dotIndex = 0;

	public String baseText = "";

	/**
	 * Null while no loop runs.
	 */
	public Handler handler;

	public DotsAnimator loopRunnable = new DotsAnimator(this);

	public PointsLoopView(Context context) {
		super(context);
	}

	public PointsLoopView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Loops over the current text; a loop already running goes on with it.
	 */
	public void startLoop() {
		// A second start while running only swaps the text; the null check keeps a single runnable
		// posted.
		baseText = getText().toString();
		if (handler == null) {
			// Binds to the calling thread's Looper, so start from the UI thread.
			handler = new Handler();
			handler.post(loopRunnable);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (handler != null) {
			handler.removeCallbacks(loopRunnable);
			// Cleared so a later startLoop can post again.
			handler = null;
		}
	}
}
