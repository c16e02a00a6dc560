/*
 * Declares an empty open internal class at the root of the SequenceHelpers chain.
 */
package app.sequence

internal open class SequenceRoot
