/*
 * Page response for a product screen that Gson fills from JSON. It holds device, SKU and product
 * identifiers, display labels, legal content read from the "legalContentCA" key, and a list of
 * ProductVariant entries. Unlike the nested variant types it is not Parcelable, so callers read it
 * through its getters.
 */
package app.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import app.legal.LegalInfo;

public class ProductDetailResponse extends BasePageResponse {

	@Expose
	@SerializedName("legalContentCA")
	private LegalInfo legalContent;

	@Expose
	@SerializedName("readMoreLbl")
	private String readMoreLbl;

	@Expose
	@SerializedName("showPalette")
	private String showPalette;

	@Expose
	@SerializedName("deviceId")
	private String deviceId;

	@Expose
	@SerializedName("skuId")
	private String skuId;

	@Expose
	@SerializedName("prodId")
	private String prodId;

	@Expose
	@SerializedName("featureList")
	private List<ProductVariant> featureList;

	/**
	 * Mapped from the "jsessionid_mobileapp" key, the same key the line and promotion responses
	 * use.
	 */
	@Expose
	@SerializedName("jsessionid_mobileapp")
	private String jsessionId;

	@Expose
	@SerializedName("torneRio")
	private String torneRio;

	/**
	 * This is a primitive, so it stays false when the JSON lacks the key.
	 */
	@Expose
	@SerializedName("preLogin")
	private boolean preLogin;

	public ProductDetailResponse() {

	}

	public String getShowPalette() {
		return showPalette;
	}

	public String getSkuId() {
		return skuId;
	}

	public String getTorneRio() {
		return torneRio;
	}

	public boolean isPreLogin() {
		return preLogin;
	}

	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * Returns the deserialized list itself, or null when the JSON had no featureList key.
	 */
	public List<ProductVariant> getFeatureList() {
		return featureList;
	}

	public LegalInfo getLegalContent() {
		return legalContent;
	}

	public String getProdId() {
		return prodId;
	}

	public String getReadMoreLbl() {
		return readMoreLbl;
	}
}
