package com.welrevan.im.mvvm.network;

/**
 * The same bean as com.quatatra.etamine.mvp.model.bean.PGBaseResponse; the fields live there.
 */
public class PGBaseResponse extends com.quatatra.etamine.mvp.model.bean.PGBaseResponse {

}
