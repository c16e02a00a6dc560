/*
 * Extends BasePageResponse with schedule labels, plan fields, date and time strings and contact
 * options, each filled by Gson from the JSON key in its annotation. A field whose key is absent
 * keeps its null default, so every reader must handle null. The combined installationDateAndTime
 * and the separate installationDate and installationTime are independent strings, and nothing here
 * keeps them consistent.
 */
package app.fiveg.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class FiveGInstallationScheduleContainer:BasePageResponse() {


    @SerializedName("lastNameLbl")
    var lastNameLabel:String?=null

    @SerializedName("emailAddressLbl")
    var emailAddressLabel:String?=null

    @SerializedName("contactNumberLbl")
    var contactNumberLabel:String?=null

    @SerializedName("preferredContactLbl")
    var preferredContactLabel:String?=null

    @SerializedName("planType")
    var planType:String?=null

    @SerializedName("planBillingCode")
    var planBillingCode:String?=null

    @SerializedName("installationDateAndTime")
    var installationDateAndTime:String?=null

    /**
     * The wire key is jsessionid_mobileapp; renaming the property leaves parsing unchanged, but
     * editing the annotation string changes which key is read.
     */
    @SerializedName("jsessionid_mobileapp")
    var sessionId:String?=null

    @SerializedName("scheduleLbl")
    var scheduleLabel:String?=null

    @SerializedName("installationLbl")
    var installationLabel:String?=null

    @SerializedName("installationDate")
    var installationDate:String?=null

    @SerializedName("installationTime")
    var installationTime:String?=null

    @SerializedName("pocLbl")
    var pointOfContactLabel:String?=null

    @SerializedName("pocText")
    var pointOfContactText:String?=null

    /**
     * Parsed into ContactOption objects; null when the key is absent, and it may also be empty.
     */
    @SerializedName("preferredContactList")
    var preferredContactList:List<ContactOption>?=null

    @SerializedName("firstNameLbl")
    var firstNameLabel:String?=null


}
