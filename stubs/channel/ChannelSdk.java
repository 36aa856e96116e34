/* Stand-in for the channel's ad, sign-in and statistics SDK. */
package channel;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import java.util.Map;

public class ChannelSdk {
	private static final String guest = "guest_"+System.nanoTime();
	private static boolean inited;

	public static void init(){
		inited = true;
	}

	public static boolean show(String ad){
		Log.i("ChannelSdk", "show "+ad);
		return inited;
	}

	public static void close(String ad){
		Log.i("ChannelSdk", "close "+ad);
	}

	public static void showFloatLogo(Activity activity, View.OnClickListener l){
		TextView logo = new TextView(activity);
		logo.setText("logo");
		logo.setOnClickListener(l);
		activity.addContentView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public static String login(){
		return guest;
	}

	public static void onEvent(String event, Map<String, String> map){
		Log.i("ChannelSdk", event+" "+map);
	}
}
