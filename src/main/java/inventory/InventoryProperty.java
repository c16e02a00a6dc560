/*
 * Gson property/value pair serialized under "property" and "value"; both parts are strings and are
 * set only through setters.
 */
package inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InventoryProperty
{

	@SerializedName("value")

	@Expose
	private String value;

	@SerializedName("property")

	@Expose
	private String property;

	public void setProperty(String property)
	{
		this.property = property;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

}
