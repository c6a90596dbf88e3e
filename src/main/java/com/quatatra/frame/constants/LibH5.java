/*
 * Resolves the H5 base URL once, when the class loads.
 */
package com.quatatra.frame.constants;

import com.blankj.utilcode.util.StringUtils;
import com.quatatra.frame.util.SPUtil;

public class LibH5 {

    public static final String BASE_URL_RELEASE = "";

    public static String BASE_URL;

    static {
        // In debug mode a stored SP_DEBUG_H5 value wins; a null or empty one falls back to
        // BASE_URL_RELEASE.
        if (LibAppConfig.IS_DEBUG) {
            String debugH5 = SPUtil.getString(LibConstants.SP_DEBUG_H5);
            BASE_URL = StringUtils.isEmpty(debugH5) ? BASE_URL_RELEASE : debugH5;
        } else {
            BASE_URL = BASE_URL_RELEASE;
        }

    }
}
