/*
 * Compound view for choosing a quantity. The minus and plus buttons never change count themselves;
 * they write count ± 1 as text into the edit field, where a CountTextWatcher is attached.
 * refreshViews enables or disables the two buttons from count and maxCount. The static accessors
 * expose count, maxCount, the context and the listener to other classes, and setCount is the only
 * shown way to change count.
 */
package com.tuan0919tuan.www.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tuan0919tuan.www.R;

import unnamed.CountListener;
import unnamed.CountTextWatcher;

/**
 * The number of goods to buy: "-", the typed count and "+", kept at or below a maximum.
 */
public class GoodsNumCountView extends LinearLayout {

	public EditText numberEdit;

	private Button minusButton;

	private Button plusButton;

	/**
	 * Starts at 1, the lowest value at which minus is still disabled.
	 */
	private int count = 1;

	/**
	 * 0 or less means no maximum.
	 */
	private int maxCount = 0;

	private CountListener countListener;

	public GoodsNumCountView(Context context) {
		this(context, null);
	}

	public GoodsNumCountView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.goods_num_count, this, true);
		minusButton = (Button) findViewById(R.id.minus);
		plusButton = (Button) findViewById(R.id.plus);
		numberEdit = (EditText) findViewById(R.id.number);
		// The field is seeded before the watcher is attached, so this first setText does not
		// trigger the watcher.
		numberEdit.setText("" + count);
		numberEdit.addTextChangedListener(new CountTextWatcher(this));
		minusButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the text changes here; count stays as it was unless something calls
				// setCount.
				numberEdit.setText("" + (count - 1));
			}
		});
		plusButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				numberEdit.setText("" + (count + 1));
			}
		});
		// Initial state with count 1 and no maximum: minus is disabled and plus is enabled.
		refreshViews(this);
	}

	public void setCountListener(CountListener countListener) {
		this.countListener = countListener;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
		// Re-evaluates plus at once, so lowering the maximum to the current count disables it.
		refreshViews(this);
	}

	public static int getMaxCount(GoodsNumCountView view) {
		return view.maxCount;
	}

	public static int getCount(GoodsNumCountView view) {
		return view.count;
	}

	/**
	 * Changes only the field; the buttons and the text stay as they were until refreshViews runs
	 * or the text is set.
	 */
	public static void setCount(GoodsNumCountView view, int count) {
		view.count = count;
	}

	public static Context getOwnerContext(GoodsNumCountView view) {
		return view.getContext();
	}

	public static CountListener getCountListener(GoodsNumCountView view) {
		return view.countListener;
	}

	/**
	 * "-" works above 1, "+" below the maximum.
	 */
	public static void refreshViews(GoodsNumCountView view) {
		view.minusButton.setEnabled(view.count > 1);
		// Example: maxCount 5 with count 5 disables plus, while maxCount 0 leaves plus enabled for
		// any count.
		view.plusButton.setEnabled(view.maxCount <= 0 || view.count < view.maxCount);
	}
}
