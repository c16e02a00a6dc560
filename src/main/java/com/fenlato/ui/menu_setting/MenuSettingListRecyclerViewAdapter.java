/*
 * Shows the settings menu entries, each row with a title and an optional subtitle, and routes row
 * taps by the entry's menu id. The adapter holds the item list, a presenter, a model that supplies
 * the user id and the fingerprint popup, preferences and a fragment manager, and the view holder's
 * click listener reaches these through the outer instance. A tap on "1001" checks biometric
 * enrolment and either calls the presenter or shows a popup. "1002" sends a reset request with
 * user id and timestamp headers, "1003" calls the presenter with the page link, and "1006" logs a
 * metrics event and opens the link as a browser action.
 */
package com.fenlato.ui.menu_setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import auth.TokenRequest;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.launcher.BrowserLinkAction;
import com.fenlato.data.menu_setting.MenuSettingItemVO;
import com.fenlato.data.menu_setting.MenuSettingModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.launcher.touch_id.FingerPrintDialog;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import app.base3.ActionMapper;

import app.settings.presenter.ResetSignInPresenter;

import util.StringUtils;

import java.util.HashMap;
import java.util.List;

public class MenuSettingListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "MenuSettingListRecyclerViewAdapter";

    private List<MenuSettingItemVO> listData;
    private ResetSignInPresenter menuSettingPresenter;
    private MenuSettingModel menuSettingModel;
    private Context context;
    private FragmentManager fragmentManager;
    private SharedPreferences sharedPreferences;

    /**
     * The list reference is stored as given, so later changes to the caller's list are what the
     * adapter reads.
     */
    public MenuSettingListRecyclerViewAdapter(FragmentManager fragmentManager, List<MenuSettingItemVO> data, ResetSignInPresenter menuSettingPresenter, MenuSettingModel menuSettingModel, SharedPreferences sharedPreferences, Context context) {
        this.listData = data;
        this.menuSettingPresenter = menuSettingPresenter;
        this.menuSettingModel = menuSettingModel;
        this.sharedPreferences = sharedPreferences;
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    /**
     * Every row uses the same layout, so one constant type serves all positions.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        if (listData != null) {
            return listData.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The logged value comes from getItemViewType, so it is the constant 1.
        Logger.d(TAG, "on bind view holder - selected position:" + getItemViewType(position));
        final MenuSettingItemViewHolder viewHolder = ((MenuSettingItemViewHolder) holder);
        viewHolder.header.setText(listData.get(position).getTitle());

        // Both branches set visibility because rows are recycled. A row that showed a subtitle
        // must be made GONE again when the new item's subtitle is empty, and a hidden one made
        // VISIBLE.
        if (!StringUtils.isEmpty(listData.get(position).getSubTitle())) {
            viewHolder.subHeader.setVisibility(View.VISIBLE);
            viewHolder.subHeader.setText(listData.get(position).getSubTitle());
        } else {
            viewHolder.subHeader.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while passing the
        // parent still applies its layout params.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.menu_setting_row_layout,
                        parent,
                        false);

        return new MenuSettingItemViewHolder(view);
    }

    public class MenuSettingItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.header)
        MVBTextView header;
        @BindView(R.id.subHeader)
        MVBTextView subHeader;
        Context context;

        /**
         * Binds the two text views, then installs one listener that reads the item at the holder's
         * current adapter position when the tap happens, not at bind time.
         */
        public MenuSettingItemViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            context = view.getContext();
            view.setOnClickListener(v -> {
                int currentPosition = getAdapterPosition();
                // getAdapterPosition returns -1 (NO_POSITION) while a row is being removed or is
                // not yet laid out, so such taps are ignored.
                if (currentPosition > -1) {
                    if ("1001".equals(listData.get(currentPosition).getMenuId())) {
                        setBioMenu();
                    } else if ("1002".equals(listData.get(currentPosition).getMenuId())) {
                        MenuSettingItemVO data = listData.get(getAdapterPosition());
                        Action aaction = new Action();
                        aaction.setResourceUrl(data.getPageLink());
                        HashMap<String, String> headers = new HashMap<>();
                        headers.clear();
                        // The headers carry the model's user id and the current time in
                        // milliseconds, converted to a string.
                        String userId = menuSettingModel.getUserId();
                        headers.put("userId", userId);
                        headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        menuSettingPresenter.callResetSignInLanding(aaction, headers);
                    }               else if ("1003".equals(listData.get(currentPosition).getMenuId())) {
                        setPushNotificationMenuItem();
                    } else if ("1006".equals(listData.get(currentPosition).getMenuId())) {
                        // Only an entry with a page link logs the event and opens the link;
                        // otherwise the tap does nothing.
                        if (!StringUtils.isEmpty(listData.get(currentPosition).getPageLink())) {
                            HashMap<String, Object> eventData = new HashMap<String, Object>();
                            // The event keys and the login type value come from string resources.
                            eventData.put(view.getContext().getString(R.string.NAME), listData.get(currentPosition).getTitle());
                            String loginType = view.getContext().getString(R.string.POST_LOGIN);
                            eventData.put(view.getContext().getString(R.string.LOGIN_TYPE), loginType);
                            Utility.logCustomDataInNewRelic("MVBCustomEventMetrics", eventData);

                            final BrowserLinkAction action = new BrowserLinkAction();
                            action.setPageLink(listData.get(currentPosition).getPageLink());
                            // The item's load type is passed on as the action's type.
                            action.setActionType(listData.get(currentPosition).getLoadType());
                            menuSettingPresenter.openBrowserLinkAction(action, view.getContext());
                        }

                    }
                }

            });
        }

        /**
         * Builds a token request from the token flag stored in preferences for the current user,
         * and wraps the page link in an action through ActionMapper. If biometrics are enrolled
         * and the link is non-empty, the presenter is called. If biometrics are not enrolled, the
         * popup is shown only when the model has one; otherwise nothing happens.
         */
        private void setBioMenu(){
            MenuSettingItemVO data = listData.get(getAdapterPosition());
            Logger.d(TAG, "settings items click event. title :" + data.getTitle());

            TokenRequest tokenRequest = new TokenRequest();
            tokenRequest.setToken(MVBUtil.getmTokenFlagFromSharedPreference(menuSettingModel.getUserId(), sharedPreferences));
            String userId = menuSettingModel.getUserId();
            tokenRequest.setUserId(userId);
            PromoAction mPromoAction = new PromoAction();
            mPromoAction.setLinelink(data.getPageLink());
            Action baseAction = ActionMapper.createAction(mPromoAction);
            Logger.d(TAG, "menu setting page link url :" + data.getPageLink());

            if (Utility.isBiometricEnrolled(context)) {
                if (!TextUtils.isEmpty(data.getPageLink())) {
                    menuSettingPresenter.callTxnHistory(baseAction, tokenRequest);
                }
            } else {
                // No fingerprint hardware or fingerprint hardware not setup.
                if (menuSettingModel.getNoFingerPrintPopup() != null) {
                    showAlertDialog();
                }
            }
        }
        /**
         * Follows the same request path as setBioMenu, but without the stored token or the
         * biometric check. A non-empty page link is enough to call the presenter.
         */
        private void setPushNotificationMenuItem(){
            MenuSettingItemVO data = listData.get(getAdapterPosition());
            Logger.d(TAG, "settings items click event. title :" + data.getTitle());

            TokenRequest tokenRequest = new TokenRequest();
            String userId = menuSettingModel.getUserId();
            tokenRequest.setUserId(userId);
            PromoAction mPromoAction = new PromoAction();
            mPromoAction.setLinelink(data.getPageLink());
            Action baseAction = ActionMapper.createAction(mPromoAction);
            Logger.d(TAG, "menu setting page link url :" + data.getPageLink());

            if (!TextUtils.isEmpty(data.getPageLink())) {
                menuSettingPresenter.callTxnHistory(baseAction, tokenRequest);
            }
        }
    }

    /**
     * Requires a non-null popup on the model, which setBioMenu checks before calling. Sets the
     * popup to hide the close icon, use an active primary button and take its message from
     * resources, then shows it as a non-cancelable dialog so back presses and outside taps do not
     * dismiss it.
     */
    public void showAlertDialog() {
        menuSettingModel.getNoFingerPrintPopup().setCloseIconVisibility(false);
        menuSettingModel.getNoFingerPrintPopup().getPrimaryButton().setButtonType(Action.ButtonType.ACTIVE);
        menuSettingModel.getNoFingerPrintPopup().setMessage(context.getResources().getString(R.string.biometric_fingerprint_popup_message));

        DialogFragment dialog = FingerPrintDialog.newInstance(menuSettingModel.getNoFingerPrintPopup());
        dialog.setCancelable(false);
        dialog.show(fragmentManager, "FingerPrintSuccess");
    }
}
