package sdk.push.local;

/**
 * 本地推送
 */
public abstract class PushManager{
	
	private static final String APP_ICON = "app_icon";
	private static final String NOTIFY_ICON = "notify_icon";
	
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
	}
	
	/**
	 * 根据id删除推送
	 * @param id 推送id
	 */
	public static void stopPush(int id){
	}
	
	/**
	 * 删除所有的推送
	 */
	public static void stopAll(){
	}
}
