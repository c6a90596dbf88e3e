package com.welrevan.im.mvvm;

import com.welrevan.im.mvvm.repository.IRepository;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the IM module's view models; the same as the app's. A subclass that names its repository
 * type (BaseViewModel&lt;ImRepository&gt;) gets one made for it in mRepository, cleared with the view model.
 */
public class BaseViewModel<R extends IRepository> extends com.quatatra.mvvm.BaseViewModel {
    protected R mRepository;

    @SuppressWarnings("unchecked")
    public BaseViewModel() {
        // Only the direct superclass is read. A subclass of a subclass that names no type argument
        // gets a null mRepository.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                // The argument must be a concrete class with a public no-argument constructor;
                // otherwise construction throws.
                mRepository = ((Class<R>) ((ParameterizedType) type).getActualTypeArguments()[0]).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mRepository != null) {
            mRepository.clear();
        }
    }
}
