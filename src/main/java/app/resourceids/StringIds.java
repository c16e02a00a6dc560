/*
 * One int constant set in a static initializer, so it is not a compile-time constant and callers
 * read it at run time.
 */
package app.resourceids;

public final class StringIds {
    public static final int id;

    static {
        id = 2131951888;
    }
}
