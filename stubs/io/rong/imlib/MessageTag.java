// Stand-in for RongCloud imlib: names a message content type on the wire and how the store keeps it.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Not stored, only delivered. */
    int NONE = 0;
    /** Kept in the local message store. */
    int ISPERSISTED = 1;
    /** Kept and counted as unread when received. */
    int ISCOUNTED = 2;

    String value();

    int flag() default ISPERSISTED;
}
