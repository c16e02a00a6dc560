/*
 * Declares an internal open base class with no members.
 */
package ranges

internal open class RangesBase {
}
