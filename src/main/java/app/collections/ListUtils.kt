package app.collections

/**
 * List helpers of the screen models.
 */
object ListUtils {

    /**
     * A new, empty, growable list.
     */
    @JvmStatic
    fun <T> newList(): MutableList<T> = ArrayList()
}
