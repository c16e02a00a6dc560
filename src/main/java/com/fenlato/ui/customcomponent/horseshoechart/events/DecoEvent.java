package com.fenlato.ui.customcomponent.horseshoechart.events;

/**
 * Something a DecoView does to its arcs after a delay and over a duration: show them, or move
 * one arc (by index) to a new position.
 */
public class DecoEvent {

    public enum EventType {
        EVENT_SHOW,
        EVENT_MOVE
    }

    private final EventType eventType;
    private final boolean show;
    private final float endPosition;
    private final int index;
    private final long delay;
    private final long duration;

    private DecoEvent(Builder builder) {
        eventType = builder.eventType;
        show = builder.show;
        endPosition = builder.endPosition;
        index = builder.index;
        delay = builder.delay;
        duration = builder.duration;
    }

    public EventType getEventType() {
        return eventType;
    }

    /**
     * For EVENT_SHOW: true shows the arcs, false hides them.
     */
    public boolean isShow() {
        return show;
    }

    public float getEndPosition() {
        return endPosition;
    }

    /**
     * The arc the event applies to; -1 means every arc.
     */
    public int getIndex() {
        return index;
    }

    public long getDelay() {
        return delay;
    }

    public long getDuration() {
        return duration;
    }

    public static class Builder {
        private final EventType eventType;
        private final boolean show;
        private float endPosition;
        private int index = -1;
        private long delay;
        private long duration;

        public Builder(EventType eventType, boolean show) {
            this.eventType = eventType;
            this.show = show;
        }

        /**
         * A move of an arc to endPosition (set the arc with setIndex).
         */
        public Builder(float endPosition) {
            this.eventType = EventType.EVENT_MOVE;
            this.show = true;
            this.endPosition = endPosition;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
