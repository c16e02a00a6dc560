/*
 * Declares an empty open internal subclass of SequenceRoot with no members.
 */
package app.sequence

internal open class SequenceHelpers: SequenceRoot() {

}
