// Stand-in for the Cardinal Commerce SDK's action code enum (an obfuscated name in the app): the outcome
// of a 3-D Secure step.
package cardinalmodel;

public enum CardinalActionCode {
    SUCCESS,
    NOACTION,
    FAILURE,
    ERROR,
    TIMEOUT
}
