package com.quatatra.qbanalyticslib.gson.internal.reflect;

import java.lang.reflect.AccessibleObject;

/**
 * Makes a field, method or constructor accessible for reflection.
 */
public abstract class ReflectionAccessor {

    /**
     * Takes the member itself: a Field, Method or Constructor.
     */
    public abstract void makeAccessible(AccessibleObject ao);
}
