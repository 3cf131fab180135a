/*
 * Declares a TextView subclass that only forwards the three standard constructors and adds no
 * behavior.
 */
package com.tuan0919tuan.www.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SetTypeTextView extends TextView {

	public SetTypeTextView(Context context) {
		super(context);
	}

	public SetTypeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The three-argument form passes a default style attribute on to TextView.
	 */
	public SetTypeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
