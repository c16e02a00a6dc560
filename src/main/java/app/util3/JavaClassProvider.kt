/*
 * Internal contract for anything that can report its underlying JVM Class.
 */
package app.util3

internal interface JavaClassProvider {
    val jvmClass: Class<*>
}
