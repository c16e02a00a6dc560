/*
 * Device page response that Gson parses: each constructor property is bound to a JSON key through
 * @SerializedName, often under a different Kotlin name, and each is nullable with a null default,
 * so a key missing from the payload leaves its property null. It extends BasePageResponse and
 * holds nested models such as ChoiceOption, PromoInfo and LegalInfo, but unlike them it is not
 * itself Parcelable.
 */
package app.device4

import app.legal.LegalInfo
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.PopupInfo
import device.sku.DeviceSize
import plan.catalog.DevicePlanGroup
import oblavik.SimPreferenceGroup
import ui.SelectionOption

/**
 * popUpMap and conditionSkuMap take their keys from the JSON object's field names, and the session
 * id arrives under "jsessionid_mobileapp". Renaming a Kotlin property leaves parsing unchanged,
 * but editing a SerializedName string does not.
 */
open class DeviceDetails (
    @SerializedName("deviceName")
    val deviceName: String? = null,

    @SerializedName("deviceUrl")
    val deviceUrl: String? = null,

    @SerializedName("pickClrStrg")
    val pickColor: String? = null,

    @SerializedName("pickCapacityStrg")
    val pickCapacity: String? = null,

    @SerializedName("pickPurOptnStrg")
    val pickPurOption: String? = null,

    @SerializedName("pickTradeinStrg")
    val pickTradein: String? = null,

    @SerializedName("curUnabLbl")
    val curUnabLbl: String? = null,

    @SerializedName("deviceList")
    val deviceList: List<DeviceSize>? = null,

    @SerializedName("packageDetails")
    val packageDetails: DevicePlanGroup? = null,

    @SerializedName("oblaVik")
    val oblaVik: SimPreferenceGroup? = null,

    @SerializedName("tradeInChoices")
    val tradeInChoices: List<ChoiceOption>? = null,

    @SerializedName("PopUpMap")
    val popUpMap: HashMap<String, com.fenlato.net.tos.common.TermsCheckbox>? = null,

    @SerializedName("promotionsLbl")
    val promotionsLbl: String? = null,

    @SerializedName("conditionSkuMap")
    val conditionSkuMap:HashMap<String, SelectionOption>? = null,

    @SerializedName("deviceConditionLbl")
    val deviceConditionLbl: String? = null,

    @SerializedName("learnMoreLbl")
    val learnMoreLbl: String? = null,

    @SerializedName("jsessionid_mobileapp")
    val sessionId: String? = null,

    @SerializedName("accessoryImageLink")
    val accessoryImageLink: String? = null,

    @SerializedName("guidedPromos")
    val guidedPromos: List<PromoInfo>? = null,

    @SerializedName("wasLabel")
    val wasLabel: String? = null,

    @SerializedName("legalContentCA")
    val legalContent: LegalInfo? = null

    ) : BasePageResponse( )
