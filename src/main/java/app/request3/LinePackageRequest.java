/*
 * Request body with the same equipment model, search value and user id as the equipment search,
 * plus linePackageId and step, filled through setters and written by Gson. Any string left unset
 * stays null.
 */
package app.request3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class LinePackageRequest extends TimestampedModel {

@Expose
@SerializedName("equipmentModel")
private String equipmentModel;

@Expose
@SerializedName("linePackageId")
private String linePackageId;

@Expose
@SerializedName("searchFieldValue")
private String searchFieldValue;

/**
 * A free string; nothing here limits which step values are accepted.
 */
@Expose
@SerializedName("step")
private String step;

@Expose
@SerializedName("userId")
private String userId;


public void setEquipmentModel(final String equipmentModel) {
	this.equipmentModel = equipmentModel;
}

public void setLinePackageId(final String linePackageId) {
	this.linePackageId = linePackageId;
}

public void setSearchFieldValue(final String searchFieldValue) {
	this.searchFieldValue = searchFieldValue;
}

public void setStep(final String step) {
	this.step = step;
}

public void setUserId(final String userId) {
	this.userId = userId;
}
}
