/*
 * Shows the eSIM change-device cart landing screen from an EsimCartLandingModel passed in the
 * fragment arguments, and starts a Cardinal 3-D Secure setup the first time the view is built.
 * loadFragmentArguments fills screenModel, and initialiseView binds the views and fills them
 * through setDataOnUi. refreshScreen swaps in a new model and redraws without repeating the
 * Cardinal setup. The Cardinal callbacks write cardinalInit, consumerSessionId and
 * cardinalInitCalled, and the submit handler later copies these into the primary button's request
 * map. The progress dialog is closed by posting ProgressHideEvent on the event bus, from a
 * callback, from the catch block, or from a five-second fallback timer.
 */
package com.fenlato.ui.transactions.esim_change_device

import app.accessories.presenter.CommerceActionPresenter
import analytics.BaseLibUtil
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponentHolder
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenRefresher
import com.fenlato.data.transactions.esim_change_device.EsimCartLandingModel
import com.fenlato.ui.accessories.checkout.order_summary.ShopCheckoutOrderSummaryOrderDetailsAdapter
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.LineDividerItemDecorator
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import app.event.ParcelableValue
import app.event.ProgressHideEvent
import ids.ViewIds
import app.model.meta.SalesRep
import app.action2.TradeInInfo
import text.StringUtils
import app.transactions.routing.TransactionResultPresenter
import util.ListUtils
import java.util.HashMap

