/*
 * Turns a JSON string into a `CallUsInputMdnModel`. `parseModel` deserializes the string with
 * `GsonUtils` and passes the result to `buildModel`. `buildModel` reads the title, resource id,
 * `wirelessNumberLabel` and `userId`, then runs the base class's `applyHeader` and `applyButtons`
 * on the new model. The last model built is also kept in a field.
 */
package app.screen.callflow

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import callus.response.CallUsInputMdnResponse
import com.fenlato.data.common.BaseModel
import com.fenlato.data.launcher.contactus.CallUsInputMdnModel

/**
 * Parser for CallUs Input MDN screen.
 * Maps CallUsInputMdnResponse JSON to CallUsInputMdnModel.
 *
 */
class CallUsInputMdnParser : AbstractModelMapper<CallUsInputMdnModel>() {

    companion object

    /**
     * Overwritten on every successful build; `buildModel` returns this field after filling it.
     */
    private var model: CallUsInputMdnModel? = null

    private fun buildModel(response: CallUsInputMdnResponse): CallUsInputMdnModel? {
        val container = response.uiContainer ?: return null

        // A missing header gives an empty title, but a header with a null title passes that null
        // through.
        val title = if (response.uiHeaderTitle != null) response.uiHeaderTitle!!.title else ""
        val mtnList = container.wirelessNumberLabel

        val cim = CallUsInputMdnModel(title, response.resourceId, mtnList)
        this.model = cim

        // A null `userId` becomes "", so the model never gets a null `userId` from this parser.
        cim.userId = container.userId ?: ""

        applyHeader(container, cim)

        applyButtons(container, cim)
        return model
    }

    /**
     * A JSON that does not parse gives no model.
     */
    override fun <T : BaseModel> parseModel(json: String): T? {
        val response = GsonUtils.fromJson(CallUsInputMdnResponse::class.java, json)
        // No model comes back when the JSON gives a null response or the response has no
        // `uiContainer`. The cast to T is unchecked.
        return response?.let { buildModel(it) } as T?
    }
}
