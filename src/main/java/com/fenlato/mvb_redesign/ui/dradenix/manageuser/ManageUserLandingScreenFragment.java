/*
 * Shows a searchable list of users, each row giving a line number and a user name, built from a
 * ManageUserLandingModel passed in as a Parcelable argument. The model supplies the header,
 * footer, no-results text and search hint. Its users are copied into displayedUsers, the single
 * list the ManageUserListAdapter reads. Each edit of the search field either filters
 * displayedUsers in place or, once the field is empty, rebuilds the full list and adapter. Tapping
 * a row submits an action through the injected presenter, and refreshScreen swaps in a new model
 * and clears the search.
 */
package com.fenlato.mvb_redesign.ui.dradenix.manageuser;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import analytics.BaseLibUtil;
import app.action4.ActionPresenter;
import app.line2.LineUserDetails;
import app.manageuser.screen.ManageUserLandingModel;
import util.ListUtils;

public class ManageUserLandingScreenFragment extends DradeNixAppHeaderFooterFragment implements ManageUserListAdapter.OnUserSelectedListener, ScreenRefresher, TextWatcher 
{
    private static final String TAG = ManageUserLandingScreenFragment.class.getSimpleName();
    @BindView(resources.ViewIds.recyclerViewList)
    RecyclerView recyclerViewList;
    @BindView(resources.ViewIds.mtnListSearchEditText)
    EditText mtnListSearchEditText;
    @BindView(resources.ViewIds.errorHelpTextView)
    MVBTextView errorHelpTextView;
    RecyclerView.Adapter listAdapter;
    /**
     * Backing list handed to the adapter by reference; applyFilter and setAdapter clear and refill
     * it in place, so the adapter has to be notified after each change.
     */
    ArrayList<LineUserDetails> displayedUsers = new ArrayList<>();
    @Inject
    ActionPresenter presenter;
    @Inject
    org.greenrobot.eventbus.EventBus eventBus;
    private ManageUserLandingModel userListModel ;

