/*
 * Request body for an equipment search holding three strings (equipment model, search field value
 * and user id), filled through setters and written by Gson. It extends TimestampedModel and adds
 * no logic of its own.
 */
package app.request3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class EquipmentSearchRequest extends TimestampedModel {

@Expose
@SerializedName("equipmentModel")
private String equipmentModel;

@Expose
@SerializedName("searchFieldValue")
private String searchFieldValue;

@Expose
@SerializedName("userId")
private String userId;

public void setEquipmentModel(final String equipmentModel) {
	this.equipmentModel = equipmentModel;
}

public void setSearchFieldValue(final String searchFieldValue) {
	this.searchFieldValue = searchFieldValue;
}

public void setUserId(final String userId) {
	this.userId = userId;
}
}
