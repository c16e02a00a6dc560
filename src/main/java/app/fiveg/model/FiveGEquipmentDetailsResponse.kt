/*
 * Holds the equipment choice page response: account and plan types, labels, legal content, a
 * package group and the list of EquipmentDetails the user picks from. Gson fills each field by its
 * key, and a key missing from the JSON leaves its field null.
 */
package app.fiveg.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.TermsCheckbox
import app.legal.LegalInfo

class FiveGEquipmentDetailsResponse : BasePageResponse() {

    @SerializedName("accountType") val accountType:String? = null

    @SerializedName("deviceSelectedColorCode")
    val deviceSelectedColorCode:String? = null

    /**
     * Gson matches keys case-sensitively, so the capitalized PopUpMap key has to match exactly;
     * each entry maps a string key to its TermsCheckbox.
     */
    @SerializedName("PopUpMap")
    val popUpMap:HashMap<String, TermsCheckbox>? = null

    @SerializedName("subTransType")
    val subTransType:String? = null

    @SerializedName("planServiceType")
    val planServiceType:String? = null

    @SerializedName("jsessionid_mobileapp")
    val mJSessionIdMobileApp:String? = null

    @SerializedName("equipmentDetailsList")
    val equipmentDetailsList:List<EquipmentDetails>? = null

    @SerializedName("planType")
    val planType:String? = null

    @SerializedName("devicesIncludedLbl")
    val devicesIncludedLabel:String? = null

    @SerializedName("byoeRequirementLbl")
    val byoeRequirementLabel:String? = null

    @SerializedName("legalContentCA")
    val legalContentCA:LegalInfo? = null

    @SerializedName("deviceSelectedLbl")
    val deviceSelectedLabel:String? = null

    @SerializedName("byoeRequirementFile")
    val byoeRequirementFile:String? = null

    @SerializedName("fivegmmwPackage")
    val fivegmmwPackage:ItemGroup? = null
}
