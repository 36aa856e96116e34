package sdk;

import android.content.Context;

/**
 * Android崩溃处理器。
 */
public class CrashReportHandler implements Thread.UncaughtExceptionHandler{
	@SuppressWarnings("unused")
	private Context context;
	
	public CrashReportHandler(Context context){
	}
	
	public static void attach(Context context){
	}
		
	private static void sendCrash(String title,String content,Context context){
	}
	
	public static void sendCrash(final String title, final String content){
	}

	/**
	 * The JVM calls this for an uncaught exception on the thread. With the body empty, nothing is
	 * reported.
	 */
	public void uncaughtException(final Thread thread, final Throwable ex){
	}
	
}
