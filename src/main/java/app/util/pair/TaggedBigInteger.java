/*
 * Pairs a BigInteger value with an IntPair key. Equality needs both parts to match, and toString
 * joins them as key then value.
 */
package app.util.pair;

import java.math.BigInteger;

/**
 * This is a trivial big integer tagged with an integer pair key
 */
public class TaggedBigInteger {
    private BigInteger value;
    private IntPair key;

    public TaggedBigInteger(IntPair intPair, BigInteger number) {
        value = number;
        key = intPair;
    }

    public IntPair getKey() {
        return key;
    }

    public BigInteger getValue() {
        return value;
    }


    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TaggedBigInteger)) {
            return false;
        }

        TaggedBigInteger b = (TaggedBigInteger) obj;
        // The key comparison runs the other object's IntPair.equals with this key as its argument.
        return b.getKey().equals(key) && b.getValue().equals(value);
    }

    @Override
    public String toString() {
        // For example, key (3, 4) and value 10 print as "3: 4: 10".
        return key.toString() + ": " + value.toString();
    }
}
