/*
 * A Handler that keeps its target only through a WeakReference, so queued messages do not keep
 * that target alive. Subclasses reach the target through getReferencedObject.
 */
package com.quatatra.etamine.home.handler;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * @description: 只以弱引用持有目标对象的Handler
 */
public class WeakReferenceHandler<T> extends Handler {
    private final WeakReference<T> mReference;

    public WeakReferenceHandler(T referent) {
        super();
        mReference = new WeakReference<>(referent);
    }

    public WeakReferenceHandler(Looper looper, T referent) {
        super(looper);
        mReference = new WeakReference<>(referent);
    }

    protected T getReferencedObject() {
        // Returns null once the referent has been collected, so each caller must check for null
        // before use.
        return mReference.get();
    }
}
