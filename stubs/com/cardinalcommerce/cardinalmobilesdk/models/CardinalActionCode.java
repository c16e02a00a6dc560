// Stand-in for the Cardinal Commerce SDK's CardinalActionCode (com.cardinalcommerce.cardinalmobilesdk.models):
// the outcome of a 3-D Secure step.
package com.cardinalcommerce.cardinalmobilesdk.models;

public enum CardinalActionCode {
    SUCCESS,
    NOACTION,
    FAILURE,
    ERROR,
    TIMEOUT
}
