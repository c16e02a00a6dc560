/*
 * Holds the area-code screen data of the change-number flow as a BasePageResponse subtype, filled
 * by Gson from the JSON keys named in each @SerializedName. Every property is nullable and starts
 * as null, so a key absent from the response leaves its property null. The setters are private, so
 * other code can only read the values, while Gson writes the backing fields by reflection and
 * needs no setter. Most values, flags included, arrive as plain strings, and the area-code choices
 * come as a string list plus two nested page objects.
 */
package com.fenlato.net.tos.transactions.changeNumber

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import portin.PromotionLinkInfo

class AreaCodeScreenUIContainer : BasePageResponse() {

    @SerializedName("portIn")
    @Expose
    var portIn : PromotionLinkInfo? = null
        private set

    @SerializedName("jsessionid_mobileapp")
    @Expose
    var jsessionIdMobileApp: String? = null
        private set

    @SerializedName("accountType")
    @Expose
    var accountType: String? = null
        private set

    @SerializedName("errorMsg")
    @Expose
    var errorMsg: String? = null
        private set

    @SerializedName("zipCodePlaceHolder")
    @Expose
    var zipCodePlaceHolder: String? = null
        private set

    @SerializedName("subscriberFirstName")
    @Expose
    var subscriberFirstName: String? = null
        private set

    @SerializedName( "subscriberLastName")
    @Expose
    var subscriberLastName: String? = null
        private set

    @SerializedName("ecpdId")
    @Expose
    var ecpdId: String? = null
        private set

    @SerializedName("mtnStatus")
    @Expose
    var mtnStatus: String? = null
        private set

    @SerializedName("fraudIndicator")
    @Expose
    var fraudIndicator: String? = null
        private set

    @SerializedName( "mtn")
    @Expose
    var mtn: String? = null
        private set

    @SerializedName("statePlaceHolder")
    @Expose
    var statePlaceHolder: String? = null
        private set

    @SerializedName( "cityPlaceHolder")
    @Expose
    var cityPlaceHolder: String? = null
        private set

    @SerializedName("linePackageId")
    @Expose
    var linePackageId: String? = null
        private set

    /**
     * Flag kept as a string, not a Boolean, so callers compare its text themselves.
     */
    @SerializedName("refreshScreenRequired")
    @Expose
    var refreshScreenRequired: String? = null
        private set

    /**
     * The JSON key is "isDuplicateOrderflow" while the property drops the "is" prefix, so only the
     * annotation value ties the two together.
     */
    @SerializedName( "isDuplicateOrderflow")
    @Expose
    var duplicateOrderflow: String? = null
        private set

    @SerializedName("selectAreaCodeLbl")
    @Expose
    var selectAreaCodeLbl: String? = null
        private set

    @SerializedName( "e911PageLink")
    @Expose
    var e911PageLink: String? = null
        private set

    @SerializedName("areaCodeTitle")
    @Expose
    var areaCodeTitle: String? = null
        private set

    @SerializedName("areaCodePageLink")
    @Expose
    var areaCodePageLink: String? = null
        private set

    @SerializedName("toggleButton")
    @Expose
    var toggleButton: String? = null
        private set

    /**
     * Area codes as strings, in the order the JSON array lists them; the list is null when the key
     * is missing, which differs from an empty list.
     */
    @SerializedName("areaCodeList")
    @Expose
    var areaCodeList: ArrayList<String>? = null
        private set

    /**
     * Nested objects for the two lookup paths, by ZIP code and by state and city, each
     * deserialized into its own page type.
     */
    @SerializedName("areaCodeByZipCode")
    @Expose
    var areaCodeByZipCode: ZipCodePage? = null
        private set

    @SerializedName("areaCodeByStateCity")
    @Expose
    var areaCodeByStateCity: StateListPage? = null
        private set

    @SerializedName("accountNo")
    @Expose
    var accountNo: String? = null
        private set
}
