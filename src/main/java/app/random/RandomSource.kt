package app.random

import app.platform.PlatformSupport
import java.io.Serializable

/**
 * Represents a source of random data.
 *
 * The companion delegates to the platform's default source.
 */
abstract class RandomSource {
    public abstract fun nextInt(): Int

    public companion object Default : RandomSource(), Serializable {
        /**
         * Resolved once when the companion is initialized; every later call goes to that same
         * platform source.
         */
        private val defaultRandom: RandomSource = PlatformSupport.instance.createProvider()

        override fun nextInt(): Int = defaultRandom.nextInt()
    }
}