class EsimChangeDeviceCartLandingFragment : AppHeaderFooterFragment(),
    ShopCheckoutOrderSummaryOrderDetailsAdapter.AdapterItemInterface, ScreenRefresher {

        /**
         * This fragment is registered on this bus only between onStart and onStop, but it posts
         * ProgressHideEvent to it from callbacks and timers at any time.
         */
        lateinit var eventBus: EventBus;

    lateinit var transactionsPresenter: TransactionResultPresenter;
    lateinit var accessoriesPresenter: CommerceActionPresenter;

    /**
     * Almost every method reads this model. loadFragmentArguments sets it and refreshScreen
     * replaces it, and the !! uses elsewhere assume it is already non-null when they run.
     */
    private var screenModel: EsimCartLandingModel? = null;

    private lateinit var rightButton: CustomButtonNew;
    private lateinit var deviceDetailsListAdapter: EsimDeviceDetailsListAdapter;
    private lateinit var editOrderDetailsAdapter: ShopCheckoutOrderSummaryOrderDetailsAdapter;
    private lateinit var leftButton: CustomButtonNew;
    /**
     * Becomes true only in onSetupCompleted, and onValidated sets it back to false. It is sent as
     * "cardinalInit" on submit.
     */
    private var cardinalInit = false;
    /**
     * Stays null until a Cardinal callback runs. onValidated, or an empty setup ID, sets it to "".
     * Submit skips only null, so "" is still sent.
     */
    private var consumerSessionId: String? = null;
    private var cardinal: Cardinal? = null;
    /**
     * Set to 1 while a Cardinal init is in flight and to 0 once either callback has run. The
     * fallback timer in initialiseView hides the progress only while this is still non-zero.
     */
    private var cardinalInitCalled = 0;
    private lateinit var salesRepContainerLbl: MVBTextView;
    private lateinit var salesRepFullName: MVBTextView;
    private lateinit var salesRepPhoneNumber: MVBTextView;
    private lateinit var salesRepEmail: MVBTextView;
    private lateinit var salesRepImage: ImageView;
    private lateinit var changeRepLinkContainer: LinearLayout;
    private lateinit var changeRepLinkText: com.fenlato.ui.customcomponent.MVBTextView;

    override fun getTitle(): String? {
        return screenModel?.screenTitle;
    }

    companion object {
        val TAG: String = EsimChangeDeviceCartLandingFragment::class.java.simpleName;

        /**
         * The "extra_params" key must match the key loadFragmentArguments reads back, or the model
         * comes out null.
         */
        fun newInstance(baseModel: BaseModel): EsimChangeDeviceCartLandingFragment {
            val args = Bundle()
            val fragment = EsimChangeDeviceCartLandingFragment()
            args.putParcelable("extra_params", baseModel);
            fragment.arguments = args
            return fragment
        }
    }

    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel);
        rightButton =  v.findViewById<CustomButtonNew>(R.id.rightButton);
        rightButton.setOnClickListener { onSubmitButtonClick() }
        leftButton =  v.findViewById<CustomButtonNew>(R.id.leftButton);
        leftButton.setOnClickListener { onCancelButtonClick() }
        salesRepContainerLbl = v.findViewById(R.id.salesRepContainerLbl);
        salesRepFullName = v.findViewById(R.id.salesRepFullName);
        salesRepPhoneNumber = v.findViewById(R.id.salesRepPhoneNumber);
        salesRepEmail = v.findViewById(R.id.salesRepEmail);
        salesRepImage = v.findViewById(R.id.salesRepImage);
        changeRepLinkContainer = v.findViewById(R.id.changeRepLinkContainer);
        changeRepLinkText = v.findViewById(R.id.changeRepLinkText);
        // The views are filled before setCardinalData opens the progress dialog, so the screen
        // content is in place underneath it.
        setData();
        // Cardinal init runs only on the first load of this screen; the flag is set below.
        if (!screenModel?.cardinalScreenLoadFlag!!) {
            setCardinalData();
        }
        val tag = EsimChangeDeviceCartLandingFragment::class.java.getSimpleName()
        BaseLibUtil.reportNewRelicMetrics(tag)

        // Hides the progress dialog if cardinal init has not finished within five seconds.
        if (!screenModel?.cardinalScreenLoadFlag!! && cardinalInitCalled == 1) {
            Handler(Looper.getMainLooper()).postDelayed({
                Logger.e(TAG, "Dismiss from Handler - run() $cardinalInitCalled")
                // Checked again when the timer fires. If a callback has already reset the counter
                // to 0, it already posted the hide, and no second ProgressHideEvent goes out.
                if (cardinalInitCalled != 0) {
                    Logger.e(TAG, "Dismissed from Handler $cardinalInitCalled")
                    eventBus.post(ProgressHideEvent())
                }
            }, 5000)
        }
        // The flag is written on the model object itself. So a later initialiseView on the same
        // model, such as after the view is rebuilt, skips both the Cardinal setup and the timer.
        screenModel?.cardinalScreenLoadFlag = true;
    }

    override fun injectForDI() {
        applicationComponent.inject(this);

    }

    /**
     * Opens the edit link of the tapped order-details row: its pageLink goes to dismissMapA along
     * with a timestamp and the userId. Positions of -1, or at or past the list size, are ignored.
     * With three rows, positions 0 to 2 act and 3 does nothing.
     */
    override fun itemClick(position: Int) {
        val eventStateMap: MutableMap<String, Any> = HashMap()
        eventStateMap.clear()
        eventStateMap["timestamp"] = System.currentTimeMillis().toString()
        eventStateMap["userId"] = screenModel!!.userId;

        val action: Action = Action()
        if (ListUtils.isNotEmpty(screenModel?.editOrderDetails) && position != -1 && position < screenModel?.editOrderDetails!!.size) {
            action.setResourceUrl(
                screenModel?.editOrderDetails!!.get(position).pageLink
            )
            transactionsPresenter.dismissMapA(action, eventStateMap)
        }
    }

    override fun loadFragmentArguments() {
        // Requires the arguments Bundle that newInstance attaches. The model must be in place
        // before initialiseView reads it.
        screenModel = arguments!!.getParcelable("extra_params");
    }

    override fun onStart() {
        super.onStart();
        // The isRegistered checks keep a repeated onStart or onStop from registering or
        // unregistering this fragment a second time.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    override fun onStop() {

        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Only an EsimCartLandingModel is taken. Null or any other type is ignored and the current
     * screen is kept.
     */
    override fun refreshScreen(data: BaseModel?) {
        Logger.d("order new sim summary screen", "Order new sim order summary screen fragment model received.")
        if (data is EsimCartLandingModel) {
            this.screenModel = data;
            setDataOnUi();
            val tag = EsimChangeDeviceCartLandingFragment::class.java.getSimpleName()
            BaseLibUtil.reportNewRelicMetrics(tag)
        }
    }

    private fun setData() {
        setDataOnUi();
    }

    /**
     * Runs on the first bind and on every refresh, so each step must cope with being repeated on
     * the same views.
     */
    private fun setDataOnUi() {

        setHeaderFooter(screenModel);
        setHeaderText();
        val buttonType = screenModel?.primaryButton?.buttonType;
        // Any button type other than DISABLED leaves the submit button enabled and clickable, and
        // so does a missing primaryButton.
        if (buttonType == Action.ButtonType.DISABLED) {
            rightButton.setEnabled(false);
            (rightButton).setClickable(false);
        } else {
            rightButton.setEnabled(true);
            (rightButton).setClickable(true);
        }
        setDeviceDetailsList();
        setSalesRepDetails();

        setEditOrderDetailsList();

    }

    private fun setSalesRepDetails() {
        // The sales rep container shows only when default rep details exist. Otherwise it is
        // hidden and its text views are left unchanged.
        if (screenModel?.defaultSalesRepDetails != null) {
            getView()!!.findViewById<LinearLayout>(ViewIds.salesRepContainer).setVisibility(View.VISIBLE);
            setDataToDefaultSalesRepChangeLink();
        } else {
            getView()!!.findViewById<LinearLayout>(ViewIds.salesRepContainer).setVisibility(View.GONE);
        }
    }

    private fun setDataToDefaultSalesRepChangeLink() {
        val salesRep: SalesRep? = screenModel?.defaultSalesRepDetails;
        salesRepContainerLbl.setText(salesRep?.getSalesRepLbl());
        salesRepFullName.setText(salesRep?.getFirstName() + " " + salesRep?.getLastName());
        salesRepPhoneNumber.setText(salesRep?.getPhoneNumber());
        salesRepEmail.setText(salesRep?.getEmailId());
        // The image field holds Base64 data that is decoded to a bitmap. When decoding returns
        // null, the default user icon is shown instead of a circular crop.
        val salesRepImageBitmap = Utility.convertBase64Image(salesRep?.getImageUrl());
        if (salesRepImageBitmap != null) {
            val circularBitmap = Utility.getCircularBitmap(salesRepImageBitmap)
            salesRepImage.setImageBitmap(circularBitmap);
        } else {
            salesRepImage.setImageResource(R.drawable.user_icon);
        }
        val changeRepLink = screenModel?.changeRepLink;
        if (changeRepLink != null) {
            changeRepLinkContainer.setVisibility(View.VISIBLE);
            changeRepLinkText.setText(changeRepLink.title);
            // setOnClickListener replaces any earlier listener, so redrawing on refresh keeps
            // exactly one handler on the link.
            changeRepLinkContainer.setOnClickListener(View.OnClickListener {
                changeRepLinkClick()
            });
        } else {
            changeRepLinkContainer.setVisibility(View.GONE);
        }
    }

    private fun changeRepLinkClick() {
        val eventStateMap: MutableMap<String, Any> = HashMap()
        eventStateMap["timestamp"] = System.currentTimeMillis().toString()
        // Sends the change-rep link with only a timestamp in the map, unlike itemClick, which also
        // adds userId.
        accessoriesPresenter.submitMapNoHandler(screenModel?.changeRepLink, eventStateMap);
    }

    private fun setDeviceDetailsList() {
        getView()!!.findViewById<RecyclerView>(ViewIds.deviceDetailsList).setHasFixedSize(true);
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        getView()!!.findViewById<RecyclerView>(ViewIds.deviceDetailsList).layoutManager = layoutManager;
        // A new adapter is set only when productInfo is non-empty. A null or empty list leaves the
        // recycler with whatever adapter it had before, or none.
        if (ListUtils.isNotEmpty(screenModel?.productInfo)) {
            val productInfoList = screenModel?.productInfo
            deviceDetailsListAdapter = EsimDeviceDetailsListAdapter(productInfoList);
            val deviceDetailsListRecyclerView =
                getView()!!.findViewById<RecyclerView>(ViewIds.deviceDetailsList)
            deviceDetailsListRecyclerView.adapter = deviceDetailsListAdapter;
        }
    }

    private fun setEditOrderDetailsList() {
        getView()!!.findViewById<RecyclerView>(ViewIds.orderDetailsList).setHasFixedSize(true);
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        getView()!!.findViewById<RecyclerView>(ViewIds.orderDetailsList).layoutManager = layoutManager;
        if (ListUtils.isNotEmpty(screenModel?.editOrderDetails)) {
            val tradeInInfoList: List<TradeInInfo>? = screenModel?.editOrderDetails
            // Passing this as the AdapterItemInterface routes row taps back to itemClick.
            editOrderDetailsAdapter = ShopCheckoutOrderSummaryOrderDetailsAdapter(tradeInInfoList, this);

            val deviceDetailsListRecyclerView =
                getView()!!.findViewById<RecyclerView>(ViewIds.orderDetailsList)
            // setDataOnUi runs again on every refresh, and each addItemDecoration call would draw
            // another divider line. Checking the count keeps it to one.
            if (deviceDetailsListRecyclerView.itemDecorationCount == 0) {
                deviceDetailsListRecyclerView.addItemDecoration(LineDividerItemDecorator());
            }
            deviceDetailsListRecyclerView.adapter = editOrderDetailsAdapter;
        }
    }

    private fun setHeaderText() {

        // A null titleInfo leaves the header exactly as it was.
        val header = screenModel?.titleInfo;
        if (header != null) {
            this.header.setVisibility(View.VISIBLE);
            this.header.setText(header.title);
            val headerTextColor = header.getTitleColor();
            // Color strings go to Color.parseColor, for example "#FF0000". An empty string keeps
            // the current text or background color.
            if (!TextUtils.isEmpty(headerTextColor)) {
                this.header.setTextColor(Color.parseColor(headerTextColor));
            }

            val headerColor = header.getBackgroundColor();
            if (!TextUtils.isEmpty(headerColor)) {
                this.header.setBackgroundColor(Color.parseColor(headerColor));
            }
        }
    }

    private fun onCancelButtonClick() {
        // Leaves the screen by popping the back stack, without sending any request.
        fragmentManager?.popBackStack();
    }

    override fun getLayout(): Int {
        return R.layout.esim_cart_landing;
    }

    override fun onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Nothing is sent when the primary button has no request info. Otherwise the map gets the
     * Cardinal result, both 3-D Secure values and the userId, then goes to dismissMapA with the
     * button's resource URL. Example: after onSetupCompleted("abc"), cardinalInit is true and
     * consumerSessionId is "abc". Before any callback, cardinalInit is false and consumerSessionId
     * is left out.
     */
    private fun onSubmitButtonClick() {
        val action: Action = Action();
        action.setResourceUrl(screenModel!!.primaryButton.resourceUrl);
        val requestInfo = screenModel!!.primaryButton.getRequestInfo();
        if (requestInfo != null) {
            requestInfo.put("cardinalInit", cardinalInit);
            if (consumerSessionId != null) {
                requestInfo.put("consumerSessionId", consumerSessionId);
            }
            requestInfo.put(
                "threeDSecureJwtToken",
                screenModel!!.threeDSecureJwtToken
            );
            requestInfo.put(
                "threeDSecureReferenceId",
                screenModel!!.threeDSecureReferenceId
            );
            requestInfo.put("userId", screenModel!!.userId);
            transactionsPresenter.dismissMapA(action, requestInfo);
        }
    }

    private fun setCardinalData() {

        try {
            // Cardinal starts only when threeDSecureEnabled is true and the JWT is non-empty; a
            // null or false flag skips it. The order is then fixed: mark the init as pending, open
            // the progress dialog, and call init with the JWT.
            val isTSEnabled = screenModel?.threeDSecureEnabled;
            if (isTSEnabled != null) {
                if (isTSEnabled) {
                    if (StringUtils.isNotEmpty(screenModel?.threeDSecureJwtToken)) {
                        cardinal = Cardinal.getInstance();
                        cardinalInitCalled = 1;

                        Logger.e(TAG, "Calling cardinal  init");
                        Utility.progressDialogBox(
                            activity,
                            TAG,
                            "",
                            ParcelableValue());
                        Logger.e(TAG, "Loader for cardinal called");

                        cardinal?.init(screenModel?.threeDSecureJwtToken,
                            object : CardinalInitService {
                                // Records the setup as not done. consumerSessionId becomes "",
                                // cardinalInit is false, the pending counter is cleared and the
                                // progress is hidden. serverJwt is only checked for logging.
                                override fun onValidated(
                                    responseValidate: ValidateResponse,
                                    serverJwt: String?
                                ) {
                                    Logger.e(
                                        TAG,
                                        "inside onValidated validate Response:->" + responseValidate
                                    );
                                    if (StringUtils.isNotEmpty(serverJwt)) {
                                        Logger.e(TAG, "inside onValidated serverJwt received");
                                    }

                                    consumerSessionId = "";
                                    cardinalInit = false;
                                    cardinalInitCalled = 0;

                                    eventBus.post(ProgressHideEvent());

                                }

                                // Stores the session ID, or "" when it is empty. cardinalInit is
                                // set to true even for an empty ID, then the counter is cleared
                                // and the progress hidden.
                                override fun onSetupCompleted(consumerSessionID: String) {
                                    if (StringUtils.isNotEmpty(consumerSessionID)) {
                                        Logger.e(
                                            TAG,
                                            "onSetupCompleted: -->$consumerSessionID"
                                        );
                                        consumerSessionId = consumerSessionID;
                                    } else {
                                        consumerSessionId = "";
                                    }
                                    cardinalInit = true;
                                    cardinalInitCalled = 0;
                                    eventBus.post(ProgressHideEvent());
                                }
                            }
                        );
                    }
                }
            }
        } catch (exception: Exception) {
            // Any exception during setup hides the progress and is logged. cardinalInitCalled is
            // not reset here, so if it was already 1, the fallback timer can post a second hide.
            eventBus.post(ProgressHideEvent());
            logThreeDSecureExceptionInNewRelic(exception);
        }

    }
    /**
     * Builds a custom New Relic event named ThreeDSecureInitException. Null model values and a
     * null exception become "", so no attribute value is null. deviceId is a fixed label for this
     * flow, not a device identifier.
     */
    private fun logThreeDSecureExceptionInNewRelic(exception: Exception?) {
        val customAttribute: MutableMap<String, Any> = java.util.HashMap()
        customAttribute["threeDSecureJwtToken"] =
            screenModel?.threeDSecureJwtToken ?: ""
        customAttribute["threeDSecureReferenceId"] =
            screenModel?.threeDSecureReferenceId ?: ""
        customAttribute["sessionId"] = BaseLibUtil.jsessionId
        customAttribute["resourceId"] =
            AppComponentHolder.getInstance().currentResourceId
        customAttribute["Exception"] = exception?.toString() ?: ""
        customAttribute["deviceId"] = "eSimChangeDevice"
        Utility.logCustomDataInNewRelic(
            "ThreeDSecureInitException",
            customAttribute
        )
    }
}
