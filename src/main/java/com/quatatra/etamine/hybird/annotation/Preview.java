/*
 * Method marker readable by reflection at runtime that names which kind of preview the method
 * handles, defaulting to PICTURE.
 */
package com.quatatra.etamine.hybird.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Preview {
    public PreViewType type() default PreViewType.PICTURE;
}
