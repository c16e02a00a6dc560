package app.util2;

/**
 * Model class representing an integer pair object i.e a tuple (a,b)
 */
public class IntPair {
    /**
     * Read-only pair: only getters are exposed, with no setters.
     */
    private int first;
    private int second;

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }
}
