/*
 * Binds a product listing page from JSON with Gson. It carries a list of ProductItem entries,
 * pagination data typed as PromoAction, cart and device limits as text, a session id and display
 * labels, plus the inherited PopupDetails fields. With getters only, values arrive solely through
 * binding.
 */
package app.cart.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.accessories.ProductItem;
import com.fenlato.net.tos.common.PopupDetails;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class ProductListPage extends PopupDetails {
	
	/**
	 * Both limits in this class are Strings, so callers must parse them, and each is null when its
	 * key is absent.
	 */
	@Expose
	@SerializedName("maxDeviceCount") 
	private String maxDeviceCount;

	@Expose
	@SerializedName("qtyDetailsDesc") 
	private String qtyDetailsDescription;

	@Expose
	@SerializedName("preLogin") 
	private boolean preLogin;
	
	@Expose
	@SerializedName("curUnabLbl") 
	private String curUnabLabel;

	@Expose
	@SerializedName("noProductsLbl") 
	private String noProductsLabel;

	/**
	 * The key jsessionid_mobileapp fills a field with a shorter name; matching uses the
	 * SerializedName key, not the field name.
	 */
	@Expose
	@SerializedName("jsessionid_mobileapp") 
	private String jsessionId;
	
	@Expose
	@SerializedName("paginationInfo") 
	private PromoAction paginationInfo;

	@Expose
	@SerializedName("maxCartCount") 
	private String maxCartCount;
	
	@Expose
	@SerializedName("pageLink")
	private String pageLink;
	
	/**
	 * Setting this to null explicitly is the same as Java's default, so a payload without
	 * productsList gives callers null, not an empty list.
	 */
	@Expose
	@SerializedName("productsList") 
	private List<ProductItem> productsList = null;

	public String getPageLink() {
		return pageLink;
	}

	public PromoAction getPaginationInfo() {
		return paginationInfo;
	}

	public List<ProductItem> getProductsList() {
		return productsList;
	}

	public String getQtyDetailsDescription() {
		return qtyDetailsDescription;
	}

	public boolean isPreLogin() {
		return preLogin;
	}
	
	public String getCurUnabLabel() {
		return curUnabLabel;
	}

	public String getJsessionId() {
		return jsessionId;
	}

	public String getMaxCartCount() {
		return maxCartCount;
	}

	public String getMaxDeviceCount() {
		return maxDeviceCount;
	}

	public String getNoProductsLabel() {
		return noProductsLabel;
	}

}
