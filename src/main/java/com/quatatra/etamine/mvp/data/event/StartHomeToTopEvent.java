/*
 * Has no state; instances differ only by their own class.
 */
package com.quatatra.etamine.mvp.data.event;

public class StartHomeToTopEvent {
}