    /**
     * The model is stored under the key "extra_params", which loadFragmentArguments reads back
     * into userListModel.
     */
    public static ManageUserLandingScreenFragment newInstance(ManageUserLandingModel manageUserListModel)
    {

        ManageUserLandingScreenFragment fragment = new ManageUserLandingScreenFragment();

        Bundle args = new Bundle();
        args.putParcelable("extra_params", manageUserListModel);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onUserSelected(LineUserDetails user)
    {
        // The action's resource URL comes from the model subtitle. timestamp, userId and groupId
        // (from getHeader8) also come from the model, and only lineNumber comes from the tapped
        // row. The call expects no callback.
        Action action = new Action();
        Map<String, Object> urlParams = new HashMap<>();
        action.setResourceUrl(userListModel.getSubtitle());
        urlParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        urlParams.put("userId", userListModel.getUserId());
        urlParams.put("groupId", userListModel.getHeader8());
        urlParams.put("lineNumber", user.getLineNumber());
        presenter.submitActionWithoutCallback(action, urlParams);
    }
    @Override
    protected int getLayout()
    {
        return resources.LayoutAndIdIds.manageUserLandingScreen;
    }
    @Override
    public String getTitle()
    {
        return userListModel.getScreenTitle();
    }
    @Override
    public void hideUpdateBanner()
    {
        // The banner is dropped from the model before the base class hides it, so the model held
        // here no longer carries it.
        userListModel.setBanner(null);
        super.hideUpdateBanner();
    }
    @Override
    protected void initialiseView(View view)
    {
        setDataOnUi();
        setListeners();
        // On the keyboard's Done action the soft keyboard is hidden; returning false leaves the
        // event unconsumed so the default editor handling still runs.
        mtnListSearchEditText.setOnEditorActionListener((textView, actionId, keyEvent) ->
        {
            switch (actionId)
            {
                case EditorInfo.IME_ACTION_DONE:
                {
                    Utility.hideSoftKeyboard(getActivity());
                }
            }
            return false;
        });
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }
    @Override
    protected void injectForDI()
    {
        getApplicationComponent().injectManageUserLandingScreenFragment(this);
    }
    @Override
    protected void loadFragmentArguments()
    {
        // Without arguments userListModel stays null, and setDataOnUi then leaves the views
        // untouched.
        if (getArguments() != null)
        {
            userListModel = getArguments().getParcelable("extra_params");
        }
    }
    @Override
    public void onStart()
    {
        super.onStart();
        // Registering only when not yet registered avoids the exception EventBus throws on a
        // second register call. onStop undoes it, so the fragment receives events only while
        // started.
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
    @Override
    public void onTextChanged(CharSequence sequence, int i, int i1, int i2)
    {
        // A non-empty query filters the list. Once the field is cleared, setDataOnUi rebuilds the
        // full list and a new adapter instead of filtering with an empty query.
        if (mtnListSearchEditText.getText().toString().length() > 0)
        {
            applyFilter();
        }
        else
        {
            setDataOnUi();
        }
    }
    @Override
    public void refreshScreen(BaseModel model)
    {
        if (model instanceof ManageUserLandingModel)
        {
            userListModel = (ManageUserLandingModel) model;
            setDataOnUi();
            // Clearing the query fires onTextChanged with empty text, which calls setDataOnUi a
            // second time for the new model.
            mtnListSearchEditText.setText("");
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
        }
    }
    public void setAdapter()
    {
        // A null model or an empty user list drops the adapter and shows the no-results text
        // instead of the list.
        if (userListModel != null && ListUtils.isNotEmpty(userListModel.getUsers()))
        {
            displayedUsers.clear();
            recyclerViewList.setVisibility(View.VISIBLE);
            errorHelpTextView.setVisibility(View.GONE);
            displayedUsers.addAll(userListModel.getUsers());
            listAdapter = new ManageUserListAdapter(displayedUsers, this);


            recyclerViewList.setHasFixedSize(true);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recyclerViewList.setLayoutManager(linearLayoutManager);

            recyclerViewList.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
        }
        else
        {
            listAdapter = null;
            recyclerViewList.setVisibility(View.GONE);
            errorHelpTextView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void setListeners()
    {
        mtnListSearchEditText.addTextChangedListener(this);
    }
    @Override
    public void afterTextChanged(Editable s)
    {
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }
    private void applyFilter()
    {
        // When the model has no users nothing is filtered, and the list and visibility stay as
        // setAdapter left them.
        if (ListUtils.isNotEmpty(userListModel.getUsers()))
        {
            displayedUsers.clear();
            // An all-space query passes this check but trims to the empty string, which every
            // non-empty name or line number contains, so all such users are shown.
            if (!TextUtils.isEmpty(mtnListSearchEditText.getText().toString()))
            {
                // The query is lowercased, trimmed and stripped of hyphens so formatted and
                // unformatted numbers match. For example "555-12" becomes "55512", which the line
                // "555-123-4567" contains once its own hyphens are removed.
                String lowerCaseValue = mtnListSearchEditText.getText().toString().toLowerCase().trim();
                if (lowerCaseValue.contains("-"))
                {
                    lowerCaseValue = lowerCaseValue.replaceAll("-", "");
                }
                for (LineUserDetails user : userListModel.getUsers())
                {
                    addIfMatching(user, lowerCaseValue);
                }
            }
            updateVisibility();
        }
    }
    private void addIfMatching(LineUserDetails user, String editTextInput)
    {
        String name = user.getUserName();
        // Line numbers are compared with hyphens removed but without lowercasing; names are
        // lowercased and trimmed before the contains check.
        String lineNumber =  user.getLineNumber().trim();
        if (!TextUtils.isEmpty(lineNumber) && lineNumber.contains("-"))
        {
            lineNumber = lineNumber.replaceAll("-", "");
        }

        // A user is added when its name contains the lowercased query or the hyphen-free query, or
        // when its line number contains the hyphen-free query. Each user is added at most once per
        // call.
        if ((!TextUtils.isEmpty(name) && name.toLowerCase().trim().contains(mtnListSearchEditText.getText().toString().toLowerCase().trim())) ||
                ((!TextUtils.isEmpty(name) && name.toLowerCase().trim().contains(editTextInput)) ||
                        (!TextUtils.isEmpty(lineNumber) && lineNumber.contains(editTextInput))))
        {
            displayedUsers.add(user);
        }
    }
    private void updateVisibility()
    {
        // The adapter is notified only when matches exist; with no matches the list is hidden and
        // the no-results text is shown instead.
        if (displayedUsers.size() > 0)
        {
            listAdapter.notifyDataSetChanged();
            recyclerViewList.setVisibility(View.VISIBLE);
            errorHelpTextView.setVisibility(View.GONE);
        }
        else
        {
            recyclerViewList.setVisibility(View.GONE);
            errorHelpTextView.setVisibility(View.VISIBLE);
        }
    }
    private void setDataOnUi()
    {
        Logger.d(TAG, "Set data on ui");
        if (userListModel != null)
        {
            setHeaderFooter(userListModel);
            errorHelpTextView.setText(userListModel.getNoResultsLbl());
            mtnListSearchEditText.setHint(userListModel.getDescription());
            setAdapter();
        }
    }
}
