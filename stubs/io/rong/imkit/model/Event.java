// Stand-in for RongCloud imkit: events posted on the kit's event bus.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class Event {
    /** The "edit again" link of a recalled message was clicked. */
    public static class RecallMessageEditClickEvent {
        private final Message message;

        public RecallMessageEditClickEvent(Message message) {
            this.message = message;
        }

        public Message getMessage() {
            return message;
        }
    }
}
