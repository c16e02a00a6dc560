/*
 * Carries the content of a number selection page for ported and newly generated numbers. It holds
 * labels, a ZIP value, area code and prefix options as KeyValueItem pairs, and per-number details
 * as OrderRequest items. Gson fills each property from the key in its @SerializedName and leaves
 * it null when that key is absent.
 */
package app.order2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class PortNumberContent : BasePageResponse() {

    @SerializedName("areaCodePrefixPageLink")
    val areaCodePrefixPageLink: String? = null

    @SerializedName("deselectAll")
    val deselectAll: String? = null

    @SerializedName("selectedLabel")
    val selectedLabel: String? = null

    @SerializedName("zipLabel")
    val zipLabel: String? = null

    @SerializedName("areaCodeAndPrefixLabel")
    val areaCodeAndPrefixLabel: String? = null

    @SerializedName("appendNumber")
    val appendNumber: String? = null

    @SerializedName("selectAll")
    val selectAll: String? = null

    @SerializedName("numberDetailsList")
    val numberDetailsList: List<OrderRequest>? = null

    @SerializedName("invalidZipCode")
    val invalidZipCode: String? = null

    @SerializedName("preLogin")
    val preLogin: Boolean? = null

    @SerializedName("deviceLabel")
    val deviceLabel: String? = null

    /**
     * The JSON key starts with a capital O while the property does not; the annotation is what
     * binds them.
     */
    @SerializedName("OrLabel")
    val orLabel: String? = null

    @SerializedName("areaCodePrefixList")
    val areaCodePrefixList: List<KeyValueItem>? = null

    @SerializedName("generatedNoLabel")
    val generatedNoLabel: String? = null

    @SerializedName("portedNumberTitle")
    val portedNumberTitle: String? = null

    @SerializedName("zipValue")
    val zipValue: String? = null

    @SerializedName("newNumberTitle")
    val newNumberTitle: String? = null

    @SerializedName("areaCodePrefixPlaceHolder")
    val areaCodePrefixPlaceHolder: String? = null
}
