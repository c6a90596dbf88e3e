// Stand-in for the number-auth SDK's request queue: base of a response to a request that may time out.
package com.nirvana.tools.requestqueue;

public abstract class TimeoutResponse {

    /** Whether the request's time counts towards its timeout. */
    private final boolean mUseTime;

    public TimeoutResponse(boolean useTime) {
        mUseTime = useTime;
    }
}
