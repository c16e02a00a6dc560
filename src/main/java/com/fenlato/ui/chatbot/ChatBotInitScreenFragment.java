/*
 * Runs a chat screen that starts as a bot conversation and can hand off to a live agent. Each
 * message is written through ChatDatabase and mirrored in chatRowList, which a reversed
 * RecyclerView shows with index 0 as the newest row at the bottom. Server replies arrive as sticky
 * EventBus events; in MQTT mode agent messages also come as local broadcasts from
 * MqttMessageService, while polling mode starts a delayed get-message task instead. Whether a live
 * chat is active is judged from the LiveChatInitAnswerModel cached in MVBAppCache, so clearing it
 * in resetEndChatMenuAndModel sends later input back to the bot and hides the end-chat menu.
 */
package com.fenlato.ui.chatbot;

import app.di.AppComponentHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.AppCoroutineScope;
import app.coroutines.CoroutineScopeFactory;
import app.coroutines.DispatcherProvider;

import app.chatbot.ChatBotController;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.chatbot.ChatBotAnswerModel;
import com.fenlato.data.chatbot.ChatBotInitScreenModel;
import com.fenlato.data.chatbot.ChatRow;
import com.fenlato.data.chatbot.LiveChatCloseScreenModel;
import com.fenlato.data.chatbot.LiveChatGetMessageResponseModel;
import com.fenlato.data.chatbot.LiveChatInitAnswerModel;
import com.fenlato.data.chatbot.LiveChatSendEmailResponseModel;
import com.fenlato.data.chatbot.LiveChatSendMsgResponseModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.liveperson.LivePersonScreenModel;
import com.fenlato.mqtt.MqttMessageService;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CoroutinesAsyncTask;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBAppCache;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import analytics.BaseLibUtil;

import chat.db.ChatDatabase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import livechat.EngagementList;
import livechat.MqttConfig;
import livechat.UserEngagement;

import app.screen5.MessageModel;

import request2.ChatHistoryRequest;
import request2.ChatMessageMqttRequest;
import request2.ChatMessageRequest;
import request2.MessageRequest;
import request2.SearchRequest;

