/*
 * Receives the channel user id; Sun_base calls it at once on registration.
 */
package com.sun.common.interfaces;

public interface IOutCallBack {
	void OnLogin(String userId);
}
