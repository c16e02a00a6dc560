package aw

/**
 * Markers returned by the job's completion: [b] tells that completion waits for children.
 */
public object y1_2 {
    @JvmField
    public val b: Any = Any()
}