import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatBotInitScreenFragment extends AppHeaderFooterFragment
    implements LiveChatEndInterface, ChatListAdapter.ChatListItemEvent {

  private static final String TAG = ChatBotInitScreenFragment.class.getSimpleName();

  /**
   * Used by package-private fields so injectForDI can fill them; registered in onStart and
   * unregistered in onStop, so the sticky handlers below only run while the fragment is started.
   */
  EventBus eventBus;

  ChatBotController chatBotPresenter;

  /**
   * Holds the stored conversation; chatRowList is rebuilt from it in syncDatabase and
   * refreshChatListFromDB, so a row that skips insertChat disappears on the next refresh.
   */
  ChatDatabase databaseHelper;

  /**
   * Comes from the "extra_params" argument; getTitle, onResume and most request builders read it
   * without a null check, so the argument must be set through newInstance.
   */
  private ChatBotInitScreenModel screenModel;

  /**
   * Latest bot answer, or a model built by startEsimLiveChatMethod; its live and sales buttons
   * supply the URLs that start an agent chat. While it is null, refreshChatListFromDB disables
   * every row's chat buttons.
   */
  private ChatBotAnswerModel chatBotAnswerModel;

  /**
   * Backing list shared with the adapter; newest row at index 0, so every new row is added at the
   * front and followed by notifyDataSetChanged.
   */
  private List<ChatRow> chatRowList = new ArrayList<>();

  private ChatListAdapter adapter;

  /**
   * Query counter sent with bot searches; sendQuery sets it to the stored maximum plus one, and a
   * bot answer may overwrite it with the server's own number.
   */
  private int queryNum = 1;

  @BindView(R.id.chatEdt)
  EditText chatEdt;

  @BindView(R.id.chatBotChatRecyclerView)
  RecyclerView chatBotChatRecyclerView;

  @BindView(R.id.sendButtonLayout)
  LinearLayout sendButtonLayout;

  @BindView(R.id.sendButtonText)
  TextView sendButtonText;

  @BindView(R.id.resume_lp_tag)
  MVBTextView resumeLpTag;

  @BindView(R.id.loaderLocation)
  View loaderLocation;

  /**
   * Parallel to runnableArray: slot i holds the handler that will post the i-th
   * connecting-to-agent message, so both arrays must be cleared together.
   */
  private Handler[] handlerArray;

  private Runnable[] runnableArray;

  /**
   * Get-message task returned by saveChatMessage; kept so ending the chat or destroying the
   * fragment can cancel it.
   */
  CoroutinesAsyncTask task;

  /**
   * Scope on the IO dispatcher that is handed to saveChatMessage for the get-message loop.
   */
  AppCoroutineScope scope =
      CoroutineScopeFactory.create(DispatcherProvider.getIo());

  private MqttConnBroadcastReceiver mqttConnBroadcastReceiver;

  /**
   * True while the text box has focus; typing notifications are only sent while this holds.
   */
  private boolean isUserTyping = false;

  /**
   * Selects the email-only menu state in onPrepareOptionsMenu; resetEndChatMenuAndModel sets it
   * back to false.
   */
  private boolean historyOfLiveChat = false;

  /**
   * Chat source marking bot messages; getChatHistoryList sends rows with this source as type "VA".
   */
  private String mvbMsgText = "mvbMsg";

  /**
   * Chat source marking agent and email rows; getChatHistoryList leaves these out of the history.
   */
  private String agentMsgText = "agentMsg";

  private String sales = "SALES";

  private String service = "SERVICE";

  private String startChat = "StartChat";

  private String connectorAPI = "Connector API";

  /**
   * The model is stored under "extra_params", the same key loadFragmentArguments reads back.
   */
  public static ChatBotInitScreenFragment newInstance(BaseModel model) {
    ChatBotInitScreenFragment fragment = new ChatBotInitScreenFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("extra_params", model);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayout() {
    return R.layout.chat_bot_init_screen_fragment;
  }

  @Override
  public String getTitle() {
    return screenModel.getScreenTitle();
  }

  @Override
  protected void loadFragmentArguments() {
    if (getArguments() != null) {
      screenModel = getArguments().getParcelable("extra_params");
    }
  }

  @Override
  protected void injectForDI() {

    getApplicationComponent().inject(this);
  }

  /**
   * Runs on every return to the screen, after initialiseView has built the adapter on first
   * display.
   */
  @Override
  public void onResume() {
    super.onResume();
    // Switches the container toolbar into its chat layout; onStop passes the opposite flags to
    // restore it.
    if (getActivity() instanceof ContainerActivity) {
     ((ContainerActivity) getActivity())
              .resetChatbotHeaderToolbar(getTitle(), true, false, false);
    }

    // With no live chat cached, any leftover end-chat state is cleared before deciding whether
    // another screen asked to reach an agent.
    if (MVBAppCache.getInstance().getLiveChatInitAnswerModel() == null) {
      resetEndChatMenuAndModel();

      if (screenModel.getConnectToAgent() != null
          && screenModel.getConnectToAgentButton() != null) {
        startEsimLiveChatMethod(screenModel.getConnectToAgentButton(), screenModel.getConnectToAgent());
        // Clearing the request makes sure the next resume does not open a second agent chat.
        screenModel.setConnectToAgent(null);
        Logger.d(TAG, "Connecting to LiveChat Agent as requested from Other screen.");
      }
    }
    // Reloads rows from the database so messages saved by background work while the screen was
    // away are shown.
    refreshChatListFromDB();
    Logger.d(TAG, "On Resume");
    resumeLPTag();
  }

  /**
   * Shows an underlined "resume" link only while the container reports a sales tag chat in
   * progress and the model supplies a title; otherwise the link is hidden.
   */
  @Override
  public void resumeLPTag() {
    if (getActivity() instanceof ContainerActivity) {
      if (((ContainerActivity) getActivity()).isSalesLPTagChatStarted()
          && screenModel != null
          && !TextUtils.isEmpty(screenModel.getResumeChatTitle())) {
        resumeLpTag.setText(screenModel.getResumeChatTitle());
        resumeLpTag.setPaintFlags(resumeLpTag.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        resumeLpTag.setOnClickListener(
            view -> {
              // Checked again on click because the tag chat may have ended between showing the
              // link and tapping it.
              if (((ContainerActivity) getActivity()).isSalesLPTagChatStarted()) {
                ((ContainerActivity) getActivity()).setLivepersonTagWebViewVisibility(true);
              }
            });
        resumeLpTag.setVisibility(View.VISIBLE);
      } else {
        resumeLpTag.setVisibility(View.GONE);
      }
    }
  }

  @Override
  protected void initialiseView(View view) {
    // Runs once the view is inflated; setHasOptionsMenu lets onPrepareOptionsMenu switch the
    // end-chat and email items.
    Utility.hideSoftKeyboard(getActivity());
    setHasOptionsMenu(true);
    setHeaderFooter(screenModel);
    setDataOnUi();
    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
  }

  /**
   * Loads stored rows before the adapter is created so the first layout already shows the saved
   * conversation.
   */
  private void setDataOnUi() {
    syncDatabase();
    // Marks that ending or closing the live chat should pop this screen off the back stack;
    // endLiveChat and the close handler read it.
    AccountsMaintCache.getAccountsMaintCacheInstance().setPopBackStackSetInLiveChat(true);
    chatBotChatRecyclerView.setHasFixedSize(true);
    RecyclerView.LayoutManager layoutManager =
        new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true);
    layoutManager.setAutoMeasureEnabled(false);
    chatBotChatRecyclerView.setLayoutManager(layoutManager);

    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL) {
          @Override
          public void onDraw(
              Canvas c, RecyclerView parent, RecyclerView.State state) {}
        };
    chatBotChatRecyclerView.addItemDecoration(dividerItemDecoration);
    adapter = new ChatListAdapter(chatRowList, this);
    chatBotChatRecyclerView.setAdapter(adapter);
    chatEdt.setHintTextColor(Color.parseColor("#747677"));

    if (!TextUtils.isEmpty(screenModel.getInputTxtboxMsg())) {
      chatEdt.setHint(screenModel.getInputTxtboxMsg());
    }

    if (screenModel.getSendButton() != null
        && !TextUtils.isEmpty(screenModel.getSendButton().getTitle())) {
      sendButtonLayout.setVisibility(View.VISIBLE);
      sendButtonText.setVisibility(View.VISIBLE);
      sendButtonText.setText(screenModel.getSendButton().getTitle());
      // The send button starts grey and not clickable; sendQuery uses isClickable as its gate, so
      // until ChatTextChangeWatcher enables it neither the button nor the keyboard action sends
      // anything.
      sendButtonLayout.setBackgroundResource(R.drawable.buttonroundedcorner_grey_disabled);
      sendButtonLayout.setClickable(false);
      sendButtonText.setTextColor(Color.parseColor("#FFFFFF"));
    } else {
      sendButtonLayout.setVisibility(View.GONE);
      sendButtonText.setVisibility(View.GONE);
    }

    setListeners();
  }

  /**
   * Turns off both chat buttons on every non-null row and returns the same list object, so rows
   * loaded from storage cannot start a new agent chat. Only the in-memory rows change; nothing is
   * written back. A null or empty list is returned as it is.
   */
  private List<ChatRow> disableAllLiveChatButtons(List<ChatRow> chatRowList) {
    if (ListUtils.isNotEmpty(chatRowList)) {
      for (int i = 0; i < chatRowList.size(); i++) {
        if (chatRowList.get(i) != null) {
          chatRowList.get(i).setLiveChatButtonEnable("N");
          chatRowList.get(i).setSalesChatButtonEnable("N");
        }
      }
    }
    return chatRowList;
  }

  /**
   * Upserts each row of the screen model into the database: updateChat returning 0 means no stored
   * row matched, so the row is inserted. A failing row is logged and skipped so the rest still
   * sync.
   */
  private void syncDatabase() {
    chatRowList.clear();

    for (ChatRow row : screenModel.getChatList()) {
      try {
        if (databaseHelper.updateChat(row) == 0) {
          databaseHelper.insertChat(row);
        }
      } catch (Exception e) {
        Logger.e(TAG, "Exception on inserting chat row :" + e.getMessage());
        Utility.logCrashInNewRelic(e);
      }
    }

    // Starts as an empty list so a failed read still leaves the screen with no rows instead of a
    // null.
    List<ChatRow> updatedRowList = new ArrayList<>();
    try {
      updatedRowList = databaseHelper.getChats();
    } catch (Exception e) {
      Logger.e(TAG, "Exception on getAllChatRows :" + e.getMessage());
      Utility.logCrashInNewRelic(e);
    }
    chatRowList.addAll(disableAllLiveChatButtons(updatedRowList));
  }

  @Override
  protected void setListeners() {
    // Only the DONE action and the Enter key reach the listener below; both route to sendQuery.
    chatEdt.setImeOptions(EditorInfo.IME_ACTION_DONE);
    chatEdt.setRawInputType(InputType.TYPE_CLASS_TEXT);

    chatEdt.addTextChangedListener(new ChatTextChangeWatcher());

    chatEdt.setOnFocusChangeListener(
        (view, hasFocus) -> {
          if (hasFocus) {
            Logger.d(TAG, "chat text box has focus.");
            isUserTyping = true;
          } else {
            Logger.d(TAG, "chat text box has lost focus.");
            // Losing focus tells the agent typing stopped; gaining focus sends nothing until the
            // first character is typed.
            isUserTyping = false;
            notifyAgentOnUserTyping(isUserTyping);
          }
        });

    chatEdt.setOnEditorActionListener(
        (v, actionId, event) -> {
          // A hardware Enter arrives with an event and any action id, the soft keyboard sends DONE
          // or GO without one; returning true keeps the keyboard from handling the key again.
          if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
              || actionId == EditorInfo.IME_ACTION_DONE) {
            sendQuery();
            return true;
          }

          if (actionId == EditorInfo.IME_ACTION_GO) {
            sendQuery();
            return true;
          }
          return false;
        });
  }

  @Override
  public void onStart() {
    super.onStart();
    // A new receiver each start, paired with the unregister in onStop, so MQTT broadcasts are only
    // handled while the screen is started.
    mqttConnBroadcastReceiver = new MqttConnBroadcastReceiver();
    LocalBroadcastManager.getInstance(MVBApplication.getAppContext())
        .registerReceiver(
            mqttConnBroadcastReceiver,
            new IntentFilter("MqttConnectionBroadcastReceiver"));
    // The isRegistered check avoids registering twice; registering delivers any pending sticky
    // events to the handlers below.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }

    // Forces onPrepareOptionsMenu to run so the menu matches the current live-chat state.
    getActivity().invalidateOptionsMenu();

    Logger.d(TAG, "On Start");
  }

  @Override
  public void onStop() {
    super.onStop();
    LocalBroadcastManager.getInstance(MVBApplication.getAppContext()).unregisterReceiver(mqttConnBroadcastReceiver);
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }

    if (getActivity() instanceof ContainerActivity) {
      ((ContainerActivity) getActivity())
          .resetChatbotHeaderToolbar(getTitle(), false, true, Constants.showCart);
    }

    getActivity().invalidateOptionsMenu();

    Logger.d(TAG, "On Stop");
  }

  @OnClick
  public void sendTextMessage() {
    sendQuery();
  }

  /**
   * Records the user's text as a "userMsg" row, then sends it to the live agent when an engagement
   * id is cached, otherwise to the bot. Both request builders read chatEdt, so the box is cleared
   * only after they run.
   */
  private void sendQuery() {
    if (sendButtonLayout.isClickable()) {
      Utility.hideSoftKeyboard(getActivity());
      ChatRow row = new ChatRow();
      row.setChatSrc("userMsg");
      row.setLabel(screenModel.getUserLbl());
      row.setChatTxt(chatEdt.getText().toString());
      // Numbering comes from storage so it continues across sessions; if the highest stored number
      // is 4 this query is 5.
      queryNum = databaseHelper.getMaxQueryNum() + 1;
      row.setQueryNum(queryNum);

      databaseHelper.insertChat(row);
      chatRowList.add(0, row);
      adapter.notifyDataSetChanged();
      if (MVBAppCache.getInstance().getLiveChatInitAnswerModel() != null
          && MVBAppCache.getInstance().getLiveChatInitAnswerModel().getLiveChatUdmServer() != null
          && MVBAppCache.getInstance().getLiveChatInitAnswerModel().getLiveChatUdmServer().getEngagementId() != null) {
        makeLiveChatApiCall();
        Logger.d(TAG, "Live chat api called.");
      } else {
        makeChatbotApiCall();
        Logger.d(TAG, "Chat bot api called.");
      }

      chatEdt.setText("");
    }
  }

  private void makeChatbotApiCall() {
    if (screenModel != null && screenModel.getSendButton() != null) {
      SearchRequest request = new SearchRequest();
      request.setUserId(screenModel.getUserId());
      request.setQuery(chatEdt.getText().toString());
      request.setQueryNum(String.valueOf(queryNum));
      request.setSessionId(AppComponentHolder.getInstance().getSessionId());
      Action action = new Action();
      action.setResourceUrl(screenModel.getSendButton().getResourceUrl());
      action.setLoadingMode(1);
      chatBotPresenter.sendSearchRequest(action, request);
    }
  }

  /**
   * Drops pending greeting posts; the get-message task is cancelled only when SaveLiveChatMsgTask
   * reports it is not running.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    clearMqttConnHandler();
    Logger.d(TAG, "On Destroy");

    if (task != null && !SaveLiveChatMsgTask.isIsSaveLiveChatMsgTaskRunning()) {
      task.cancel(true);
    }
  }

  /**
   * Sticky delivery lets an answer posted while the screen was stopped arrive on the next onStart;
   * removing it right away keeps it from being shown twice.
   */
  @Subscribe(sticky = true)
  public void onScreenModelReceived(ChatBotAnswerModel chatBotAnswerModel) {
    Logger.d(TAG, "ChatBotAnswerModel received");
    eventBus.removeStickyEvent(ChatBotAnswerModel.class);
    this.chatBotAnswerModel = chatBotAnswerModel;

    ChatRow row = new ChatRow();
    row.setChatSrc(mvbMsgText);
    row.setLabel(screenModel.getVzLogoLbl());
    row.setChatTxt(chatBotAnswerModel.getAnswer());
    row.setChatMsgColorCode(chatBotAnswerModel.getTextColorCode());
    // The row takes the current counter before the server's number is applied below, so it stays
    // grouped with the query it answers.
    row.setQueryNum(this.queryNum);

    if (chatBotAnswerModel.getLiveChatButton() != null) {
      row.setLiveChatButtonLbl(chatBotAnswerModel.getLiveChatButton().getTitle());
      // "Y" lets the adapter show the button; disableAllLiveChatButtons and the click handlers
      // later turn it to "N".
      row.setLiveChatButtonEnable("Y");
    } else {
      row.setLiveChatButtonLbl("");
    }

    if (chatBotAnswerModel.getSalesChatButton() != null) {
      row.setSalesChatButtonLbl(chatBotAnswerModel.getSalesChatButton().getTitle());
      row.setSalesChatButtonEnable("Y");
    } else {
      row.setSalesChatButtonLbl("");
    }

    // Only a whole number string replaces the counter; for "7" the next bot answer uses 7, while a
    // blank or "abc" keeps the old value.
    if (!TextUtils.isEmpty(chatBotAnswerModel.getQueryNum())
        && Utility.isInteger(chatBotAnswerModel.getQueryNum())) {
      this.queryNum = Integer.parseInt(chatBotAnswerModel.getQueryNum());
    }
    databaseHelper.insertChat(row);
    chatRowList.add(0, row);
    adapter.notifyDataSetChanged();
    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
  }

  /**
   * position is the row index as a string. A non-empty service tag mode flag other than "Y" means
   * the agent chat will not run in the tag web view, so the container's tag mode is switched off
   * and the resume link refreshed before starting.
   */
  @Override
  public void liveChatButtonClicked(String position) {
    Logger.d(TAG, "Live chat btn clicked :" + position);
    if (!TextUtils.isEmpty(position)) {
      if (getActivity() instanceof ContainerActivity
          && !TextUtils.isEmpty(VESMobile.getInstance().getLiveChatTagModeEnabled())
          && !"Y".equalsIgnoreCase(VESMobile.getInstance().getLiveChatTagModeEnabled())) {
        ((ContainerActivity) getActivity()).disableLPTagModeFlag(true);
        resumeLPTag();
      }
      updateUI(position);
      startChatMethod();
    }
  }

  @Override
  public void salesChatButtonClicked(String position) {
    Logger.d(TAG, "Sales chat btn clicked :" + position);
    if (!TextUtils.isEmpty(position)) {
      try {
        // A non-numeric position throws here and is only logged, but gotoLivePerson below still
        // runs.
        int chatPosition = Integer.parseInt(position);
        if (ListUtils.isNotEmpty(chatRowList)
            && chatPosition >= 0
            && chatPosition < chatRowList.size()) {
          ChatRow chatRow = chatRowList.get(chatPosition);
          chatRow.setSalesChatButtonEnable("N");
          chatRow.setLiveChatButtonEnable("N");
          // Sales clicks are stored through updateSalesChat, while the other button resets use
          // updateChat.
          int updateStatus = databaseHelper.updateSalesChat(chatRow);
          Logger.d(TAG, "On Sales chat btn click - Chat row update status :" + updateStatus);
          adapter.notifyDataSetChanged();
        }
      } catch (Exception e) {
        Logger.d(TAG, "Chat update exception :" + e);
      }

      gotoLivePerson();
    }
  }

  /**
   * Starts a sales agent chat from the current answer's sales button. With sales tag mode set to
   * "Y" the chat opens in the container's web view; any other value goes through the connector
   * request in onLiveAgentButtonClicked with chat type "SALES".
   */
  private void gotoLivePerson() {
    if (chatBotAnswerModel != null && chatBotAnswerModel.getSalesChatButton() != null
        && !TextUtils.isEmpty(chatBotAnswerModel.getSalesChatButton().getResourceUrl())) {
      if (!TextUtils.isEmpty(VESMobile.getInstance().getSalesChatTagModeEnabled())
          && "Y".equalsIgnoreCase(VESMobile.getInstance().getSalesChatTagModeEnabled())) {
        LivePersonScreenModel livePersonScreenModel =
            UIUtils.prepareLPModel(
                chatBotAnswerModel.getSalesChatButton().getResourceUrl(),
                chatBotAnswerModel.getSalesChatHeader(),
                chatBotAnswerModel.getCloseChatButton(),
                chatBotAnswerModel.getReturnToAppButton());
        if (getActivity() instanceof ContainerActivity) {
          ((ContainerActivity) getActivity())
              .livePersonLoadOnContainerActivityWebView(livePersonScreenModel);
          Utility.livePersonNewRelicLog("LPTag", sales, startChat);
        }
      } else {
        Logger.e(TAG,"Sales Chat Connector API connection.");
        onLiveAgentButtonClicked(sales, chatBotAnswerModel.getSalesChatButton().getResourceUrl());
        Utility.livePersonNewRelicLog(connectorAPI, sales, startChat);
      }
    }
  }

  // Service chat button clicked
  private void startChatMethod() {
    if (chatBotAnswerModel != null
        && chatBotAnswerModel.getLiveChatButton() != null
        && !TextUtils.isEmpty(chatBotAnswerModel.getLiveChatButton().getResourceUrl())) {
      if (!TextUtils.isEmpty(VESMobile.getInstance().getLiveChatTagModeEnabled())
          && "Y".equalsIgnoreCase(VESMobile.getInstance().getLiveChatTagModeEnabled())) {
        LivePersonScreenModel livePersonScreenModel =
            UIUtils.prepareLPModel(
                chatBotAnswerModel.getLiveChatButton().getResourceUrl(),
                chatBotAnswerModel.getSalesChatHeader(),
                chatBotAnswerModel.getCloseChatButton(),
                chatBotAnswerModel.getReturnToAppButton());
        if (getActivity() instanceof ContainerActivity) {
          ((ContainerActivity) getActivity())
              .livePersonLoadOnContainerActivityWebView(livePersonScreenModel);
          BaseLibUtil.reportNewRelicMetrics(
              this.getClass().getSimpleName() + "_SERVICE_LP_TAG");
          Utility.livePersonNewRelicLog("LPTag", service, startChat);
          Logger.d(TAG, "LP TAG event - service chat started in webview.");
        }
      } else {
        onLiveAgentButtonClicked(null,chatBotAnswerModel.getLiveChatButton().getResourceUrl());
        if (!chatBotAnswerModel.getLiveChatButton().getResourceUrl().toLowerCase().contains("livechat.init")){
          Utility.livePersonNewRelicLog(connectorAPI, service, startChat);
        }
        Logger.d(TAG, "Live agent - service chat started.");
      }
    } else {
      Logger.d(TAG, "Service chat button -  url is missing in res.");
    }
  }

  /**
   * Starts an agent chat by sending the stored conversation along with the agent group, user and
   * source ids from the current answer. Nothing is sent when there is no answer with a live button
   * or resourceUrl is empty, so a sales chat also needs the live button to be present.
   */
  public void onLiveAgentButtonClicked(String chatType,String resourceUrl) {
    if (chatBotAnswerModel != null
        && chatBotAnswerModel.getLiveChatButton() != null
        && !TextUtils.isEmpty(resourceUrl)) {
      ChatHistoryRequest chatBotQueryRequest = new ChatHistoryRequest();
      chatBotQueryRequest.setAgentGroupId(chatBotAnswerModel.getAgentGroupID());
      chatBotQueryRequest.setUserId(chatBotAnswerModel.getUserId());
      chatBotQueryRequest.setChatType(chatType);
      chatBotQueryRequest.setFromResourceId(chatBotAnswerModel.getFromResourceId());

      Logger.d(TAG, "Prepare chat history and send to server.");
      // All stored rows are read, not only those on screen; getChatHistoryList filters and types
      // them.
      List<ChatRow> rawChatRows = databaseHelper.getChats();
      chatBotQueryRequest.setChatHistoryList(getChatHistoryList(rawChatRows));

      Action action = new Action();
      action.setResourceUrl(resourceUrl);
      action.setLoadingMode(1);
      chatBotPresenter.sendChatHistoryRequest(action, chatBotQueryRequest);
    }
  }

  /**
   * Picks one of three menu states: active live chat shows end chat, with email only when an email
   * popup is configured; history only shows email; otherwise every chat item is hidden. Each path
   * hides the bot item.
   */
  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);

    if (MVBAppCache.getInstance().getLiveChatInitAnswerModel() != null
        && MVBAppCache.getInstance().getLiveChatInitAnswerModel().getLiveChatUdmServer() != null
        && MVBAppCache.getInstance().getLiveChatInitAnswerModel().getLiveChatUdmServer().getEngagementId() != null) {
      menu.findItem(R.id.action_chatBot).setVisible(false);
      menu.findItem(R.id.action_end_chat).setVisible(true);
      boolean isEmailShown = (MVBAppCache.getInstance().getLiveChatInitAnswerModel().getSubmitEmailPopUp() != null);
      menu.findItem(R.id.action_email_chat).setVisible(isEmailShown);
      if (getActivity() instanceof ContainerActivity) {
       ((ContainerActivity) getActivity())
           .updateWithRightMarginForChatbotScreen("ENDCHAT_AND_EMAIL");
      }
    } else if (historyOfLiveChat) {
      menu.findItem(R.id.action_chatBot).setVisible(false);
      menu.findItem(R.id.action_end_chat).setVisible(false);
      menu.findItem(R.id.action_email_chat).setVisible(true);
      if (getActivity() instanceof ContainerActivity) {
        ((ContainerActivity) getActivity())
            .updateWithRightMarginForChatbotScreen("EMAIL");
      }
    } else {
      menu.findItem(R.id.action_chatBot).setVisible(false);
      menu.findItem(R.id.action_end_chat).setVisible(false);
      menu.findItem(R.id.action_email_chat).setVisible(false);
    }
  }

  @Override
  public void endLiveChat() {
    Logger.d(
        TAG,
            "End live chat clicked in tool bar...isPopbackStack =" + AccountsMaintCache.getAccountsMaintCacheInstance().isPopBackStackSetInLiveChat());
    // With a live chat running, the user confirms through the end-chat dialog; with no live chat
    // the screen only closes when the back-stack flag is set.
    if (MVBAppCache.getInstance().getLiveChatInitAnswerModel() != null && MVBAppCache.getInstance().getLiveChatInitAnswerModel().getLiveChatUdmServer() != null) {
      onEndChatEvent();
    } else if (AccountsMaintCache.getAccountsMaintCacheInstance().isPopBackStackSetInLiveChat()) {
      getActivity().getSupportFragmentManager().popBackStackImmediate();
    }
  }

  /**
   * Inserts an editable email form row for sending the transcript, unless the first row returned
   * by the database already shows the form or its confirmation. The scroll runs either way so the
   * form comes into view.
   */
  @Override
  public void emailLiveChat() {
    boolean isAlreadyEmailShown = false;
      if (databaseHelper != null) {
          List<ChatRow> chatRowList = databaseHelper.getChats();
          if (ListUtils.isNotEmpty(chatRowList) && chatRowList.get(0) != null && chatRowList.get(0).getLiveChatEmailContainerEnable() != null && ("SHOW_EMAIL_EDIT".equalsIgnoreCase(chatRowList.get(0).getLiveChatEmailContainerEnable())
              || "SHOW_EMAIL_CONFIRMATION".equalsIgnoreCase(chatRowList.get(0).getLiveChatEmailContainerEnable()))) {
            isAlreadyEmailShown = true;
          }
      }
    if (!isAlreadyEmailShown) {
      if (MVBAppCache.getInstance().getLiveChatInitAnswerModel() != null
          && MVBAppCache.getInstance().getLiveChatInitAnswerModel().getSubmitEmailPopUp() != null) {
        ChatRow row = new ChatRow();
        row.setChatSrc(agentMsgText);
        row.setLabel("");
        row.setChatTxt("");
        // -1 keeps email rows out of the numbering of user queries.
        row.setQueryNum(-1);
        row.setLiveChatButtonLbl("");
        row.setLiveChatEmailLabel(
            MVBAppCache.getInstance()
                .getLiveChatInitAnswerModel()
                .getSubmitEmailPopUp()
                .getOptionLabel());
        row.setLiveChatEmailValue(
            MVBAppCache.getInstance().getLiveChatInitAnswerModel().getDefaultEmailAddress());
        row.setLiveChatEmailLeftButton(
            MVBAppCache.getInstance()
                .getLiveChatInitAnswerModel()
                .getSubmitEmailPopUp()
                .getSecondaryAction()
                .getTitle());
        row.setLiveChatEmailRightButton(
            MVBAppCache.getInstance()
                .getLiveChatInitAnswerModel()
                .getSubmitEmailPopUp()
                .getPrimaryAction()
                .getTitle());
        row.setLiveChatInvalidEmailMsg(
            MVBAppCache.getInstance().getLiveChatInitAnswerModel().getInvalidEmailMsg());
        // Tells the adapter to draw the email editor; removeEmailContainer and resetEmailContainer
        // later set "N" to hide it.
        row.setLiveChatEmailContainerEnable("SHOW_EMAIL_EDIT");
        if (databaseHelper != null) {
          databaseHelper.insertChat(row);
        }
        chatRowList.add(0, row);
        adapter.notifyDataSetChanged();
      }
    }
    scrollLiveChatRecyclerViewToBottom();
  }

  @Override
  public void emailLiveChatFromAdapter() {
    emailLiveChat();
  }

  /**
   * Sends the chosen address with the user and engagement ids to the email popup's primary action;
   * the reply comes back as LiveChatSendEmailResponseModel, which adds the confirmation row.
   */
  @Override
  public void emailLiveChatContent(String emailId) {
    if (MVBAppCache.getInstance().getLiveChatInitAnswerModel() != null
        && MVBAppCache.getInstance().getLiveChatInitAnswerModel().getLiveChatUdmServer() != null) {
      Map<String, Object> requestParams = new HashMap<>();

      requestParams.put("userId", screenModel.getUserId());
      requestParams.put(
          "engagementID",
          MVBAppCache.getInstance()
              .getLiveChatInitAnswerModel()
              .getLiveChatUdmServer()
              .getEngagementId());
      requestParams.put("emailAddress", emailId);

      Action action = new Action();
      action.setResourceUrl(
          MVBAppCache.getInstance()
              .getLiveChatInitAnswerModel()
              .getSubmitEmailPopUp()
              .getPrimaryAction()
              .getResourceUrl());
      action.setLoadingMode(1);
      chatBotPresenter.sendChatMapRequest(action, requestParams);
    }
  }

  /**
   * Hides the email form at the given row index, both in memory and in storage; a bad index string
   * is only logged.
   */
  @Override
  public void resetEmailContainer(String position) {
    Logger.d(TAG, "reset email container: " + position);
    if (!TextUtils.isEmpty(position)) {
      try {
        int chatPosition = Integer.parseInt(position);
        if (ListUtils.isNotEmpty(chatRowList)) {
          if (chatPosition >= 0 && chatPosition < chatRowList.size()) {
            ChatRow chatRow = chatRowList.get(chatPosition);
            chatRow.setLiveChatEmailContainerEnable("N");
            int updateStatus = databaseHelper.updateChat(chatRow);
            Logger.d(TAG, "reset email container - Chat row update status :" + updateStatus);
            adapter.notifyDataSetChanged();
          }
        }
      } catch (Exception e) {
        Logger.d(TAG, "Chat update exception :" + e);
      }
    }
  }

  /**
   * Disables both chat buttons on the clicked row so a second tap cannot start another chat; the
   * change is saved so it survives a refresh.
   */
  private void updateUI(String position) {
    try {
      int chatPosition = Integer.parseInt(position);
      if (ListUtils.isNotEmpty(chatRowList) && chatPosition >= 0 && chatPosition < chatRowList.size()) {
        ChatRow chatRow = chatRowList.get(chatPosition);
        chatRow.setLiveChatButtonEnable("N");
        chatRow.setSalesChatButtonEnable("N");
        int updateStatus = databaseHelper.updateChat(chatRow);
        Logger.d(TAG, "On Live chat btn click - Chat row update status :" + updateStatus);
        adapter.notifyDataSetChanged();
      }
    } catch (Exception e) {
      Logger.d(TAG, "Chat update exception :" + e);
    }
  }

  /**
   * Hides every open email form or confirmation, then redraws once for the whole list.
   */
  private void removeEmailContainer() {
    Logger.d(TAG, "reset email container on text change: ");
    if (ListUtils.hasElements(chatRowList)) {
      if (adapter != null) {
        for (int i = 0; i < chatRowList.size(); i++) {
          setEmailContainer(i);
        }
        adapter.notifyDataSetChanged();
      }
    }
  }

  private void setEmailContainer(int position) {
    try {
      int chatPosition = position;
      if (chatPosition >= 0 && chatPosition < chatRowList.size()) {
        ChatRow chatRow = chatRowList.get(chatPosition);
        // A row without an email flag throws here; the catch logs it and the row is left as it
        // was.
        if ((chatRow.getLiveChatEmailContainerEnable().equals("SHOW_EMAIL_EDIT")) || (chatRow.getLiveChatEmailContainerEnable().equals("SHOW_EMAIL_CONFIRMATION"))) {
          chatRow.setLiveChatEmailContainerEnable("N");
          int updateStatus = databaseHelper.updateChat(chatRow);
          Logger.d(TAG, "reset email container - Chat row update status :" + updateStatus);
        }
      }
    } catch (Exception e) {
      Logger.d(TAG, "Chat update exception :" + e);
    }
  }

  /**
   * Same reset as updateUI, called by the adapter for an earlier row's buttons.
   */
  @Override
  public void resetPreviousLiveChatButton(String position) {
    Logger.d(TAG, "Live chat btn clicked flag - resetPreviousLiveChatButton :" + position);
    if (!TextUtils.isEmpty(position)) {
      try {
        int chatPosition = Integer.parseInt(position);
        if (ListUtils.isNotEmpty(chatRowList)
            && chatPosition >= 0
            && chatPosition < chatRowList.size()) {
          ChatRow chatRow = chatRowList.get(chatPosition);
          chatRow.setLiveChatButtonEnable("N");
          chatRow.setSalesChatButtonEnable("N");
          int updateStatus = databaseHelper.updateChat(chatRow);
          Logger.d(TAG, "On Live chat btn click - Chat row update status :" + updateStatus);
          adapter.notifyDataSetChanged();
        }
      } catch (Exception e) {
        Logger.d(TAG, "Live Chat update exception :" + e);
      }
    }
  }

  @Override
  public void resetPreviousSalesChatButton(String position) {
    Logger.d(TAG, "Sales chat btn clicked flag - resetPreviousSalesChatButton :" + position);
    if (!TextUtils.isEmpty(position)) {
      try {
        {
          int chatPosition = Integer.parseInt(position);
          if (ListUtils.isNotEmpty(chatRowList)
              && chatPosition >= 0
              && chatPosition < chatRowList.size()) {
            ChatRow chatRow = chatRowList.get(chatPosition);
            chatRow.setSalesChatButtonEnable("N");
            chatRow.setLiveChatButtonEnable("N");
            int updateStatus = databaseHelper.updateChat(chatRow);
            Logger.d(TAG, "On Sales chat btn click - Chat row update status :" + updateStatus);
            adapter.notifyDataSetChanged();
          }
        }
      } catch (Exception e) {
        Logger.d(TAG, "Sales Chat update exception :" + e);
      }
    }
  }

  /**
   * Handles the server's reply to starting a live chat and caches it, which switches sending and
   * menus to live mode. An answer text is only shown as a bot row; otherwise MQTT mode starts the
   * service, and polling mode with an engagement id starts polling.
   */
  @Subscribe(sticky = true)
  public void onScreenModelReceived(LiveChatInitAnswerModel liveChatInitAnswerModel) {
    eventBus.removeStickyEvent(LiveChatInitAnswerModel.class);
    if (liveChatInitAnswerModel != null) {
      MVBAppCache.getInstance().setLiveChatInitAnswerModel(liveChatInitAnswerModel);

      Logger.d(TAG, "live chat answer module received.");

      if (liveChatInitAnswerModel.getAnswer() != null
          && !TextUtils.isEmpty(liveChatInitAnswerModel.getAnswer())) {
        ChatRow row = new ChatRow();
        row.setChatSrc(mvbMsgText);
        row.setLabel(screenModel.getVzLogoLbl());
        row.setChatTxt(liveChatInitAnswerModel.getAnswer());
        row.setQueryNum(queryNum);
        row.setLiveChatButtonLbl("");
        row.setChatMsgColorCode(liveChatInitAnswerModel.getTextColorCode());

        databaseHelper.insertChat(row);
        chatRowList.add(0, row);
        adapter.notifyDataSetChanged();
        Logger.d(TAG, "live chat init answer model - getAnswer is not null.");
      } else if (liveChatInitAnswerModel.isTryUdm()) {
        if (getActivity() instanceof ContainerActivity) {
          ((ContainerActivity) getActivity()).openOptionMenuItems();
        }
        Logger.d(TAG, "Live chat request - Establish MQTT connection");
        initMqttClient();
      } else if (!liveChatInitAnswerModel.isTryUdm() && liveChatInitAnswerModel.getLiveChatUdmServer() != null
          && liveChatInitAnswerModel.getLiveChatUdmServer().getEngagementId() != null) {
        showLivechatGreetingMsg();
        establishLongPollingConn(liveChatInitAnswerModel);
      }
    }
    BaseLibUtil.reportNewRelicMetrics("Livechatinitscreen");
  }

  @Subscribe(sticky = true)
  public void onScreenModelReceived(MessageModel startPollingResponseModel) {
    eventBus.removeStickyEvent(MessageModel.class);
    Logger.d(TAG, "Start polling call back is received.");
  }

  /**
   * Agent actions are only logged; message text is shown. The first agent message cancels the
   * pending connecting-to-agent messages, and a stop flag of "Y" ends live mode.
   */
  @Subscribe(sticky = true)
  public void onScreenModelReceived(LiveChatGetMessageResponseModel liveChatGetMessageResponseModel) {
    eventBus.removeStickyEvent(LiveChatGetMessageResponseModel.class);
    Logger.d(TAG, "get message model received :" + liveChatGetMessageResponseModel);
    if (getActivity() != null && liveChatGetMessageResponseModel != null) {
      if (!TextUtils.isEmpty(liveChatGetMessageResponseModel.getAgentAction())) {
        Logger.d(TAG, "Live chat ... :" + liveChatGetMessageResponseModel.getAgentAction());
      } else if (!TextUtils.isEmpty(liveChatGetMessageResponseModel.getMessageText())) {
        updateChatRowInUI(
            liveChatGetMessageResponseModel.getAgentName(), liveChatGetMessageResponseModel.getMessageText());
        if (handlerArray != null) {
          clearMqttConnHandler();
          Logger.d(TAG, "Clear greating message thread.");
        }
      }
      if (!TextUtils.isEmpty(liveChatGetMessageResponseModel.getStopGetMessage())
          && "Y".equalsIgnoreCase(liveChatGetMessageResponseModel.getStopGetMessage())) {
        Logger.d(TAG, "Stoped getMessage Api call.");
        resetEndChatMenuAndModel();
      }
    }
    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
  }

  @Subscribe(sticky = true)
  public void onScreenModelReceived(LiveChatSendMsgResponseModel liveChatSendMsgResponseModel) {
    eventBus.removeStickyEvent(LiveChatSendMsgResponseModel.class);
    Logger.d(TAG, "Send message response model received.");
    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
  }

  /**
   * Ends the live chat on screen: hides open email forms, adds the closing message in polling
   * mode, stops polling and the MQTT service when asked, and leaves the screen if the back-stack
   * flag is set. The flag is set back to true afterwards.
   */
  @Subscribe(sticky = true)
  public void onScreenModelReceived(LiveChatCloseScreenModel liveChatCloseScreenModel) {
    eventBus.removeStickyEvent(LiveChatCloseScreenModel.class);
    Logger.d(TAG, "Live chat close screen model received. ");
    if (liveChatCloseScreenModel != null) {
      removeEmailContainer();
      if (MVBAppCache.getInstance().getLiveChatInitAnswerModel() != null &&
              !MVBAppCache.getInstance().getLiveChatInitAnswerModel().isTryUdm()) {
        updateChatRow("", liveChatCloseScreenModel.getMsgTxt());
      }
      stopGetMessageCallAndMQTTConnection(liveChatCloseScreenModel.getStopGetMessage());
      if(AccountsMaintCache.getAccountsMaintCacheInstance().isPopBackStackSetInLiveChat()) {
        getActivity().getSupportFragmentManager().popBackStackImmediate();
      }
      AccountsMaintCache.getAccountsMaintCacheInstance().setPopBackStackSetInLiveChat(true);
    }
    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
  }

  /**
   * The server accepted the transcript email; a confirmation row with back-to-chat and edit-email
   * buttons is added. Both button objects must be present in the response.
   */
  @Subscribe(sticky = true)
  public void onScreenModelReceived(LiveChatSendEmailResponseModel liveChatSendEmailResponseModel) {
    eventBus.removeStickyEvent(LiveChatSendEmailResponseModel.class);
    if (adapter != null) {
      ChatRow row = new ChatRow();
      row.setChatSrc(agentMsgText);
      row.setLabel("");
      row.setChatTxt("");
      row.setQueryNum(-1);
      row.setLiveChatButtonLbl("");
      row.setLiveChatEmailConfirmationLabel(liveChatSendEmailResponseModel.getUiTitle());
      row.setLiveChatEmailBackToChatButton(liveChatSendEmailResponseModel.getSecondaryButton().getTitle());
      row.setLiveChatEmailEditEmailButton(liveChatSendEmailResponseModel.getPrimaryButton().getTitle());

      row.setLiveChatEmailContainerEnable("SHOW_EMAIL_CONFIRMATION");

      databaseHelper.insertChat(row);
      chatRowList.add(0, row);
      adapter.notifyDataSetChanged();
    }
    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
  }

  /**
   * Tells the agent whether the user is typing; runs on the main looper after 10 ms and only when
   * a live chat in MQTT mode is cached. The timestamp lets the server order start and stop calls.
   */
  private void notifyAgentOnUserTyping(boolean isUserTyping) {
    new Handler(Looper.getMainLooper())
        .postDelayed(
            () -> {
              if (getActivity() != null) {
                if (MVBAppCache.getInstance().getLiveChatInitAnswerModel() != null
                    && MVBAppCache.getInstance().getLiveChatInitAnswerModel().getLiveChatUdmServer() != null
                    && MVBAppCache.getInstance().getLiveChatInitAnswerModel().isTryUdm()) {
                  Logger.d(TAG, "make user typing api call isUserTyping :" + isUserTyping);
                  Action action = new Action();
                  action.setResourceUrl(MVBAppCache.getInstance().getLiveChatInitAnswerModel().getCustomerIsTypingPageLink());
                  action.setResourceId("emptyResponseCustomResourceId");
                  action.setLoadingMode(2);
                  Map<String, Object> requestParams = new HashMap<>();
                  requestParams.clear();
                  requestParams.put("userId", screenModel.getUserId());
                  requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
                  requestParams.put(
                      "engagementID",
                      MVBAppCache.getInstance()
                          .getLiveChatInitAnswerModel()
                          .getLiveChatUdmServer()
                          .getEngagementId());
                  requestParams.put("isTyping", isUserTyping);
                  chatBotPresenter.sendChatParams(action, requestParams);
                }
              }
            },
            10);
  }

  /**
   * Enables the send button only for text of at least three characters once leading and trailing
   * whitespace is removed, and reports typing start and stop to the agent.
   */
  private class ChatTextChangeWatcher implements TextWatcher {

    private void enableDisableButton(boolean isEnable) {
      if (isEnable) {
        sendButtonLayout.setBackgroundResource(R.drawable.buttonroundedcorner_white_secondary);
        sendButtonLayout.setClickable(true);
        sendButtonText.setTextColor(Color.parseColor("#000000"));
      } else {
        sendButtonLayout.setClickable(false);
        sendButtonLayout.setBackgroundResource(R.drawable.buttonroundedcorner_grey_disabled);
        sendButtonText.setTextColor(Color.parseColor("#FFFFFF"));
      }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence message, int start, int before, int count) {
      if (!TextUtils.isEmpty(chatEdt.getText().toString())) {
        // Trimming is done in two steps: "  hi " becomes "hi", two characters, so the button stays
        // disabled, while " hey" becomes "hey" and enables it.
        String trimMessageHead = chatEdt.getText().toString().replaceAll("^\\s+", "");
        if (!TextUtils.isEmpty(trimMessageHead)) {
          trimMessageHead = trimMessageHead.replaceAll("\\s+$", "");
          enableDisableButton(!TextUtils.isEmpty(trimMessageHead) && trimMessageHead.length() >= 3);
        } else {
          enableDisableButton(false);
        }

        // Length 1 of the raw text is the first character typed into an empty box, so typing start
        // is sent once per message.
        if (isUserTyping && chatEdt.getText().toString().length() == 1) {
          Logger.d(TAG, "Chat bot - start typing.");
          notifyAgentOnUserTyping(true);
        }
      } else {
        enableDisableButton(false);
        if (isUserTyping) {
          Logger.d(TAG, "Chat bot - stopped typing.");
          notifyAgentOnUserTyping(false);
        }
      }
    }

    @Override
    public void afterTextChanged(Editable s) {}
  }

  private void initMqttClient() {
    initService();
  }

  /**
   * Acts on MQTT service messages named by the "message" extra. Case is ignored; unknown names and
   * a missing extra do nothing.
   */
  private class MqttConnBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      Logger.d(TAG, "Mqtt conn broad cast received.");
      String msg = intent.getStringExtra("message");
      Logger.d(TAG, "Received msg :" + msg);
      if (msg != null) {
        if (msg.equalsIgnoreCase("acktoserver")) {
          // The server acknowledged the connection, so pending connecting messages are dropped
          // before the acknowledgement is sent to the MQTT page link.
          clearMqttConnHandler();
          MqttConfig udmServer = intent.getParcelableExtra("udmserver");
          Action action = new Action();
          action.setLoadingMode(1);
          action.setResourceUrl(udmServer.getMqttPageLink());
          action.setResourceId("emptyResponseCustomResourceId");
          Logger.d(TAG, "Ack url :" + udmServer.getMqttPageLink());
          Logger.d(TAG, "Make - presenter.liveChatAcknowledgement API call");
          chatBotPresenter.sendChatParams(action, udmServer.getRequestInfo());
        } else if (msg.equalsIgnoreCase("updatechat")) {
          String agentName = intent.getStringExtra("agentName");
          String chatMsg = intent.getStringExtra("chatMsg");
          updateChatRowInUI(agentName, chatMsg);
        } else if (msg.equalsIgnoreCase("stoplivechat")) {
          String agentName = intent.getStringExtra("agentName");
          String chatMsg = intent.getStringExtra("chatMsg");
          updateChatRowInUI(agentName, chatMsg);
          closeMQTTConnection();
          resetEndChatMenuAndModel();
        } else if (msg.equalsIgnoreCase("MqttConnFailed_StartConnPolling")) {
          Logger.d(TAG, "Starting conn polling on mqtt conn failed.");
          // Falling back to polling flips the cached model out of MQTT mode first, so
          // callGetMessageApi, which skips MQTT mode, will run.
          MVBAppCache.getInstance().getLiveChatInitAnswerModel().setTryUdm(false);
          establishLongPollingConn(MVBAppCache.getInstance().getLiveChatInitAnswerModel());
        }
      }
    }
  }

  /**
   * Needs a start-polling link; sends the start request, then schedules the first get-message
   * call. The options menu is opened so the end-chat item is reachable.
   */
  private void establishLongPollingConn(LiveChatInitAnswerModel liveChatInitAnswerModel) {
    if (liveChatInitAnswerModel != null && !TextUtils.isEmpty(liveChatInitAnswerModel.getStartPollingPageLink())) {
      if (getActivity() instanceof ContainerActivity) {
        ((ContainerActivity) getActivity()).openOptionMenuItems();
      }
      callStartPollingApi();
      Logger.d(TAG, "Live chat request using start polling api");
      callGetMessageAsynTask(liveChatInitAnswerModel);
    }
  }

  private void callStartPollingApi() {
    if (MVBAppCache.getInstance().getLiveChatInitAnswerModel() != null) {
      ChatMessageMqttRequest request = new ChatMessageMqttRequest();
      request.setUserId(screenModel.getUserId());
      request.setEngagementId(
          MVBAppCache.getInstance()
              .getLiveChatInitAnswerModel()
              .getLiveChatUdmServer()
              .getEngagementId());
      // Fixed opening text sent with the start request, along with whether the chat is in MQTT
      // mode.
      request.setMessageText("hello");
      request.setMqtt(MVBAppCache.getInstance().getLiveChatInitAnswerModel().isTryUdm());
      Action action = new Action();
      action.setResourceUrl(MVBAppCache.getInstance().getLiveChatInitAnswerModel().getStartPollingPageLink());
      action.setResourceId("emptyResponseCustomResourceId");
      action.setLoadingMode(1);
      chatBotPresenter.sendChatMqttRequest(action, request);
    }
  }

  /**
   * Sends the user's text to the agent. In polling mode it also restarts the get-message loop, but
   * only once it has started before and no save task is running, so a single loop is kept alive.
   */
  private void makeLiveChatApiCall() {
    Logger.d(TAG, "making live chat api call");
    if (MVBAppCache.getInstance().getLiveChatInitAnswerModel() != null
        && MVBAppCache.getInstance().getLiveChatInitAnswerModel().getLiveChatUdmServer() != null) {
      ChatMessageRequest request = new ChatMessageRequest();
      request.setUserId(screenModel.getUserId());
      request.setEngagementId(
          MVBAppCache.getInstance()
              .getLiveChatInitAnswerModel()
              .getLiveChatUdmServer()
              .getEngagementId());
      request.setMessageText(chatEdt.getText().toString());
      Action action = new Action();
      action.setResourceUrl(MVBAppCache.getInstance().getLiveChatInitAnswerModel().getSendMessagePageLink());
      action.setResourceId("emptyResponseCustomResourceId");
      action.setLoadingMode(1);
      chatBotPresenter.sendChatMessageRequest(action, request);
      if (!MVBAppCache.getInstance().getLiveChatInitAnswerModel().isTryUdm()
          && !SaveLiveChatMsgTask.isIsSaveLiveChatMsgTaskRunning()
          && MVBAppCache.getInstance().getLiveChatInitAnswerModel().isGetMessageTaskStarted()) {
        callGetMessageAsynTask(MVBAppCache.getInstance().getLiveChatInitAnswerModel());
      }
    }
  }

  /**
   * Starts a service agent chat requested by another screen without a bot answer: a
   * ChatBotAnswerModel is built from the action, carrying the engagement messages. The action's
   * request info map is then sent to its URL.
   */
  private void startEsimLiveChatMethod(Action action,EngagementList engagementList) {
    if(action!=null && !TextUtils.isEmpty(action.getResourceUrl())){
      chatBotAnswerModel = new ChatBotAnswerModel();
      chatBotAnswerModel.setLiveChatButton(action);
      if (ListUtils.isNotEmpty(engagementList.getUserEngagementList())) {
        chatBotAnswerModel.setUserEngagementList(engagementList.getUserEngagementList());
      }
      if (action.getRequestInfo() != null) {
        // String.valueOf turns a missing key into the text "null" instead of leaving the field
        // empty.
        chatBotAnswerModel.setAgentGroupID(
                String.valueOf(action.getRequestInfo().get("agentGroupID")));
        chatBotAnswerModel.setFromResourceId(
                String.valueOf(action.getRequestInfo().get("fromResourceId")));
        chatBotAnswerModel.setUserId(screenModel.getUserId());
      }
    }
    if (chatBotAnswerModel != null
        && chatBotAnswerModel.getLiveChatButton() != null
        && !TextUtils.isEmpty(chatBotAnswerModel.getLiveChatButton().getResourceUrl())) {
      if (chatBotAnswerModel.getLiveChatButton().getRequestInfo() != null) {
        Action outAction = new Action();
        outAction.setResourceUrl(chatBotAnswerModel.getLiveChatButton().getResourceUrl());
        outAction.setLoadingMode(1);
        chatBotPresenter.sendChatMapRequest(outAction, chatBotAnswerModel.getLiveChatButton().getRequestInfo());
        Utility.livePersonNewRelicLog(connectorAPI, service, startChat);
      }else {
        Logger.e(TAG,"request info is null in action.");
      }
      Logger.d(TAG, "Live agent - service chat started.");
    } else {
      Logger.d(TAG, "Service chat button -  url is missing in res.");
    }
  }

  /**
   * Waits 20000 ms before the first get-message call; the no-argument Handler uses the calling
   * thread's looper. The cached model is rechecked so a chat ended during the wait starts no task.
   */
  private void callGetMessageAsynTask(LiveChatInitAnswerModel liveChatInitAnswerModel) {
    new Handler().postDelayed(
            () -> {
              if (getActivity() != null
                      && liveChatInitAnswerModel != null
                      && MVBAppCache.getInstance().getLiveChatInitAnswerModel() != null) {
                Logger.d(TAG, "INITIALIZING GET MESSAGE API CALL after start polling.");
                callGetMessageApi(
                        liveChatInitAnswerModel.isTryUdm(),
                        liveChatInitAnswerModel.getLiveChatUdmServer(),
                        liveChatInitAnswerModel.getGetMessagePageLink());
                MVBAppCache.getInstance().getLiveChatInitAnswerModel().setGetMessageTaskStarted(true);
              }
            },
            20000);
  }

  /**
   * Only for polling mode with a server config and a link. saveChatMessage gets the event bus,
   * cache, database and the long-polling delay so replies can be saved and posted back as
   * LiveChatGetMessageResponseModel.
   */
  private void callGetMessageApi(
          boolean isTryUdm, MqttConfig liveChatUdmServer, String getMessagePageLink) {
    Logger.d(TAG, "call get message api if tryUdm is false :" + isTryUdm);
    if (!isTryUdm
            && liveChatUdmServer != null
            && !TextUtils.isEmpty(getMessagePageLink)) {
      Map<String, Object> requestParams = new HashMap<>();
      requestParams.put("userId", screenModel.getUserId());
      requestParams.put("engagementID", liveChatUdmServer.getEngagementId());
      Action action = new Action();
      Logger.d(TAG, "making get message api call :" + getMessagePageLink);
      action.setResourceUrl(getMessagePageLink);
      action.setLoadingMode(2);

      task =
              chatBotPresenter.saveChatMessage(
                      action,
                      requestParams,
                      (eventbus.EventBus) eventBus, MVBAppCache.getInstance(), databaseHelper,
                      VESMobile.getInstance().getLongPoolingDelay(),
                      scope);
    }
  }

  /**
   * Adds an agent or assistant message to the screen only; an empty agent name marks it as an
   * assistant row labelled "Chat Assistant".
   */
  private void updateChatRowInUI(String agentName, String chatMsg) {
    if (adapter != null) {
      ChatRow row = new ChatRow();
      if (TextUtils.isEmpty(agentName)) {
        row.setChatSrc(mvbMsgText);
        row.setLabel("Chat Assistant");
      } else {
        row.setChatSrc(agentMsgText);
        row.setLabel(agentName);
      }
      row.setChatTxt(chatMsg);
      row.setQueryNum(queryNum);
      row.setLiveChatButtonLbl("");
      chatRowList.add(0, row);
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Same row as updateChatRowInUI but also written to the database, so it stays after a refresh.
   */
  private void updateChatRow(String agentName, String chatMsg) {
    if (adapter != null) {
      ChatRow row = new ChatRow();
      if (TextUtils.isEmpty(agentName)) {
        row.setChatSrc(mvbMsgText);
        row.setLabel("Chat Assistant");
      } else {
        row.setChatSrc(agentMsgText);
        row.setLabel(agentName);
      }
      row.setChatTxt(chatMsg);
      row.setQueryNum(queryNum);
      row.setLiveChatButtonLbl("");

      databaseHelper.insertChat(row);
      chatRowList.add(0, row);
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Converts stored rows into history entries: "userMsg" becomes "User", bot and greeting rows
   * become "VA", agent rows are dropped. Rows with any other source are still added, with no type.
   * For user, bot and agent rows the result has two entries.
   */
  private ArrayList<MessageRequest> getChatHistoryList(List<ChatRow> rawChatRows) {

    ArrayList<MessageRequest> list = new ArrayList<>();
    for (int i = 0; i < rawChatRows.size(); i++) {
      MessageRequest messageRequest = new MessageRequest();
      messageRequest.setMessage(rawChatRows.get(i).getChatTxt());
      if (TextUtils.equals("userMsg", rawChatRows.get(i).getChatSrc())) {
        messageRequest.setType("User");
      } else if (TextUtils.equals(mvbMsgText, rawChatRows.get(i).getChatSrc())
          || TextUtils.equals("GreetingMsg", rawChatRows.get(i).getChatSrc())) {
        messageRequest.setType("VA");
      } else if (TextUtils.equals(agentMsgText, rawChatRows.get(i).getChatSrc())) {
        // Agent messages are not sent back as history.
        continue;
      }
      list.add(messageRequest);
    }
    return list;
  }

  /**
   * Starts MqttMessageService with the cached server config, then schedules the
   * connecting-to-agent messages.
   */
  private void initService() {
    if (MVBAppCache.getInstance().getLiveChatInitAnswerModel() != null) {
      Logger.d(TAG, "MqttMessageService is not running - start service.");
      Intent serviceIntent =
              new Intent(MVBApplication.getAppContext(), MqttMessageService.class);
      serviceIntent.putExtra(
              "udmServer", MVBAppCache.getInstance().getLiveChatInitAnswerModel().getLiveChatUdmServer());
      MVBApplication.getAppContext().startService(serviceIntent);
      showLivechatGreetingMsg();
    }
  }

  /**
   * Needs chatBotAnswerModel set, since the engagement messages are read from it.
   */
  private void showLivechatGreetingMsg() {
    if (MVBAppCache.getInstance().getLiveChatInitAnswerModel() != null) {
      if (ListUtils.isNotEmpty(chatBotAnswerModel.getUserEngagementList())) {
        showConnectingToAgentMsg(chatBotAnswerModel.getUserEngagementList());
      } else {
        Logger.d(TAG, "User engagement list is empty.");
      }
    }
  }

  /**
   * Cancels every pending connecting message and drops both arrays; null slots left by entries
   * that failed to schedule are skipped.
   */
  private void clearMqttConnHandler() {
    if (handlerArray != null) {
      for (int i = 0; i < handlerArray.length; i++) {
        if (handlerArray[i] != null) {
          handlerArray[i].removeCallbacks(runnableArray[i]);
          handlerArray[i] = null;
        }
      }
      handlerArray = null;
      runnableArray = null;
    }
  }

  /**
   * Schedules each engagement message after its duration in seconds, so "5" posts after 5000 ms. A
   * non-numeric duration throws before its handler is made, so that entry is skipped and its slot
   * stays null.
   */
  private void showConnectingToAgentMsg(final List<UserEngagement> userEngagementList) {
    if (ListUtils.isNotEmpty(userEngagementList)) {
      handlerArray = new Handler[userEngagementList.size()];
      runnableArray = new Runnable[userEngagementList.size()];
      for (int i = 0; i < userEngagementList.size(); i++) {
        try {
          final UserEngagement userEngagement = userEngagementList.get(i);
          if (userEngagement != null) {
            int duration = Integer.parseInt(userEngagement.getDuration()) * 1000;
            handlerArray[i] = new Handler(Looper.getMainLooper());
            runnableArray[i] =
                    () -> {
                      Logger.d(TAG, "Updating connecting for agent chat row from handler");
                      if (getActivity() != null) {
                        Logger.d(TAG, "Updating connecting for agent chat row from handler ---- ");
                        // Saved to the database so the connecting message stays after a refresh.
                        updateChatRow("", userEngagement.getMessage());
                      }
                    };
            handlerArray[i].postDelayed(runnableArray[i], duration);
          }
        } catch (Exception e) {
          Logger.e(TAG, "Exception on showing connection msg from handler." + e);
        }
      }
    }
  }

  /**
   * Rebuilds the visible list from storage. With no answer in this fragment the buttons are
   * disabled, so old rows cannot start a chat; once an answer exists, stored flags are kept so its
   * buttons stay active.
   */
  private void refreshChatListFromDB() {
    if (adapter != null && databaseHelper != null) {
      chatRowList.clear();
      List<ChatRow> chatRowList =
          chatBotAnswerModel == null ? disableAllLiveChatButtons(databaseHelper.getChats()) : databaseHelper.getChats();
      if (chatRowList != null) {
        this.chatRowList.addAll(chatRowList);
        adapter.notifyDataSetChanged();
      }
      scrollLiveChatRecyclerViewToBottom();
    }
  }

  public void closeMQTTConnection() {
    Intent serviceIntent = new Intent(MVBApplication.getAppContext(), MqttMessageService.class);
    MVBApplication.getAppContext().stopService(serviceIntent);
  }

  /**
   * Asks the user to confirm ending the chat; runs only when the end-chat popup has a primary
   * button with a URL.
   */
  public void onEndChatEvent() {
    if (MVBAppCache.getInstance().getLiveChatInitAnswerModel() != null
        && MVBAppCache.getInstance().getLiveChatInitAnswerModel().getEndChatPopup() != null
        && MVBAppCache.getInstance().getLiveChatInitAnswerModel().getEndChatPopup().getPrimaryButton() != null
        && MVBAppCache.getInstance()
                .getLiveChatInitAnswerModel()
                .getEndChatPopup()
                .getPrimaryButton()
                .getResourceUrl()
            != null) {
      Utility.showCustomDialogFragment(
          getActivity().getSupportFragmentManager(),
          MVBAppCache.getInstance().getLiveChatInitAnswerModel().getEndChatPopup(),
          new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
              if (MVBAppCache.getInstance().getLiveChatInitAnswerModel() != null
                  && MVBAppCache.getInstance().getLiveChatInitAnswerModel().getLiveChatUdmServer() != null
                  && MVBAppCache.getInstance().getLiveChatInitAnswerModel().getLiveChatUdmServer().getEngagementId() != null) {
                Map<String, Object> requestParams = new HashMap<>();
                requestParams.put("userId", screenModel.getUserId());
                requestParams.put(
                    "engagementID",
                    MVBAppCache.getInstance()
                        .getLiveChatInitAnswerModel()
                        .getLiveChatUdmServer()
                        .getEngagementId());
                // Loading mode is set on the cached button object itself before it is used as the
                // request action.
                MVBAppCache.getInstance()
                    .getLiveChatInitAnswerModel()
                    .getEndChatPopup()
                    .getPrimaryButton()
                    .setLoadingMode(1);
                chatBotPresenter.startChatWithParams(
                    MVBAppCache.getInstance()
                        .getLiveChatInitAnswerModel()
                        .getEndChatPopup()
                        .getPrimaryButton(),
                    requestParams);
                // The get-message task is cancelled right away so polling stops even before the
                // server confirms the end.
                if (task != null) {
                  task.cancel(true);
                }
              }
            }

            @Override
            public void secondaryButtonClick() {}

            @Override
            public void closeButtonClick() {}
          });
    }
  }

  /**
   * Returns to bot mode: clearing the cached model makes sendQuery use the bot and hides the
   * end-chat item, and the get-message task is cancelled.
   */
  private void resetEndChatMenuAndModel() {
    if (getActivity() instanceof ContainerActivity) {
      ((ContainerActivity) getActivity()).openOptionMenuItems();
    }
    MVBAppCache.getInstance().setLiveChatInitAnswerModel(null);
    if (task != null) {
      task.cancel(true);
    }
    historyOfLiveChat = false;
  }

  /**
   * Only the flag value "Y", in any case, stops polling and the MQTT service.
   */
  private void stopGetMessageCallAndMQTTConnection(String stopGetMessage) {
    if (!TextUtils.isEmpty(stopGetMessage) && "Y".equalsIgnoreCase(stopGetMessage)) {
      resetEndChatMenuAndModel();
      closeMQTTConnection();
    }
  }

  /**
   * Posted so it runs after the adapter's pending layout; with the reversed layout, position 0 is
   * the newest row at the bottom. A list of one row is not scrolled.
   */
  private void scrollLiveChatRecyclerViewToBottom() {
    if (chatBotChatRecyclerView != null) {
      chatBotChatRecyclerView.post(
          () -> {
            if (getActivity() != null
                && chatBotChatRecyclerView != null
                && ListUtils.isNotEmpty(chatRowList)
                && chatRowList.size() > 1) {
              chatBotChatRecyclerView.scrollToPosition(0);
              Logger.d(TAG, "On Email btn click - set scroll to position is set");
            }
          });
    }
  }
}
