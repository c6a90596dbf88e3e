/*
 * Callbacks through which an asynchronous request reports progress, success or failure.
 */
package com.quatatra.qbanalyticslib.net;

import java.io.IOException;

public interface NetCallback {

  public void onProgress(int progress);

  public void onSuccess(Response response) throws IOException;

  public void onFailed(Response response, Exception e);
}
