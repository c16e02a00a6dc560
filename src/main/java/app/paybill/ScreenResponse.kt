package app.paybill

import app.base2.ServiceResponse
import com.fenlato.mvb_redesign.net.tos.paybill.QuickPayInitScreenUIContainer
import com.fenlato.net.tos.common.HeaderInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The quick-pay init page (read by app.mapper.ScreenParser): its header and its UIContainer. Gson
 * fills both by reflection; each stays null when its key is absent.
 */
class ScreenResponse : ServiceResponse() {

    @SerializedName("HeaderInfo")
    @Expose
    val headerInfo: HeaderInfo? = null

    @SerializedName("UIContainer")
    @Expose
    val uiContainer: QuickPayInitScreenUIContainer? = null
}
