/*
 * Gives each thread its own java.util.Random, which ThreadLocal creates on that thread's first
 * access.
 */
package app.random

import java.util.Random

internal class PerThreadRandom : BaseRandom() {
    private val storage = Storage()
    override val random: java.util.Random
        get() = storage.get()


    private class Storage : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
