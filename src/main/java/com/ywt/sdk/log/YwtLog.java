/*
 * Writes info-level messages to Android's log under the fixed tag YwtLog.
 */
package com.ywt.sdk.log;

import android.util.Log;

public class YwtLog {
	public static void i(String msg){
		Log.i("YwtLog", msg);
	}
}
