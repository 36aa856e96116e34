/*
 * Reports whether the channel's show call returned true for an ad.
 */
package com.sun.common.interfaces;

public interface IResult {
	void OnResult(boolean success);
}
