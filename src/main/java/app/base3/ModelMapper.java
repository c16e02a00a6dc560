/*
 * Contract for mappers that parse a response string into a model and apply shared response fields
 * onto one.
 */
package app.base3;

import app.base2.ServiceResponse;

import com.fenlato.data.common.BaseModel;

public interface ModelMapper {

    <R extends BaseModel> R parseModel(String data);

    <T extends BaseModel> T applyCommon(ServiceResponse source, BaseModel target);
}
