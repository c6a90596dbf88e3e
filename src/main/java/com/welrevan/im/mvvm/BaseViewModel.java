package com.welrevan.im.mvvm;

/**
 * Base of the IM module's view models; the same as the app's.
 */
public class BaseViewModel extends com.quatatra.mvvm.BaseViewModel {
}
