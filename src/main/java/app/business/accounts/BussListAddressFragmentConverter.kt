/*
 * Maps a JSON saved-address response to a BussListAddressFragmentModel that holds the header
 * title, the resource id and the saved address list. The inherited header and button helpers then
 * fill the rest. A missing response or container yields null, which parseModel turns into a
 * NullPointerException.
 */
package app.business.accounts

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.business.account.AddressListContainer
import app.converter.GsonUtils
import app.model.response.BussListAddressFragmentResponse
import com.fenlato.data.buss.BussListAddressFragmentModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import text.StringUtils
import java.util.Objects

class BussListAddressFragmentConverter : AbstractModelMapper<ScreenBaseModel>() {
    private var model: BussListAddressFragmentModel? = null

    /**
     * Unlike the sibling converters, this one accepts a null response, though parseModel's `!!`
     * already stops a null before this call.
     */
    private fun buildModel(response: BussListAddressFragmentResponse?): BussListAddressFragmentModel? {
        if (response == null) return null
        var title = ""
        var rsc_id = ""
        val uiContainer: AddressListContainer? = response.uiContainer
        if (uiContainer == null) return null
        val uiHeaderTitle = response.uiHeaderTitle
        if (uiHeaderTitle != null) {
            if (StringUtils.isNotEmpty(uiHeaderTitle.title)) title = uiHeaderTitle.title
        }
        if (!TextUtils.isEmpty(response.resourceId)) rsc_id = response.resourceId

        val listAddresses = uiContainer.savedAddressList
        // The address list is passed through as-is, including when it is null.
        model = BussListAddressFragmentModel(title, rsc_id, listAddresses)
        model!!.userId = uiContainer.userId2

        applyHeader(uiContainer, model)

        applyButtons(uiContainer, model)
        return model
    }

    /**
     * Deserializes, builds, and requires a non-null result; a null model raises a
     * NullPointerException with the message below.
     */
    override fun <T : BaseModel?> parseModel(response: String): T {
        var result: T = buildModel(
            GsonUtils.fromJson<BussListAddressFragmentResponse>(
                BussListAddressFragmentResponse::class.java, response
            )!!
        ) as T
        return Objects.requireNonNull<T>(
            result,
            "null cannot be cast to non-null type T of com.fenlato.parse.converter.buss.BussListAddressFragmentConverter.convert"
        )
    }
}
