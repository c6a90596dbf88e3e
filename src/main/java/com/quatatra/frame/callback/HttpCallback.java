package com.quatatra.frame.callback;

/**
 * The three-argument onFail drops errorMsg and forwards to the two-argument form unless
 * overridden.
 */
public abstract class HttpCallback {
    /**请求网络失败:errorCode_msg_data格式**/
    public void onFail(String errorCode,String msg,String errorMsg){
        onFail(errorCode,msg);
    }
    /**
     * 请求网络成功
     * @param action 接口地址
     */
    public void onSuccess(String action,Object json){}
    /**
     * 请求网络失败
     * @param errorCode 网络错误码
     * @param msg 网络错误信息
     */
    public abstract void onFail(String errorCode,String msg);

    /**
     * 请求网络成功
     * @param json 返回结果
     */
    public abstract void onSuccess(String json);

    /**
     * 错误异常信息
     */
    public void onError(Throwable e){}

    /**
     * 请求结束 无论成功或是失败都会回调此接口
     */
    public void onFinished(){}

}
