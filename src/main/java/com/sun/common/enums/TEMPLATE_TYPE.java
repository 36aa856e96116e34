/*
 * Template kinds whose names Sun_base appends to template and custom banner keys.
 */
package com.sun.common.enums;

public enum TEMPLATE_TYPE { BANNER, ICON }
