/*
 * Shows one user's details as label and value pairs for phone, first name, last name, email and an
 * extension field, plus an optional current-group row. The data comes from a
 * ManageUserDetailsModel passed as a Parcelable argument. Both buttons submit an action through
 * the injected presenter with the same timestamp, userId and groupId, adding the user's line
 * number when a user is present. The left button sends the secondary-button action as a String map
 * under key "mtn". The right button sends the primary-button action as an Object map under key
 * "lineNumber". The fragment is registered with EventBus only between onStart and onStop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.manageuser;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import analytics.BaseLibUtil;
import app.action4.ActionPresenter;
import app.manageuser.screen.ManageUserDetailsModel;

public class ManagerUserDetailsScreenFragment extends DradeNixAppHeaderFooterFragment 
{
    private static final String TAG = ManagerUserDetailsScreenFragment.class.getSimpleName();
    @BindView(resources.ViewIds.userPhoneLbl)
    MVBTextView userPhoneLbl;
    @BindView(resources.ViewIds.userFirstNameLbl)
    MVBTextView userFirstNameLbl;
    @BindView(resources.ViewIds.userLastNameLbl)
    MVBTextView userLastNameLbl;
    @BindView(resources.ViewIds.userEmailLbl)
    MVBTextView userEmailLbl;
    @BindView(resources.ViewIds.userExtLbl)
    MVBTextView userExtLbl;
    @BindView(resources.ViewIds.userPhoneNo)
    MVBTextView userPhoneNo;
    @BindView(resources.ViewIds.userFirstNameNo)
    MVBTextView userFirstNameNo;
    @BindView(resources.ViewIds.userLastNameNo)
    MVBTextView userLastNameNo;
    @BindView(resources.ViewIds.userEmailNo)
    MVBTextView userEmailNo;
    @BindView(resources.ViewIds.userExtNo)
    MVBTextView userExtNo;

    @BindView(resources.ViewIds.tvCurrentGroupLbl)
    MVBTextView tvCurrentGroupLbl;
    @BindView(resources.ViewIds.tvCurrentGroupValue)
    MVBTextView tvCurrentGroupValue;

    @BindView(resources.ViewIds.rightButton)
    CustomButtonNew rightButton;
    @BindView(resources.ViewIds.leftButton)
    CustomButtonNew leftButton;

    /**
     * Starts as an empty model so getTitle and setDataOnUi have a value if no arguments arrive;
     * loadFragmentArguments replaces it when they do.
     */
    private ManageUserDetailsModel detailsModel = new ManageUserDetailsModel();
    @Inject
    ActionPresenter presenter;
    @Inject
    org.greenrobot.eventbus.EventBus eventBus;
    public static ManagerUserDetailsScreenFragment newInstance(ManageUserDetailsModel manageUserDetailsModel)
    {

        ManagerUserDetailsScreenFragment fragment = new ManagerUserDetailsScreenFragment();

        Bundle args = new Bundle();
        args.putParcelable("extra_params", manageUserDetailsModel);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayout()
    {
        return resources.LayoutAndIdIds.manageUserDetailsScreen;
    }
    @Override
    public String getTitle()
    {
        return detailsModel.getScreenTitle();
    }
    @Override
    protected void initialiseView(View view)
    {
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }
    @Override
    protected void injectForDI()
    {
        getApplicationComponent().injectManagerUserDetailsScreenFragment(this);
    }
    @Override
    protected void loadFragmentArguments()
    {
        if (getArguments() != null)
        {
            // If the bundle holds no "extra_params" entry this sets detailsModel to null, and
            // setDataOnUi then skips all views.
            detailsModel = getArguments().getParcelable("extra_params");
        }
    }
    @OnClick(resources.ViewIds.leftButton)
    public void moveUserButtonClicked()
    {
        // Sets a shared static flag on BaseLibUtil before the move action is submitted.
        BaseLibUtil.isMonitoringEnabled = true;
        HashMap<String, String> urlParams = new HashMap<>();
        urlParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        urlParams.put("userId", detailsModel.getUserId());
        // groupId is taken from the model's title label in both button handlers.
        urlParams.put("groupId", detailsModel.getTitleLbl());
        // Without a user the mtn parameter is left out rather than sent empty.
        if(detailsModel.getUser() != null)
            urlParams.put("mtn", detailsModel.getUser().getLineNumber());

        presenter.submitStringAction(detailsModel.getSecondaryButton(), urlParams);
    }
    @Override
    public void onStart()
    {
        super.onStart();
        // The guarded register and unregister keep EventBus from throwing on a repeated call as
        // the fragment starts and stops.
        if (!eventBus.isRegistered(this))
        {
            eventBus.register(this);
        }
    }
    @Override
    public void onStop()
    {
        super.onStop();
        Logger.d(TAG, "on stop.");
        if (eventBus.isRegistered(this))
        {
            eventBus.unregister(this);
        }
    }
    @OnClick(resources.ViewIds.rightButton)
    public void updateUserInformation()
    {
        Map<String, Object> urlParams = new HashMap<>();
        urlParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        urlParams.put("userId", detailsModel.getUserId());
        urlParams.put("groupId", detailsModel.getTitleLbl());
        if(detailsModel.getUser() != null)
            urlParams.put("lineNumber", detailsModel.getUser().getLineNumber());

        // The right button goes through submitObjectAction with an Object-valued map, unlike the
        // left button's String map.
        presenter.submitObjectAction(detailsModel.getPrimaryButton(), urlParams);
    }
    private void setDataOnUi()
    {
        Logger.d(TAG, "Set data on ui");
        if (detailsModel != null)
        {
            setHeaderFooter(detailsModel);
            // Each button gets the secondary style whenever its action exists; a missing action
            // leaves the button's style as the layout sets it.
            if (detailsModel.getPrimaryButton() != null)
                rightButton.setSecondary(true);
            if (detailsModel.getSecondaryButton() != null)
                leftButton.setSecondary(true);
            // Missing labels show as empty text, while the value lines below show "-" when the
            // user or that field is null.
            userPhoneLbl.setText(detailsModel.getPhoneNumberLbl() != null ? detailsModel.getPhoneNumberLbl() : "");
            userFirstNameLbl.setText(detailsModel.getFirstNameLbl() != null ? detailsModel.getFirstNameLbl() : "");
            userLastNameLbl.setText(detailsModel.getLastNameLbl() != null ? detailsModel.getLastNameLbl() : "");
            userEmailLbl.setText(detailsModel.getEmailLbl() != null ? detailsModel.getEmailLbl() : "");
            userExtLbl.setText(detailsModel.getRoleLbl() != null ? detailsModel.getRoleLbl() : "");
            userPhoneNo.setText(detailsModel.getUser() != null && detailsModel.getUser().getLineNumber() != null ? detailsModel.getUser().getLineNumber() : "-");
            userFirstNameNo.setText(detailsModel.getUser() != null && detailsModel.getUser().getFirstName() != null ? detailsModel.getUser().getFirstName() : "-");
            userLastNameNo.setText(detailsModel.getUser() != null && detailsModel.getUser().getLastName() != null ? detailsModel.getUser().getLastName() : "-");
            userEmailNo.setText(detailsModel.getUser() != null && detailsModel.getUser().getEmailAddress() != null ? detailsModel.getUser().getEmailAddress() : "-");
            userExtNo.setText(detailsModel.getUser() != null && detailsModel.getUser().getExt() != null ? detailsModel.getUser().getExt() : "-");

            // The current-group label and value are shown or hidden separately. The label depends
            // only on getCancelLbl and the value only on the user's current group name, so either
            // may appear alone.
            if(!TextUtils.isEmpty(detailsModel.getCancelLbl())) {
                tvCurrentGroupLbl.setVisibility(View.VISIBLE);
                tvCurrentGroupLbl.setText(detailsModel.getCancelLbl());
            } else {
                tvCurrentGroupLbl.setVisibility(View.GONE);
            }

            if(detailsModel.getUser() != null && !TextUtils.isEmpty(detailsModel.getUser().getCurrentGroupName())) {
                tvCurrentGroupValue.setVisibility(View.VISIBLE);
                tvCurrentGroupValue.setText(detailsModel.getUser().getCurrentGroupName());
            } else {
                tvCurrentGroupValue.setVisibility(View.GONE);
            }
        }
    }
}
