// Stand-in for Kotlin's CoroutineStackFrame under its obfuscated name kotlin.coroutines.jvm.internal.d_2;
// it is the real interface.
package kotlin.coroutines.jvm.internal;

public interface d_2 extends CoroutineStackFrame {
}
