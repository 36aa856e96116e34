/*
 * Screen positions for banners; the name becomes the ad key suffix, as in banner_TOP.
 */
package com.sun.common.enums;

public enum BANNER_TYPE { TOP, BOTTOM }
