/*
 * Supplies the calling thread's own Random, fetched again on each access.
 */
package app.random2

import app.random.BaseRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * [BaseRandom] backed by [ThreadLocalRandom.current].
 */
internal class ThreadLocalRandomSource : BaseRandom() {
    override val random: Random
        get() = ThreadLocalRandom.current()
}
