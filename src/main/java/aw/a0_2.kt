/*
 * An unchecked exception that always carries both a message and a non-null cause.
 */
package aw

public class a0_2(
    message: String,
    cause: Throwable
) : RuntimeException(message, cause)
