/*
 * Keeps a GoodsNumCountView's count in step with its number field. On each text change it rejects
 * values above the view's maximum and stores valid ones, with empty text stored as 0. It then
 * notifies the count listener and refreshes the view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.tuan0919tuan.www.common.views.GoodsNumCountView;

public class CountTextWatcher implements TextWatcher{
	final GoodsNumCountView view;
	public CountTextWatcher(GoodsNumCountView view)
	{
	this.view = view;
	}

	@Override
	public void afterTextChanged(Editable s)
	{
	
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	if ((s != null) && (!s.toString().trim().equals("")))
	{
	  // A maximum of 0 or less means no limit. An over-limit value shows a toast and writes the
	  // old count back, and that setText fires this watcher again with the old value.
	  if (GoodsNumCountView.getMaxCount(this.view) > 0 && Integer.parseInt(String.valueOf(s)) > GoodsNumCountView.getMaxCount(this.view))
	  {
	    AppHelper.showToastWithDuration(GoodsNumCountView.getOwnerContext(this.view), "最多只能购买" + String.valueOf(GoodsNumCountView.getMaxCount(this.view)) + "件", Toast.LENGTH_SHORT);
	    this.view.numberEdit.setText("" + GoodsNumCountView.getCount(this.view));
	  }
	  else
	  {
	    GoodsNumCountView.setCount(this.view, Integer.parseInt(this.view.numberEdit.getText().toString()));
	  }
	}
	else
	{
	  GoodsNumCountView.setCount(this.view, 0);
	}
	GoodsNumCountView.getCountListener(this.view).onCountChanged(GoodsNumCountView.getCount(this.view));
	GoodsNumCountView.refreshViews(this.view);
}
}
