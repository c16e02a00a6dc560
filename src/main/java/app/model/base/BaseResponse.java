/*
 * Adds no state to TimestampedModel and only supplies a public no-argument constructor.
 */
package app.model.base;

import app.base.TimestampedModel;

public class BaseResponse extends TimestampedModel {
    public BaseResponse(){

    }
}
