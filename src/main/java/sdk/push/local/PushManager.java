/*
 * Schedules repeating local notifications with AlarmManager. startPush sets a wake-up alarm whose
 * broadcast to Receiver carries the id, title, content and icon, and Receiver posts a notification
 * built from those extras. The id is both the PendingIntent request code and the notification id,
 * so scheduling the same id again replaces the earlier alarm. stopPush rebuilds a matching
 * PendingIntent to cancel it, and the ids set lets stopAll cancel everything started in this
 * process.
 */
package sdk.push.local;

import android.app.*;
import android.content.*;

import com.sun.sdk.base.Sun_base;

import java.util.*;

/**
 * 本地推送
 */
public abstract class PushManager{
	
	private static final String APP_ICON = "app_icon";
	private static final String NOTIFY_ICON = "notify_icon";
	private static final Set<Integer> ids = new HashSet<>();
	
	/**
	 * 注册本地推送
	 * @param id 
	 * @param delay 延迟推送时间
	 * @param interval 循环推送间隔
	 * @param title 推送标题
	 * @param content 推送内容
	 * @param iconId 推送通知的icon
	 */
	public static void startPush(int id, long delay, long interval, String title, String content, int iconId){
		// The first alarm fires delay ms from now, then every interval ms after that. For example,
		// delay 60000 and interval 3600000 fire after one minute and then hourly.
		Sun_base.getActivity().getSystemService(AlarmManager.class).setRepeating(AlarmManager.RTC_WAKEUP,
				System.currentTimeMillis()+delay, interval, pending(id, title, content, iconId));
		ids.add(id);
	}
	
	/**
	 * 根据id删除推送
	 * @param id 推送id
	 */
	public static void stopPush(int id){
		// PendingIntent matching ignores extras, so the null title and content still match the
		// intent built by startPush for the same id.
		Sun_base.getActivity().getSystemService(AlarmManager.class).cancel(pending(id, null, null, 0));
		ids.remove(id);
	}
	
	/**
	 * 删除所有的推送
	 */
	public static void stopAll(){
		// The set is iterated over a copy because stopPush removes from ids, and removing during
		// direct iteration would throw ConcurrentModificationException.
		for(int id : new ArrayList<>(ids)){
			stopPush(id);
		}
	}

	private static PendingIntent pending(int id, String title, String content, int iconId){
		Intent intent = new Intent(Sun_base.getActivity(), Receiver.class).putExtra("id", id)
				.putExtra("title", title).putExtra("content", content).putExtra("icon", iconId);
		// FLAG_UPDATE_CURRENT overwrites the extras of an existing matching PendingIntent, so
		// re-registering an id updates its text and icon.
		return PendingIntent.getBroadcast(Sun_base.getActivity(), id, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	public static class Receiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent){
			NotificationManager manager = context.getSystemService(NotificationManager.class);
			manager.createNotificationChannel(new NotificationChannel("push", "push", NotificationManager.IMPORTANCE_DEFAULT));
			// Using the push id as the notification id makes each firing replace the previous
			// notification from that push instead of stacking.
			manager.notify(intent.getIntExtra("id", 0), new Notification.Builder(context, "push")
					.setContentTitle(intent.getStringExtra("title")).setContentText(intent.getStringExtra("content"))
					.setSmallIcon(intent.getIntExtra("icon", 0)).build());
		}
	}
}
