/*
 * Carries a template kind; Sun_base reads its type field to build ad keys such as template_ICON.
 */
package com.sun.common.infos;

import com.sun.common.enums.TEMPLATE_TYPE;

public class TempLateInfo {
	public TEMPLATE_TYPE type;
}
