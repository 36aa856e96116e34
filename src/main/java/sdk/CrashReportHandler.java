/*
 * Installs itself as the process-wide default uncaught-exception handler and reports each crash as
 * an event through Sun.OnEvent, with the stack trace stored under a "content" key. The static
 * appContext set by attach lets the static sendCrash be used for manual reports without a handler
 * instance.
 */
package sdk;

import android.content.Context;
import android.util.Log;

import com.sun.sdk.Sun;

import java.util.Collections;

/**
 * Android崩溃处理器。
 */
public class CrashReportHandler implements Thread.UncaughtExceptionHandler{
	private static Context appContext;
	private Context context;
	private final Thread.UncaughtExceptionHandler previous;
	
	public CrashReportHandler(Context context){
		this.context = context;
		// The handler that was default when this one was built is captured here, so a handler
		// installed before attach still runs after the report.
		previous = Thread.getDefaultUncaughtExceptionHandler();
	}
	
	public static void attach(Context context){
		appContext = context;
		Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(context));
	}
		
	private static void sendCrash(String title,String content,Context context){
		// The event name is the title, and the text is wrapped in a one-entry map under "content".
		Sun.OnEvent(title, Collections.singletonMap("content", content));
	}
	
	public static void sendCrash(final String title, final String content){
		sendCrash(title, content, appContext);
	}

	/** Reports the exception, then hands it to the earlier default handler. */
	public void uncaughtException(final Thread thread, final Throwable ex){
		// The title is the exception's toString, meaning its class name plus message, and the
		// content is the full stack trace.
		sendCrash(ex.toString(), Log.getStackTraceString(ex), context);
		previous.uncaughtException(thread, ex);
	}
	
}
