/*
 * Turns a JSON response into a list screen model whose items are devices grouped two at a time.
 * parseModel deserializes the JSON with GsonUtils into a StepDeviceList. mapResponse then copies
 * the step when one is present and passes any device list to addDevicePairs, which appends the
 * groups to the model's items.
 */
package converter

import app.base3.AbstractModelMapper
import app.device.TradeInDeviceDetails
import app.model.container3.StepDeviceList
import app.screen6.ListScreenModel
import com.fenlato.data.common.BaseModel
import app.converter.GsonUtils

class TradeInChooseDeviceConverter : AbstractModelMapper<ListScreenModel>() {
    /**
     * Maps server response into TradeIn model
     */
    private fun mapResponse(response: StepDeviceList): ListScreenModel {
        val accountListModel = ListScreenModel()

        response.deviceList?.let { addDevicePairs(it, accountListModel) }

        response.step?.let { accountListModel.step = it }

        return accountListModel
    }

    override fun <R : BaseModel> parseModel(json: String?): R {
        val response: StepDeviceList = GsonUtils.fromJson(StepDeviceList::class.java, json)
        return mapResponse(response) as R
    }

    /**
     * Null entries are skipped without using a slot, so each map holds keys 0 and 1, except
     * possibly the last. For example, devices A, null, B, C give {0=A, 1=B} and then {0=C}. A null
     * or empty list adds nothing.
     */
    fun addDevicePairs(deviceList: List<TradeInDeviceDetails?>?, tradeInChooseDeviceModel: ListScreenModel) {
        val pairs: MutableList<HashMap<Int, TradeInDeviceDetails>> = ArrayList()
        var pairIndex = 1
        var map: HashMap<Int, TradeInDeviceDetails> = HashMap()

        deviceList?.forEach {
            if (it != null) {
                map[pairIndex - 1] = it
                if (pairIndex % 2 == 0) {
                    pairs.add(map)
                    pairIndex = 1
                    map = HashMap()
                } else {
                    pairIndex++
                }
            }
        }
        if (!map.isEmpty()) pairs.add(map)

        if (pairs.isNotEmpty()) tradeInChooseDeviceModel.items.addAll(pairs)
    }

    companion object {
    }
}
