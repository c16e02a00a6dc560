/*
 * parseModel turns the JSON into a SelneVelUIContainerResponse through GsonUtils and hands it to
 * buildModel. buildModel fills a RebootDeviceReviewModel first and then a RebootDeviceLandingModel
 * that holds it. Both models share one device list and the same four column labels. The review
 * model takes its header and buttons from the nested reviewScreenDetails page when there is one. A
 * null parse result or a missing uiContainer gives null.
 */
package app.selnevel.convert

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.fennetec.RebootDeviceLandingModel
import app.fennetec.RebootDeviceReviewModel
import app.model.container5.SelneVelUIContainerResponse
import app.text.StringUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.mvb_redesign.net.tos.dradenix.rebootdeskphone.SelneVelListResponse

/**
 * The desk-phone list of the reboot flow (selneVelListScreen): the landing model, with the
 * devices and their column labels in its review model.
 */
class SelneVelListConverter : AbstractModelMapper<ScreenBaseModel>() {

    private fun buildModel(response: SelneVelUIContainerResponse): RebootDeviceLandingModel? {
        // Without a UI container the whole result is null, so parseModel returns null as well.
        val container: SelneVelListResponse = response.uiContainer ?: return null

        // The title falls back to "" when the header is absent or its title is empty. For example,
        // a null uiHeaderTitle gives "" as both the landing's title and the review's header label.
        val title = if (response.uiHeaderTitle != null && StringUtils.isNotEmpty(response.uiHeaderTitle!!.title))
            response.uiHeaderTitle!!.title else ""
        val resourceId = if (!TextUtils.isEmpty(response.resourceId)) response.resourceId else ""

        val reviewModel = RebootDeviceReviewModel()
        // A null device list becomes an empty list, so both models get the same non-null list.
        reviewModel.setDevices(container.selneVelList ?: ArrayList())
        reviewModel.setPhoneNumberLbl(container.phoneNumberLabel)
        reviewModel.setUserNameLbl(container.userNameLabel)
        reviewModel.setDeviceIdLbl(container.deviceIdLabel)
        reviewModel.setDeviceNameLbl(container.deviceModelLabel)
        reviewModel.setHeaderLbl(title)
        reviewModel.setGroupId(container.groupId)
        reviewModel.setUserId(container.userId2)

        val model = RebootDeviceLandingModel(title)
        // The landing lists the same devices under the same labels.
        model.setDevices(reviewModel.getDevices())
        model.setPhoneNumberLbl(container.phoneNumberLabel)
        model.setUserNameLbl(container.userNameLabel)
        model.setDeviceIdLbl(container.deviceIdLabel)
        model.setDeviceNameLbl(container.deviceModelLabel)
        model.setResourceId(resourceId)
        model.setUserId(container.userId2)
        model.setReviewModel(reviewModel)
        applyHeader(container, model)
        applyButtons(container, model)
        // The CTA label is the primary button's title, and it is null when the model has no
        // primary button.
        model.setCtaLbl(model.getPrimaryButton()?.title)
        // The review's own page (reviewScreenDetails) carries its title and its buttons (restart, cancel).
        val review = container.reviewScreenDetails?.uiContainer
        // When reviewScreenDetails or its container is absent, the review model keeps only the
        // values set above.
        if (review != null) {
            applyHeader(review, reviewModel)
            applyButtons(review, reviewModel)
        }
        return model
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseModel> parseModel(json: String): T? {
        val response = GsonUtils.fromJson(SelneVelUIContainerResponse::class.java, json)
        // The cast is unchecked, so the caller's T must accept a RebootDeviceLandingModel.
        return response?.let { buildModel(it) } as T?
    }
}
