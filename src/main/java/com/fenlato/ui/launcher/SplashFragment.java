/*
 * Launch splash screen that waits two seconds after its view is built, then takes one of three
 * routes: it posts a server-maintenance screen switch, sends an IDM push-notification login
 * request, or asks the presenter to load the MVB init URL. The injector sets the presenter, event
 * bus, shared preferences and push login handler, and onStart needs the event bus. A sticky
 * ErrorModel received while started posts the error's screen switch and pops the back stack. It
 * also notes whether push action data was pending, so that onResume reruns the login flow once and
 * clears the note.
 */
package com.fenlato.ui.launcher;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ServerDownModel;
import com.fenlato.net.tos.common.SessionInfo;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utils;
import com.fenlato.ui.util.VESMobile;

import java.util.Map;

import analytics.BaseLibUtil;

import app.launcher.presenter.ActionRequestPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import push.IdmPushLoginHandler;

public class SplashFragment extends AppHeaderFooterFragment
{

    private String TAG = SplashFragment.class.getSimpleName();
    /**
     * These four fields are package-private so SplashFragment_MembersInjector, in the same
     * package, can assign them directly; they stay null until it does.
     */
    ActionRequestPresenter presenter;
    EventBus eventBus;
    SharedPreferences sharedPreferences;
    IdmPushLoginHandler idmPushNotificationLoginPresenter;

    /**
     * Set by errorOnLoginReceived and read and cleared in onResume, so one failure causes at most
     * one retry of the regular flow.
     */
    private boolean idmPushNotificationLoginFailed = false;

    public SplashFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void injectForDI() {

        getApplicationComponent().inject(this);

    }

    /**
     * Stores the model under the "extra_params" key; loadFragmentArguments in this class is empty,
     * so it does not read the model back itself.
     */
    public static SplashFragment newInstance(BaseModel model) {
        SplashFragment splashFragment = new SplashFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        splashFragment.setArguments(args);
        return splashFragment;
    }

    @Override
    protected void loadFragmentArguments() {

    }


    @Override
    protected void initialiseView(View view) {

        Logger.d(TAG, "Initialize view...");

        // Schedules the delayed routing every time the view is initialised.
        goToLoginFlow();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG, "OnResume view...");
        // The flag is cleared after the flow is scheduled, so a later resume without a fresh error
        // schedules nothing.
        if (idmPushNotificationLoginFailed) {
            Logger.d(TAG, "IDM push notification req failed... going to regular login flow.");
            goToLoginFlow();
            idmPushNotificationLoginFailed = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guard avoids the exception EventBus throws on double registration;
        // registering also delivers any pending sticky ErrorModel at once.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // While unregistered, sticky errors stay stored and are delivered on the next onStart.
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    /**
     * Handles a sticky login error event.
     *
     * @param error : Error model class object
     */
    @Subscribe(sticky = true)
    public void errorOnLoginReceived(ErrorModel error) {
        Logger.d(TAG, "error on Login Received. Reseting IDM Pushnotification Action Data");
        // Removing the sticky event first stops the same error from being redelivered on the next
        // registration, even when the payload is null.
        eventBus.removeStickyEvent(ErrorModel.class);
        if (error != null) {
            // True only when push action data is still held, which marks the failure as coming
            // from the push login path.
            idmPushNotificationLoginFailed = !TextUtils.isEmpty(Constants.idmPushnotificationActiondata);
            MVBUtil.resetOnLaunchAppResponse();
            eventBus.post(error
                    .buildScreenSwitcherEvent());
            // Pops the top back-stack entry after the error's screen switch has been posted.
            getFragmentManager().popBackStack();
        }
    }


    /**
     * Waits 2 seconds, then shows the server maintenance screen, triggers the IDM push
     * notification login or requests the MVB init URL.
     */
    private void goToLoginFlow() {
        // Runs on the main looper after 2000 ms; the getActivity() check skips all routing if the
        // fragment is detached by then.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                if (getActivity() != null) {
                    // Maintenance wins over both login paths; "Y" matches in any letter case.
                    if (VESMobile.getInstance().getServerMaintenance().equalsIgnoreCase("Y")) {
                        ServerDownModel serverDownModel = BaseLibUtil.createServerDownModel(getActivity());
                        serverDownModel.setHeader(getResources().getString(R.string.server_maintenance_header));
                        eventBus.post(serverDownModel.buildScreenSwitcherEvent());
                    } else {
                        // Push login needs both the configured push API URL and stored action
                        // data; if either is empty, the regular flow runs.
                        if (!TextUtils.isEmpty(VESMobile.getInstance().getIdmPushnotificationApi()) &&
                                !TextUtils.isEmpty(Constants.idmPushnotificationActiondata)) {

                            triggerIDMPushNotification(Constants.idmPushnotificationActiondata);

                        } else {
                            Logger.d(TAG, "BAU login flow.");
                            presenter.requestResourceUrl(VESMobile.getInstance().getMVBInitUrl());
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception is logged at info level and nothing is rescheduled.
                Logger.i(TAG, "" + e);
            }
        }, 2000L);
    }


    /**
     * Builds an Action aimed at the push API and decodes the session info from the action data. It
     * then sends the request map that Utils builds from these.
     */
    public void triggerIDMPushNotification(String notificationActionData) {
        try {
            Action action = new Action();
            action.setResourceUrl(VESMobile.getInstance().getIdmPushnotificationApi());
            SessionInfo sessionInfo = Utils.getIdmPushNotificationActionData(notificationActionData);
            Map<String, String> idmPushNotificationReqInfo = Utils.idmPushNotificationReqInfo(
                    sessionInfo, sharedPreferences, getActivity(), notificationActionData);
            // These three puts come after Utils builds the map, so they replace any entries of the
            // same name; the timestamp is epoch milliseconds at send time.
            idmPushNotificationReqInfo.put("isUserLoggedIn", "N");
            idmPushNotificationReqInfo.put("userId", sessionInfo.getUserId());
            idmPushNotificationReqInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
            idmPushNotificationLoginPresenter.sendRequest(action, idmPushNotificationReqInfo);
        } catch (Exception e) {
            // The exception itself is not logged, and idmPushNotificationLoginFailed is left
            // unchanged on this path.
            Logger.e(TAG, "Idm Pushnotification error");
        }
    }

}
