/*
 * Size variants whose names Sun_base appends to insert and custom ad keys.
 */
package com.sun.common.enums;

public enum CUSTOM_TYPE { SMALL, BIG }
