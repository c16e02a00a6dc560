/*
 * Holds a detailed-specifications payload parsed by Gson: a label, product, sku and device ids, a
 * session id from jsessionid_mobileapp, and a list of SpecificationGroup entries.
 */
package shop.specs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class DetailedSpecsResponse extends BasePageResponse {

	@Expose
	@SerializedName("jsessionid_mobileapp")
	private String jsessionId;

	@Expose
	@SerializedName("detailedSpecsLbl")
	private String detailedSpecsLbl;

	@Expose
	@SerializedName("prodId")
	private String prodId;

	@Expose
	@SerializedName("skuId")
	private String skuId;

	@Expose
	@SerializedName("deviceId")
	private String deviceId;

	/**
	 * Two levels: each group has a title and its own list of SpecificationItem name and detail
	 * pairs.
	 */
	@Expose
	@SerializedName("specificationList")
	private List<SpecificationGroup> specificationList;

	public List<SpecificationGroup> getSpecificationList() {
		return specificationList;
	}

	public String getDetailedSpecsLbl() {
		return detailedSpecsLbl;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getJsessionId() {
		return jsessionId;
	}

	public String getProdId() {
		return prodId;
	}

	public String getSkuId() {
		return skuId;
	}

}
