package app.util

/**
 * Clase que hereda de [DerivedNullSafeComparator] y puede usar el metodo compare.
 *
 */
internal open class DerivedNullSafeComparatorChild : DerivedNullSafeComparator()
