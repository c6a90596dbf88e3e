package com.welrevan.im.mvvm;

/**
 * Live data that hands each value to one observer once; the same as the app's.
 */
public class SingleLiveEvent<T> extends com.quatatra.mvvm.SingleLiveEvent<T> {
}
