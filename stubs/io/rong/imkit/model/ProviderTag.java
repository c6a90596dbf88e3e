// Stand-in for RongCloud imkit: ties a message provider to its content type and says how its row is laid out.
package io.rong.imkit.model;

import io.rong.imlib.model.MessageContent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {
    Class<? extends MessageContent> messageContent();

    boolean showReadState() default false;

    boolean showPortrait() default true;

    boolean showProgress() default true;

    boolean showWarning() default true;

    boolean centerInHorizontal() default false;

    boolean showSummaryWithName() default true;

    /** The row is not shown at all. */
    boolean hide() default false;
}
