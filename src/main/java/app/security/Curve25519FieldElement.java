/*
 * Wraps an eight-int array holding a value below h and produces new instances from the helpers
 * jd_2, nh_2 and xo_2. Each arithmetic call writes into a freshly allocated eight-int array and
 * wraps that array without copying it. The BigInteger constructor checks the range before
 * converting with jd_2.m, while the array constructor accepts whatever it is given. t chains many
 * jd_2 steps over scratch arrays and verifies each candidate before returning it.
 */
package app.security;

import java.math.BigInteger;

public final class Curve25519FieldElement
extends pe_2.b_2 {
    /**
     * An eight-int constant used only by t, as the multiplier tried when the first candidate
     * fails.
     */
    private static final int[] i;
    private static BigInteger h;
    /**
     * The value, held in eight ints. The protected constructor stores the caller's array itself,
     * so later changes to that array change this element.
     */
    protected int[] g;

    static {
        h = hh_2.j;
        i = new int[]{1242472624, -991028441, -1389370248, 792926214, 1039914919, 726466713, 1338105611, 730014848};
    }

    public Curve25519FieldElement() {
        this.g = new int[8];
    }

    public Curve25519FieldElement(BigInteger bigInteger) {
        // Accepts only 0 <= value < h; a null, negative or too large value throws.
        if (bigInteger != null && bigInteger.signum() >= 0 && bigInteger.compareTo(h) < 0) {
            this.g = jd_2.m(bigInteger);
            return;
        }
        throw new IllegalArgumentException("x value invalid for Curve25519FieldElement");
    }

    protected Curve25519FieldElement(int[] values) {
        this.g = values;
    }

    @Override
    public final BigInteger a() {
        return xo_2.c(this.g);
    }

    @Override
    public final pe_2 b(pe_2 other) {
        int[] result = new int[8];
        int[] x = this.g;
        jd_2.d(x, ((Curve25519FieldElement)other).g, result);
        return new Curve25519FieldElement(result);
    }

    @Override
    public final boolean d() {
        // Returns true when the lowest bit of the first int is set.
        boolean odd = (this.g[0] & 1) == 1;
        return odd;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Curve25519FieldElement)) {
            return false;
        }
        object = (Curve25519FieldElement)object;
        return xo_2.d(this.g, ((Curve25519FieldElement)object).g);
    }

    @Override
    public final boolean f() {
        return xo_2.n(this.g);
    }

    @Override
    public final int g() {
        return h.bitLength();
    }

    @Override
    public final pe_2 h(pe_2 other) {
        int[] result = new int[8];
        int[] x = this.g;
        jd_2.b(x, ((Curve25519FieldElement)other).g, result);
        return new Curve25519FieldElement(result);
    }

    @Override
    public final int hashCode() {
        return h.hashCode() ^ vl_2.i(this.g, 8);
    }

    @Override
    public final pe_2 k() {
        int[] result = new int[8];
        jd_2.c(this.g, result);
        return new Curve25519FieldElement(result);
    }

    @Override
    public final pe_2 l() {
        int[] result = new int[8];
        jd_2.k(this.g, result);
        return new Curve25519FieldElement(result);
    }

    @Override
    public final pe_2 n(pe_2 other) {
        int[] result = new int[8];
        // Applies the same nh_2.b step as o to the other operand, then combines it with this
        // through jd_2.l as r does, so the result equals this.r(other.o()).
        nh_2.b(jd_2.a, ((Curve25519FieldElement)other).g, result);
        jd_2.l(result, this.g, result);
        return new Curve25519FieldElement(result);
    }

    @Override
    public final pe_2 o() {
        int[] result = new int[8];
        int[] x = this.g;
        nh_2.b(jd_2.a, x, result);
        return new Curve25519FieldElement(result);
    }

    @Override
    public final boolean j() {
        return xo_2.v(this.g);
    }

    @Override
    public final pe_2 q() {
        int[] result = new int[8];
        jd_2.h(this.g, result);
        return new Curve25519FieldElement(result);
    }

    @Override
    public final pe_2 r(pe_2 other) {
        int[] result = new int[8];
        jd_2.l(this.g, ((Curve25519FieldElement)other).g, result);
        return new Curve25519FieldElement(result);
    }

    @Override
    public final pe_2 t() {
        int[] x = this.g;
        // When xo_2.v or xo_2.n holds for the value, the element itself is returned and nothing is
        // computed.
        if (!xo_2.v(x) && !xo_2.n(x)) {
            int[] t1 = new int[8];
            jd_2.c(x, t1);
            jd_2.l(t1, x, t1);
            jd_2.c(t1, t1);
            jd_2.l(t1, x, t1);
            int[] t2 = new int[8];
            jd_2.c(t1, t2);
            jd_2.l(t2, x, t2);
            int[] t3 = new int[8];
            jd_2.e(t2, 3, t3);
            jd_2.l(t3, t1, t3);
            jd_2.e(t3, 4, t1);
            jd_2.l(t1, t2, t1);
            jd_2.e(t1, 4, t3);
            jd_2.l(t3, t2, t3);
            jd_2.e(t3, 15, t2);
            jd_2.l(t2, t3, t2);
            jd_2.e(t2, 30, t3);
            jd_2.l(t3, t2, t3);
            jd_2.e(t3, 60, t2);
            jd_2.l(t2, t3, t2);
            jd_2.e(t2, 11, t3);
            jd_2.l(t3, t1, t3);
            jd_2.e(t3, 120, t1);
            jd_2.l(t1, t2, t1);
            // After the chain, t1 holds the first candidate; t2 receives jd_2.c of it and is
            // compared with x.
            jd_2.c(t1, t1);
            jd_2.c(t1, t2);
            if (xo_2.d(x, t2)) {
                return new Curve25519FieldElement(t1);
            }
            // The second candidate is t1 combined with i through jd_2.l and checked the same way.
            // A null result means neither candidate matched.
            jd_2.l(t1, i, t1);
            jd_2.c(t1, t2);
            if (xo_2.d(x, t2)) {
                return new Curve25519FieldElement(t1);
            }
            return null;
        }
        return this;
    }
}
