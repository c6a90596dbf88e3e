/*
 * Host names that QBHyBirdReceiver compares with a bridge URI's host to choose a handler, plus
 * related string keys.
 */
package com.quatatra.etamine.hybird;

public class QBHyBirdConst {

    public static final String API = "api";
    public static final String OA = "oa";
    public static final String UI = "ui";
    public static final String NAVIGATOR = "navigator";

    public static final String LOCATION = "getLocation";

}
