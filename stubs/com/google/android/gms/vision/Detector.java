// Stand-in for Play services' vision Detector (com.google.android.gms.vision): the detections of one frame.
// No detector engine is here, so nothing is ever detected.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {

    public static class Detections<T> {

        private final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }
}
