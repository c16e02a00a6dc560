/*
 * Declares an empty open internal subclass of SequenceHelpers with no members.
 */
package app.sequence

internal open class SequenceOperatorsBase: SequenceHelpers() {

}
