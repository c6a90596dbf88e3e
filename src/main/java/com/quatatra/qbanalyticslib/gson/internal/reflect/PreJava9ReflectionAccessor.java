/*
 * Opens reflective access by calling setAccessible(true) directly on the given member.
 */
package com.quatatra.qbanalyticslib.gson.internal.reflect;

import java.lang.reflect.AccessibleObject;

final class PreJava9ReflectionAccessor extends ReflectionAccessor {
  @Override public void makeAccessible(AccessibleObject ao) {
    ao.setAccessible(true);
  }
}
