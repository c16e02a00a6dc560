/*
 * Gson model for one inventory line, holding package, product, SKU, critical level and quantity
 * under the listed JSON keys. Every value, including the level and the quantity, is a string, so
 * callers format numbers themselves. Fields are set only through setters and have no getters.
 */
package inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InventoryItem
{

	@SerializedName("packageId")

	@Expose
	private String packageId;

	@SerializedName("productId")

	@Expose
	private String productId;

	@SerializedName("sku")

	@Expose
	private String sku;

	@SerializedName("criticalInventoryLevel")

	@Expose
	private String criticalInventoryLevel;

	@SerializedName("quantity")

	@Expose
	private String quantity;

	public void setCriticalInventoryLevel(String criticalInventoryLevel)
	{
		this.criticalInventoryLevel = criticalInventoryLevel;
	}


	public void setPackageId(String packageId)
	{
		this.packageId = packageId;
	}

	public void setProductId(String productId)
	{
		this.productId = productId;
	}

	public void setQuantity(String quantity)
	{
		this.quantity = quantity;
	}

	public void setSku(String sku)
	{
		this.sku = sku;
	}

}
