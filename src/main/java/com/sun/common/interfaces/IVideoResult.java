/*
 * Reports the channel's show result for the video ad as the reward flag.
 */
package com.sun.common.interfaces;

public interface IVideoResult {
	void OnVideoResult(boolean reward);
}
