// Stand-in for RongCloud io.rong.eventbus: the kit's own event bus, a separate greenrobot EventBus.
package io.rong.eventbus;

public class EventBus {
    private static final org.greenrobot.eventbus.EventBus DEFAULT = org.greenrobot.eventbus.EventBus.builder()
            .logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build();

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return DEFAULT;
    }
}
