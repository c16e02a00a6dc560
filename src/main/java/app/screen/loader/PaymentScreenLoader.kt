/*
 * Maps a call queue edit-details JSON response to a DetailScreenModel with fields such as
 * timeZoneList, callQueueName and callerIdName. parseModel deserializes it with GsonUtils.
 * buildModel returns null when there is no uiContainer. Otherwise it builds, stores and returns
 * the model after setting userId and applying the header and buttons.
 */
package app.screen.loader

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.callqueue.CallQueueEditDetailsResponse
import app.callqueue.data.DetailScreenModel
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import text.StringUtils

class PaymentScreenLoader : AbstractModelMapper<ScreenBaseModel>() {

    private var model: DetailScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String): T? {
        // A null result from fromJson throws at the !!.
        val cgCallQueueDetailsRes: CallQueueEditDetailsResponse = GsonUtils.fromJson(CallQueueEditDetailsResponse::class.java,json)!!
        return buildModel(response = cgCallQueueDetailsRes) as T?
    }

    private fun buildModel(response: CallQueueEditDetailsResponse): DetailScreenModel? {
        return response.getUiContainer()?.let { container ->
            val title = response.header?.title.takeIf { StringUtils.isNotEmpty(it) } ?: ""
            val subtitle = response.uiSubTitle2.takeIf { !TextUtils.isEmpty(it) } ?: ""
            with(container){
                // findAction receives this, the container, with the fixed keys "continueButton"
                // and "cancelButton". The header is dereferenced twice with !!, so a missing
                // header throws.
                val updatedModel = DetailScreenModel(title, subtitle,timeZoneList,groupId,
                callQueuePlan,callQueueNameLbl, timeZone,callQueueName, timeZoneLbl,
                    callerIdNameLbl, callerIdName, findAction(this, "continueButton"), findAction(this, "cancelButton"),response.header!!.status, response.header!!.screenTitleStatus)
                model = updatedModel
                model?.userId = userId2
                applyHeader(container, updatedModel)
                applyButtons(container,updatedModel)
                updatedModel
            }
        }
    }

    companion object {
    }

}
