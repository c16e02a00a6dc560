// Stand-in for androidx.core.content.ContextCompat under its obfuscated name a_2 (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.core.content;

/** Reached as a_2.checkSelfPermission(...); all of its work is ContextCompat's. */
public class a_2 extends ContextCompat {

    protected a_2() {
    }
}
