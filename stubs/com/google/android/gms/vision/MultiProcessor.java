// Stand-in for Play services' vision MultiProcessor (com.google.android.gms.vision): makes a tracker per item.
package com.google.android.gms.vision;

public class MultiProcessor<T> {

    public interface Factory<T> {
        Tracker<T> create(T item);
    }

    private final Factory<T> factory;

    public MultiProcessor(Factory<T> factory) {
        this.factory = factory;
    }

    public Factory<T> getFactory() {
        return factory;
    }
}
