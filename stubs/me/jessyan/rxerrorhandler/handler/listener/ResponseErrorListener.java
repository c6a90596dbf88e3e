// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): the app's one place where request errors are shown.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
