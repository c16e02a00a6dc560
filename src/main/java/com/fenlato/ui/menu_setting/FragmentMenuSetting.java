/*
 * Shows the menu settings screen. The model arrives as a parcelable argument and gets an mToken
 * flag, read from shared preferences for its user. It is then bound into the header/footer and a
 * vertical RecyclerView list each time the fragment resumes. The adapter receives the model, the
 * presenter, shared preferences and the activity, so row handling lives there. The fragment stays
 * registered on the event bus between onStart and onStop, and it shows the container's action bar
 * on resume.
 */
package com.fenlato.ui.menu_setting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.menu_setting.MenuSettingModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import java.util.List;

import app.settings.presenter.ResetSignInPresenter;

import eventbus.EventBus;

public class FragmentMenuSetting extends AppHeaderFooterFragment {

    private static final String TAG = FragmentMenuSetting.class.getSimpleName();
    @BindView(R.id.menu_setting_list)
    RecyclerView menuSettingListRecyclerView;
    @BindView(R.id.textviewappversion)
    MVBTextView textviewappversion;
    EventBus eventBus;
    ResetSignInPresenter menuSettingPresenter;
    SharedPreferences sharedPreferences;
    /**
     * Starts as an empty model so getTitle and initialiseView have an object to read;
     * loadFragmentArguments replaces it when arguments exist.
     */
    private MenuSettingModel screenModel = new MenuSettingModel();

    /**
     * Stores the model under "extra_params", the same key loadFragmentArguments reads it back
     * from.
     */
    public static FragmentMenuSetting newInstance(MenuSettingModel settingModel) {

        FragmentMenuSetting fragment = new FragmentMenuSetting();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", settingModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a new adapter on every call, so each resume replaces the list with the current
     * model's settings list.
     */
    private void setAdapter(MenuSettingModel menuSettingModel) {
        List menuSettingsList = menuSettingModel.getSettingsList();
        Logger.d(TAG, "set adapter. data size :" + menuSettingsList.size());
        MenuSettingListRecyclerViewAdapter menuSettingListRecyclerViewAdapter = new MenuSettingListRecyclerViewAdapter(getFragmentManager(), menuSettingsList, menuSettingPresenter, menuSettingModel, sharedPreferences, getActivity());
        menuSettingListRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        menuSettingListRecyclerView.setLayoutManager(linearLayoutManager);
        // setAdapter runs on every onResume, and a RecyclerView keeps every decoration it is
        // given; this guard keeps one divider instead of adding one more per resume.
        if (menuSettingListRecyclerView.getItemDecorationCount() == 0) {
            menuSettingListRecyclerView.addItemDecoration(new LineDividerItemDecorator());
        }
        menuSettingListRecyclerView.setAdapter(menuSettingListRecyclerViewAdapter);
    }

    /**
     * Set the data on ui according to screen model.
     *
     * @param menuSettingModel Model class instance to set data on the ui.
     */
    private void setDataOnUi(MenuSettingModel menuSettingModel) {
        setHeaderFooter(menuSettingModel);
        setAdapter(menuSettingModel);
        BaseLibUtil.reportNewRelicMetrics(this.getClass()
                .getSimpleName());

    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        // Reads sharedPreferences, so injection must already have filled that field.
        showCustomerEngagementDialog(true, screenModel.getResourceId(), sharedPreferences);
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentMenuSetting(FragmentMenuSetting.this);

    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            MenuSettingModel menuSettingModel = getArguments().getParcelable("extra_params");
            screenModel = menuSettingModel;
            String userId = menuSettingModel.getUserId();
            // Depends on sharedPreferences being injected before arguments are loaded. The flag is
            // looked up by userId and stored on the model, which setAdapter later passes to the
            // adapter.
            String mToken = MVBUtil.getmTokenFlagFromSharedPreference(userId, sharedPreferences);
            screenModel.setmToken(mToken);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding here, not only when the view is created, refreshes the header, footer and list
        // each time the screen returns to the foreground.
        setDataOnUi(screenModel);
        // The auth screen hides this action bar in its own onResume, so this screen shows it again
        // when it comes back.
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).getSupportActionBar().show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps repeated onStart calls from registering twice; onStop
        // undoes the registration.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        String appVersion = Utility.getAppVersion(getActivity());
        textviewappversion.setText("App Version : " + appVersion);
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_menu_setting;
    }
}
