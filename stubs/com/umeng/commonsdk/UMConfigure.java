// Stand-in for the Umeng common SDK configuration (the served common 9.x fails bytecode verification under Robolectric): keeps the log switch, sends nothing.
package com.umeng.commonsdk;

public class UMConfigure {

    private static boolean sLogEnabled;

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }

    /** Multi-process event collection: one process only here, so there is nothing to switch. */
    public static void setProcessEvent(boolean enabled) {
    }

    public static boolean isDebugLog() {
        return sLogEnabled;
    }
}
