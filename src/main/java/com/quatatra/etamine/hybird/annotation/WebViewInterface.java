/*
 * Field marker kept at runtime so that reflection can find the annotated fields; it carries no
 * values.
 */
package com.quatatra.etamine.hybird.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface WebViewInterface {
}
