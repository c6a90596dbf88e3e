/*
 * Holds one string constant named for app update.
 */
package com.quatatra.frame.constants;

public class LibArouter {
    public static final String APP_UPDATE = "";
}
