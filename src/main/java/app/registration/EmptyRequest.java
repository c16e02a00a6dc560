/*
 * Request body with no fields of its own, so its JSON holds only what TimestampedModel
 * contributes.
 */
package app.registration;

import app.base.TimestampedModel;

public class EmptyRequest extends TimestampedModel {

    public EmptyRequest() {
    }

}
