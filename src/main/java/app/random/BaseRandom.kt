/*
 * Random source that forwards nextInt to the java.util.Random its subclass supplies.
 */
package app.random

internal abstract class BaseRandom : RandomSource() {
    abstract val random: java.util.Random

    override fun nextInt(): Int = random.nextInt()
}
