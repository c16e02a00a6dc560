/*
 * Builds a tree of ASN.1 object identifiers under one root, where each constant is made by
 * appending a dotted arc string to a parent constant. Interface fields initialize in textual
 * order, so every field must come after the parents it reads, and the static helper methods run in
 * the middle of that sequence. Some helpers construct identifiers and drop them, returning only
 * the one kept in a field. For example, cardinalBaseTwo is the root plus "1" plus "2.1", giving
 * 1.3.6.1.4.1.22554.1.2.1.
 */
package app.security;

import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface CardinalOids {
    /**
     * Every other constant descends from this identifier, so it must stay the first field.
     */
    public static final ASN1ObjectIdentifier cardinalRoot = new ASN1ObjectIdentifier("1.3.6.1.4.1.22554");
    public static final ASN1ObjectIdentifier cardinalBase = new ASN1ObjectIdentifier(cardinalRoot, "1");
    public static final ASN1ObjectIdentifier cardinalBaseOne = new ASN1ObjectIdentifier(cardinalBase, "1");
    /**
     * A branch string may hold several components, so this adds two levels at once rather than
     * one.
     */
    public static final ASN1ObjectIdentifier cardinalBaseTwo = new ASN1ObjectIdentifier(cardinalBase, "2.1");
    /**
     * The helper reads cardinalBase and cardinalBaseOne, so this field must stay below them; it
     * yields 1.3.6.1.4.1.22554.1.1.2.
     */
    public static final ASN1ObjectIdentifier cardinalBaseOneTwo = createBaseOneTwo();

    // Sibling arcs are constructed but not kept.
    static ASN1ObjectIdentifier createBaseOneTwo() {
        // A discarded identifier still checks its branch string, so a malformed arc here would
        // throw while the interface initializes.
        new ASN1ObjectIdentifier(cardinalBase, "2.2");
        new ASN1ObjectIdentifier(cardinalBase, "2.3");
        new ASN1ObjectIdentifier(cardinalBase, "2.4");
        new ASN1ObjectIdentifier(cardinalBaseOne, "1");
        return new ASN1ObjectIdentifier(cardinalBaseOne, "2");
    }

    /**
     * Yields 1.3.6.1.4.1.22554.1.2.1.2, and depends on cardinalBaseTwo being set above.
     */
    public static final ASN1ObjectIdentifier cardinalBaseTwoTwo = createBaseTwoTwo();

    // Sibling arcs are constructed but not kept.
    static ASN1ObjectIdentifier createBaseTwoTwo() {
        new ASN1ObjectIdentifier(cardinalBaseTwo, "1");
        return new ASN1ObjectIdentifier(cardinalBaseTwo, "2");
    }

    /**
     * Must follow both cardinalBaseOneTwo and cardinalBaseTwoTwo because the helper reads them,
     * yet its result hangs off the root: 1.3.6.1.4.1.22554.2.
     */
    public static final ASN1ObjectIdentifier cardinalArc = createArc();

    // Sub-arcs of the two base arcs are constructed but not kept.
    static ASN1ObjectIdentifier createArc() {
        // For example, this one would be 1.3.6.1.4.1.22554.1.1.2.1.2.
        new ASN1ObjectIdentifier(cardinalBaseOneTwo, "1.2");
        new ASN1ObjectIdentifier(cardinalBaseOneTwo, "1.22");
        new ASN1ObjectIdentifier(cardinalBaseOneTwo, "1.42");
        new ASN1ObjectIdentifier(cardinalBaseTwoTwo, "1.2");
        new ASN1ObjectIdentifier(cardinalBaseTwoTwo, "1.22");
        new ASN1ObjectIdentifier(cardinalBaseTwoTwo, "1.42");
        return new ASN1ObjectIdentifier(cardinalRoot, "2");
    }

    /**
     * Arcs 1 to 4 under cardinalArc each get numbered children, so cardinalArcThreeSeven is
     * 1.3.6.1.4.1.22554.2.3.7.
     */
    public static final ASN1ObjectIdentifier cardinalArcOne = new ASN1ObjectIdentifier(cardinalArc, "1");
    public static final ASN1ObjectIdentifier cardinalArcOneOne = new ASN1ObjectIdentifier(cardinalArcOne, "1");
    public static final ASN1ObjectIdentifier cardinalArcOneTwo = new ASN1ObjectIdentifier(cardinalArcOne, "2");
    public static final ASN1ObjectIdentifier cardinalArcOneThree = new ASN1ObjectIdentifier(cardinalArcOne, "3");
    public static final ASN1ObjectIdentifier cardinalArcTwo = new ASN1ObjectIdentifier(cardinalArc, "2");
    public static final ASN1ObjectIdentifier cardinalArcTwoOne = new ASN1ObjectIdentifier(cardinalArcTwo, "1");
    public static final ASN1ObjectIdentifier cardinalArcTwoTwo = new ASN1ObjectIdentifier(cardinalArcTwo, "2");
    public static final ASN1ObjectIdentifier cardinalArcTwoThree = new ASN1ObjectIdentifier(cardinalArcTwo, "3");
    public static final ASN1ObjectIdentifier cardinalArcTwoFour = new ASN1ObjectIdentifier(cardinalArcTwo, "4");
    public static final ASN1ObjectIdentifier cardinalArcTwoFive = new ASN1ObjectIdentifier(cardinalArcTwo, "5");
    public static final ASN1ObjectIdentifier cardinalArcTwoSix = new ASN1ObjectIdentifier(cardinalArcTwo, "6");
    public static final ASN1ObjectIdentifier cardinalArcTwoSeven = new ASN1ObjectIdentifier(cardinalArcTwo, "7");
    public static final ASN1ObjectIdentifier cardinalArcTwoEight = new ASN1ObjectIdentifier(cardinalArcTwo, "8");
    public static final ASN1ObjectIdentifier cardinalArcThree = new ASN1ObjectIdentifier(cardinalArc, "3");
    public static final ASN1ObjectIdentifier cardinalArcThreeOne = new ASN1ObjectIdentifier(cardinalArcThree, "1");
    public static final ASN1ObjectIdentifier cardinalArcThreeTwo = new ASN1ObjectIdentifier(cardinalArcThree, "2");
    public static final ASN1ObjectIdentifier cardinalArcThreeThree = new ASN1ObjectIdentifier(cardinalArcThree, "3");
    public static final ASN1ObjectIdentifier cardinalArcThreeFour = new ASN1ObjectIdentifier(cardinalArcThree, "4");
    public static final ASN1ObjectIdentifier cardinalArcThreeFive = new ASN1ObjectIdentifier(cardinalArcThree, "5");
    public static final ASN1ObjectIdentifier cardinalArcThreeSix = new ASN1ObjectIdentifier(cardinalArcThree, "6");
    public static final ASN1ObjectIdentifier cardinalArcThreeSeven = new ASN1ObjectIdentifier(cardinalArcThree, "7");
    public static final ASN1ObjectIdentifier cardinalArcThreeEight = new ASN1ObjectIdentifier(cardinalArcThree, "8");
    public static final ASN1ObjectIdentifier cardinalArcFour = new ASN1ObjectIdentifier(cardinalArc, "4");
    public static final ASN1ObjectIdentifier cardinalArcFourOne = new ASN1ObjectIdentifier(cardinalArcFour, "1");
    public static final ASN1ObjectIdentifier cardinalArcFourTwo = new ASN1ObjectIdentifier(cardinalArcFour, "2");
    public static final ASN1ObjectIdentifier cardinalArcFourThree = new ASN1ObjectIdentifier(cardinalArcFour, "3");
    public static final ASN1ObjectIdentifier cardinalArcFourFour = new ASN1ObjectIdentifier(cardinalArcFour, "4");
    public static final ASN1ObjectIdentifier cardinalArcFourFive = new ASN1ObjectIdentifier(cardinalArcFour, "5");
    /**
     * The inner root-plus-"3" identifier is not stored; only its child 1.3.6.1.4.1.22554.3.1 is
     * kept.
     */
    public static final ASN1ObjectIdentifier ccarc5 = new ASN1ObjectIdentifier(new ASN1ObjectIdentifier(cardinalRoot, "3"), "1");
    /**
     * Always true; the field exists so that the helper runs as the last step of initialization.
     */
    public static final boolean oidsInitialized = createRootFourArcs();

    // The root's fourth arc and its first child are constructed but not kept.
    static boolean createRootFourArcs() {
        // Builds 1.3.6.1.4.1.22554.4 and its child 1.3.6.1.4.1.22554.4.1.
        ASN1ObjectIdentifier rootFour = new ASN1ObjectIdentifier(cardinalRoot, "4");
        new ASN1ObjectIdentifier(rootFour, "1");
        return true;
    }
}
