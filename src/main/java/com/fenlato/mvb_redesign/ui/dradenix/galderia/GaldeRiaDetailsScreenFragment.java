/*
 * Shows a read-only details screen built from a parcelled GaldeRiaDetailsModel: newInstance stores
 * the model under "extra_params", loadFragmentArguments reads it back, and initialiseView fills
 * the header and footer, an info line and a vertical list from it. Continue sends a current
 * millisecond timestamp, the user id, the model's name as groupId and the phone number to the
 * presenter along with the model's primary button, while Cancel pops the back stack. The fragment
 * stays registered on the injected EventBus from onStart to onStop, and onResume posts the title
 * and status as a StringPair when both are non-empty.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import analytics.BaseLibUtil;
import app.event.StringPair;
import app.miberel.GaldeRiaDetailsModel;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import org.greenrobot.eventbus.EventBus;
import resources.LayoutAndIdIds;
import resources.ViewIds;
import util.ListUtils;

import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import java.util.HashMap;

public class GaldeRiaDetailsScreenFragment extends DradeNixAppHeaderFooterFragment {

    @Inject
    EventBus eventBus;
    @Inject
    DradeNixTransactionPresenter presenter;

    @BindView(ViewIds.recyclerViewList)
    RecyclerView recyclerViewList;
    @BindView(ViewIds.rightButton)
    CustomButtonNew rightButton;
    @BindView(ViewIds.tvInfo)
    MVBTextView tvInfo;
    /**
     * Null until loadFragmentArguments finds arguments; setDataOnUi and getTitle check for null,
     * so a screen without arguments shows unfilled views and a null title.
     */
    public GaldeRiaDetailsModel model;

    /**
     * Assigned only when the combined list has at least one item; otherwise the RecyclerView keeps
     * no adapter and shows no rows.
     */
    RecyclerView.Adapter adapter;

    /**
     * The "extra_params" key must match the one read in loadFragmentArguments, where the parcel is
     * assigned to a GaldeRiaDetailsModel field, so a BaseModel of another type fails the cast
     * there.
     */
    public static GaldeRiaDetailsScreenFragment newInstance(BaseModel baseModel) {
        GaldeRiaDetailsScreenFragment fragment = new GaldeRiaDetailsScreenFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerViewList.setLayoutManager(layoutManager);
        // With nested scrolling off, the list does not scroll on its own inside a scrolling
        // parent.
        recyclerViewList.setNestedScrollingEnabled(false);
        // A null or empty combined list skips adapter creation, so the list stays blank.
        if (ListUtils.isNotNull(model.getCombinedList()) &&
                model.getCombinedList().size() > 0) {
            adapter = new GaldeRiaDetailsScreenAdapter(model.getCombinedList());
            recyclerViewList.setAdapter(adapter);
        }
    }

    private void setDataOnUi(){
        if(model!=null){
            setHeaderFooter(model);
            rightButton.setEnabled(true);
            // Three cases: a non-empty message without "%s" is shown as it is; one containing
            // "%s", such as "Hello %s", hides the view instead of showing the placeholder; a null
            // or empty message clears the text but keeps whatever visibility the view already had.
            if(!TextUtils.isEmpty(model.getMsg())) {
                if (!model.getMsg().contains("%s")){
                    tvInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText(model.getMsg());
                }
                else {
                    tvInfo.setVisibility(View.GONE);
                }
            }
            else {
                tvInfo.setText("");
            }
            initRecyclerView();
        }
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragment_hunt_group_details_screen;
    }

    @Override
    public String getTitle() {
        if(model!=null)
            return model.getScreenTitle();
        return null;
    }

    @Override
    protected void initialiseView(View view) {
        // setDataOnUi runs before the metric is reported, so the views are filled before anything
        // else happens in this step.
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }


    @Override
    protected void injectForDI() {
        getApplicationComponent().injectGaldeRiaDetailsScreenFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
        }
    }

    @OnClick
    public void onCancelClicked(){
        getFragmentManager().popBackStack();
    }

    @OnClick
    public void onContinueClicked(){
        // Every value is a String taken from the model at click time, so the model must be loaded
        // before Continue can be pressed.
        HashMap<String,String> params = new HashMap<>();
        params.clear();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", model.getUserId());
        params.put("groupId",model.getName());
        params.put("phoneNumber", model.getPhoneNumber());

        presenter.submitFormData(model.getPrimaryButton(),params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so subscribers receive the title and status again each time the
        // screen comes back to the foreground.
        if(!TextUtils.isEmpty(model.getScreenTitle()) && !TextUtils.isEmpty(model.getStatus())) {
            eventBus.post(new StringPair(model.getScreenTitle(), model.getStatus()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // register runs only when isRegistered(this) is false, and unregister in onStop only when it is true, so the calls
        // stay paired with start and stop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
