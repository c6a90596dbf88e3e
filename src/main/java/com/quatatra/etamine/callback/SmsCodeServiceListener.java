/*
 * Callback for an SMS code request: subclasses must implement success, failure and finish, while
 * the data and code overloads do nothing unless overridden.
 */
package com.quatatra.etamine.callback;

public abstract class SmsCodeServiceListener {

    /**
     * 成功时返回
     */
    public abstract void onSuccess();

    public void onSuccess(String data) {

    }

    /**
     * 失败时返回
     *
     * @param msg
     */
    public abstract void onFail(String msg);

    public void onFail(String code, String msg) {

    }
    /**
     * 结束时返回
     */
    public abstract void onFinished();
}
