/*
 * Immutable holder of three ints that only its nested Builder can create, since the constructor is
 * private. Builder setters return the builder for chaining, and any value never set stays 0. Each
 * build call makes a new region from the builder's current values, so one builder can produce
 * several regions.
 */
package app.vision;

public class DetectionRegion {

    private final int first;
    private final int second;
    private final int third;

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    public int getFirst() {
        return first;
    }

    private DetectionRegion(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static class Builder {
        private int first;
        private int second;
        private int third;

        public DetectionRegion build() {
            return new DetectionRegion(first, second, third);
        }

        public Builder setSecond(int second) {
            this.second = second;
            return this;
        }

        public Builder setThird(int third) {
            this.third = third;
            return this;
        }

        public Builder setFirst(int first) {
            this.first = first;
            return this;
        }
    }
}
