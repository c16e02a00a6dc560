package aw

/**
 * Completion state of a coroutine that ended with an exception: [a] is the cause, a() tells
 * whether the exception was handled.
 */
public open class x_2(
    @JvmField public val a: Throwable,
    handled: Boolean = false
) {
    private var handledFlag = handled

    public fun a(): Boolean = handledFlag

    public fun b(): Boolean {
        if (handledFlag) return false
        handledFlag = true
        return true
    }

    override fun toString(): String = "${p0_2.a(this)}[$a]"
}
