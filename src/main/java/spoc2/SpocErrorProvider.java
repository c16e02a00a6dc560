/*
 * Reuses ErrorProvider's parsing unchanged under its own type name.
 */
package spoc2;

import error.ErrorProvider;

public class SpocErrorProvider extends ErrorProvider {
}
