/*
 * Loads recommended items off the main thread and fills a RecommendView with them. doInBackground
 * calls ApiClient and keeps the whole response in result, and onPostExecute reads that same field
 * on the main thread, so the two steps depend on that order. An "ok" status puts the first two
 * items in the first row and the rest in the second, and shows the container once there is an
 * item. "server.netover" shows a fixed toast, and any other status shows the message for the
 * response's error code.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.tuan0919tuan.www.R;
import com.tuan0919tuan.www.common.views.RecommendView;

import java.util.Arrays;
import java.util.List;

import org.apache.http.NameValuePair;

public class RecommendTask extends AsyncTask
{
  private ApiResponse result;

  final RecommendView view;

  private Context context;
  
  public RecommendTask(RecommendView recommend,Context context)
  {
	  this.view = recommend;
	  this.context = context;
  }

  protected String fetchRecommend(List<NameValuePair>... params)
  {
    List<NameValuePair> argv = null;
    if (params.length > 0)
      argv = params[0];
    this.result = ApiClient.getInstance(this.context).getRecommend(argv);
    return this.result.status;
  }

  protected void showRecommend(String status)
  {
    if (status.equals("ok"))
    {
      RecommendAdapter adapter = new RecommendAdapter(this.context, this.result.data.items);
      adapter.setNoPicMode(PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("com.tuan0919tuan.www.intent.setting.SETTING_3G_NO_PIC", false));
      for (int i = 0; i < adapter.getCount(); i++)
      {
        if (i == 0)
          RecommendView.getContainer(this.view).setVisibility(View.VISIBLE);
        if (i < 2)
          RecommendView.getFirstRow(this.view).addView(adapter.getView(i, null, null));
        else
          RecommendView.getSecondRow(this.view).addView(adapter.getView(i, null, null));
      }
    }
    else if (status.equals("server.netover"))
    {
      AppHelper.showToastRes(this.context, R.string.error_netover, Toast.LENGTH_SHORT);
    }
    else
    {
      ErrorMessages errorMessages = new ErrorMessages();
      AppHelper.showToastWithDuration(this.context, errorMessages.getMessage(this.result.errorCode), Toast.LENGTH_SHORT);
    }
  }

  @Override
  protected Object doInBackground(Object[] params)
  {
    // The raw Object[] is copied into a List[], so fetchRecommend takes the first argument list as
    // query parameters. With no arguments, argv stays null.
    return fetchRecommend(Arrays.copyOf(params, params.length, List[].class));
  }

  @Override
  protected void onPostExecute(Object result)
  {
    showRecommend((String)result);
  }
}
