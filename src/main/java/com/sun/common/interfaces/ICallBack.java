/*
 * Receives the shared Properties after a config load attempt, successful or not.
 */
package com.sun.common.interfaces;

public interface ICallBack {
	void OnCallBack(java.util.Properties config);
}
