/*
 * Maps a service response whose UIContainer JSON object is read into a NextBillSummaryContainer,
 * exposed as paybillFormContainer.
 */
package app.paybill

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import com.fenlato.mvb_redesign.net.tos.paybill.NextBillSummaryContainer

class PaybillFormResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    val paybillFormContainer: NextBillSummaryContainer? = null
}
