package org.greenrobot.eventbus;

/**
 * Project class, not part of the EventBus library: EventBusBuilder's constructor is package-private,
 * so this subclass in the library's package opens it for eventbus.EventBus.Builder, which adds the
 * index of the project's subscribe annotations.
 */
public class OpenEventBusBuilder extends EventBusBuilder {
    public OpenEventBusBuilder() {
        super();
    }
}
