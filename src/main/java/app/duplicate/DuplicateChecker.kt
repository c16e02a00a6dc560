package app.duplicate

import java.util.Locale

/**
 * Finds repeated entries in a list of e-mail addresses, which compare without regard to case.
 */
object DuplicateChecker {

    @JvmStatic
    fun hasDuplicates(values: List<String>): Boolean {
        val seen = HashSet<String>()
        for (value in values) {
            if (!seen.add(value.lowercase(Locale.US))) {
                return true
            }
        }
        return false
    }
}
