/*
 * Two int constants set once in a static initializer, so they are not compile-time constants and
 * callers read them at run time.
 */
package app.resourceids;

public final class AttrIds {
    public static final int endId;
    public static final int startId;

    static {
        startId = 2130969300;
        endId = 2130969303;
    }
}
