package app.util

/**
 * Clase que hereda de [NullSafeComparator] y puede usar el metodo compare.
 *
 */
internal open class DerivedNullSafeComparator : NullSafeComparator()
