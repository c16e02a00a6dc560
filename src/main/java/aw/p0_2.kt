package aw

/**
 * Debug strings: a(any) gives the simple class name of [any].
 */
public object p0_2 {
    @JvmStatic
    public fun a(any: Any): String = any::class.java.simpleName
}
