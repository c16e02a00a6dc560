package app.util

/**
     * Comparar permitiendo valores nulos
     */
    internal open class NullSafeComparator{
        companion object{
            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun <T: Comparable<*>> compare(first:T?,second:T?): Int{
                if(first ===second) {
                    return 0
                }
                if(first ==null){
                    return -1 // un null es menor que cualquier No null
                }
                if(second ==null){
                    return 1 // un No null es mayor que un null
                }
                // Both values must be mutually comparable, or the cast comparison throws
                // ClassCastException.
                return (first as Comparable<Any>).compareTo(second)
            }
        }
    }
