/*
 * Adds no fields to ServiceResponse, so parsing into it keeps only the base response's fields.
 */
package responses3;

import app.base2.ServiceResponse;

public class UiContainerDefault extends ServiceResponse {

}
