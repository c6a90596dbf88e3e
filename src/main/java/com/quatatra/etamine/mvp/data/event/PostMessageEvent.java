/*
 * Has no fields or methods; only its type carries meaning.
 */
package com.quatatra.etamine.mvp.data.event;

public class PostMessageEvent {
}
