/*
 * Feeds a RecyclerView with chat rows drawn from a list of ChatRow, choosing one of four row
 * layouts from each row's source string. getItemViewType maps the source to a type,
 * onCreateViewHolder inflates the matching layout into a holder, and onBindViewHolder fills it.
 * Agent and answer rows go through helpers that toggle visibility and button state from flags on
 * the ChatRow. Button clicks and several binding decisions are reported back through a
 * ChatListItemEvent, which receives the row's adapter position as a string. The adapter keeps the
 * list it was given, so rows change when that list changes.
 */
package com.fenlato.ui.chatbot;

import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.chatbot.ChatRow;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Validations;

import java.util.List;

import util.ListUtils;

public class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ChatListAdapter";

    /**
     * Stored as passed, not copied. Every bind reads rows from it by position, so positions must
     * match the list's current contents.
     */
    private List<ChatRow> chatList;

    private ChatListItemEvent  chatListItemEvent;

    public ChatListAdapter(List<ChatRow> chatList, ChatListItemEvent chatListItemEvent) {
        this.chatList = chatList;
        this.chatListItemEvent = chatListItemEvent;
    }

    // View types: 0 welcome, 1 user, 2 Verizon answer, 3 agent
    @Override
    public int getItemViewType(int position) {

        // Matching ignores case, so "USERMSG" and "userMsg" both give type 1. getChatSrc must not
        // return null, and any other source yields -1.
        if (chatList.get(position).getChatSrc().equalsIgnoreCase("GreetingMsg")) {

            return 0;

        } else if (chatList.get(position).getChatSrc().equalsIgnoreCase("userMsg")) {

            return 1;

        } else if (chatList.get(position).getChatSrc().equalsIgnoreCase("mvbMsg")) {

            return 2;

        } else if (chatList.get(position).getChatSrc().equalsIgnoreCase("agentMsg")) {

            return 3;

        }

        return -1;
    }

    @Override
    public int getItemCount() {

        if (!ListUtils.isEmpty(chatList)) {

            return chatList.size();

        }

        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any type outside 0 to 3, and only the default branch returns it.
        RecyclerView.ViewHolder vh = null;
        Logger.d(TAG, "View Type in onCreateViewHolder: " + viewType);

        switch (viewType) {
            case 0:
                // attachToRoot is false because RecyclerView adds the inflated row to parent
                // itself. parent is passed only so the row's layout params are resolved against
                // it.
                View v0 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.chat_bot_init_screen_welcome_msg_row, parent, false);
                return new WelcomeMessageViewHolder(v0);
            case 1:

                View v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.chat_bot_init_screen_user_msg_row, parent, false);
                return new UserTextViewHolder(v1);

            case 2:

                View v2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.chat_bot_init_screen_verizon_msg_row, parent, false);
                return new VerizonTextViewHolder(v2);

            case 3:

                View v3 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.chat_bot_init_screen_agent_msg_row, parent, false);
                return new AgentTextViewHolder(v3);

            default:
                return vh;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same row, so each cast below matches the holder that
        // onCreateViewHolder built for that type.
        final int viewType = getItemViewType(position);
        Logger.d(TAG, "View Type in onCreateViewHolder: " + viewType);

        switch (viewType) {
            case 0:
                WelcomeMessageViewHolder welcomeMessageViewHolder = (WelcomeMessageViewHolder) holder;

                setHtmlText(welcomeMessageViewHolder.txtUserName, chatList.get(position).getLabel());
                setHtmlText(welcomeMessageViewHolder.txtHelp, chatList.get(position).getChatTxt());
                break;

            case 1:
                UserTextViewHolder userTextViewHolder = (UserTextViewHolder) holder;

                setHtmlText(userTextViewHolder.txtYouLbl, chatList.get(position).getLabel());
                setHtmlText(userTextViewHolder.txtUserInput, chatList.get(position).getChatTxt());
                break;

            case 2:
                VerizonTextViewHolder verizonTextViewHolder = (VerizonTextViewHolder) holder;

                setVerizonTextViewHolder(verizonTextViewHolder, position);
                break;

            case 3:
             final AgentTextViewHolder agentTextViewHolder = (AgentTextViewHolder) holder;

                // Click listeners are replaced on every bind, so each lambda captures the position
                // of the row now shown in this recycled holder.
                agentTextViewHolder.leftButton.setOnClickListener(v -> chatListItemEvent.resetEmailContainer(String.valueOf(position)));

                // Send proceeds only after checkEmailValidation passes. It then collapses this
                // row's email container before handing the entered address to the host.
                agentTextViewHolder.rightButton.setOnClickListener(v -> {
                    if(checkEmailValidation(agentTextViewHolder.emailEditText, position)) {
                        chatListItemEvent.resetEmailContainer(String.valueOf(position));
                        chatListItemEvent.emailLiveChatContent(agentTextViewHolder.emailEditText.getEditTextValue());
                    }
                });

                // addTextChangedListener accumulates watchers, unlike setOnClickListener, so the
                // flag limits each holder to one. The watcher reads only the holder's own views,
                // not position, so it stays correct after recycling.
                if (!agentTextViewHolder.emailWatcherAdded) {
                agentTextViewHolder.emailEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // After each edit, the send button's enabled state follows the current
                        // text, subject to the length rule in setSendEmailButtonEnable.
                        setSendEmailButtonEnable(agentTextViewHolder.emailEditText, agentTextViewHolder.rightButton);

                    }
                });
                agentTextViewHolder.emailWatcherAdded = true;
                }

                // Edit email first collapses this row's confirmation, then asks the host to start
                // the email flow again.
                agentTextViewHolder.editEmailButton.setOnClickListener(v -> {
                    chatListItemEvent.resetEmailContainer(String.valueOf(position));
                    chatListItemEvent.emailLiveChatFromAdapter();
                });

                agentTextViewHolder.backToChatButton.setOnClickListener(v -> chatListItemEvent.resetEmailContainer(String.valueOf(position)));

                setAgentView(position, agentTextViewHolder);
                break;
        }
    }

    /**
     * Returns true only for a non-empty address that Validations accepts, and clears the error in
     * that case. Otherwise it shows an error and returns false. An empty field shows the row's
     * invalid-email message as it is, even if that message is empty. A non-empty invalid address
     * falls back to "Invalid email" when the row supplies no message.
     */
    private boolean checkEmailValidation(CustomEditText emailEditText, int position) {

        if (TextUtils.isEmpty(emailEditText.getEditTextValue())) {

            emailEditText.setErrorInfo(chatList.get(position).getLiveChatInvalidEmailMsg());

        } else if (!TextUtils.isEmpty(emailEditText.getEditTextValue())) {
            if (Validations.isValidEmailText(emailEditText.getEditTextValue())) {

                emailEditText.setErrorInfo("");
                return true;

            } else if (!TextUtils.isEmpty(chatList.get(position).getLiveChatInvalidEmailMsg())) {

                emailEditText.setErrorInfo(chatList.get(position).getLiveChatInvalidEmailMsg());
            }else {

                emailEditText.setErrorInfo("Invalid email");

            }
        }

        return false;
    }

    private void setSendEmailButtonEnable(CustomEditText emailEditText, CustomButtonNew rightButton) {

        if (emailEditText != null
                && rightButton != null
                && !TextUtils.isEmpty(emailEditText.getEditTextValue())
                && emailEditText.getEditTextValue().length() > 4) {

            rightButton.setEnabled(Validations.isValidEmailText(emailEditText.getEditTextValue()));

        }
    }

    /**
     * Chooses the agent row's display from getLiveChatEmailContainerEnable, compared ignoring
     * case. SHOW_EMAIL_EDIT shows the email form and SHOW_EMAIL_CONFIRMATION shows the
     * confirmation, but only for the row at position 0. At any other position the host is asked to
     * reset that row and every section is hidden. N hides everything, and an empty or unrecognised
     * value shows the plain agent message.
     */
    private void setAgentView(int position, AgentTextViewHolder holder) {
        if (!TextUtils.isEmpty(chatList.get(position).getLiveChatEmailContainerEnable())
                && "SHOW_EMAIL_EDIT".equalsIgnoreCase(chatList.get(position).getLiveChatEmailContainerEnable())) {

            if (position == 0) {

                // The form replaces the agent message, so the message and the confirmation are
                // hidden before setAgentInfo decides whether to show the form.
                holder.agentLinearLayout.setVisibility(View.GONE);
                holder.txtAgentAns.setVisibility(View.GONE);
                holder.emailConfirmationLayout.setVisibility(View.GONE);
                setAgentInfo(holder, position);

            } else {

                chatListItemEvent.resetEmailContainer(String.valueOf(position));
                resetEmainTranscriptLayout(holder);

            }

        }else if (!TextUtils.isEmpty(chatList.get(position).getLiveChatEmailContainerEnable())
                && "SHOW_EMAIL_CONFIRMATION".equalsIgnoreCase(chatList.get(position).getLiveChatEmailContainerEnable())){

            if (position == 0) {

                // Mirrors the edit case: hide the message and the form, then let
                // setAgentEmailDetails either show the confirmation or reset the row.
                holder.agentLinearLayout.setVisibility(View.GONE);
                holder.txtAgentAns.setVisibility(View.GONE);
                holder.emailTranscriptLayout.setVisibility(View.GONE);
                setAgentEmailDetails(holder, position);

            } else {

                chatListItemEvent.resetEmailContainer(String.valueOf(position));
                resetEmainTranscriptLayout(holder);

            }

        }

        else if (!TextUtils.isEmpty(chatList.get(position).getLiveChatEmailContainerEnable())
                && "N".equalsIgnoreCase(chatList.get(position).getLiveChatEmailContainerEnable())) {

            resetEmainTranscriptLayout(holder);

        } else {

            // Both email sections are hidden explicitly because a recycled holder may still show
            // them from an earlier row.
            holder.emailTranscriptLayout.setVisibility(View.GONE);
            holder.emailConfirmationLayout.setVisibility(View.GONE);

            setAgentLblDetails(position, holder);

        }
    }

    /**
     * Hides all four sections of an agent row, so nothing from the message or email parts stays
     * visible.
     */
    private void resetEmainTranscriptLayout(AgentTextViewHolder holder) {
        holder.emailTranscriptLayout.setVisibility(View.GONE);
        holder.emailConfirmationLayout.setVisibility(View.GONE);
        holder.agentLinearLayout.setVisibility(View.GONE);
        holder.txtAgentAns.setVisibility(View.GONE);
    }

    /**
     * Without an email label the form is abandoned: the host resets the row and all sections are
     * hidden. Otherwise the form is shown, prefilled with the row's stored email and button texts.
     * The send button's state is computed once from that prefilled value, because the watcher
     * reacts only to later edits.
     */
    private void setAgentInfo(AgentTextViewHolder holder, int position) {
        if (TextUtils.isEmpty(chatList.get(position).getLiveChatEmailLabel())) {
            chatListItemEvent.resetEmailContainer(String.valueOf(position));
            resetEmainTranscriptLayout(holder);
        } else {

            holder.emailTranscriptLayout.setVisibility(View.VISIBLE);
            setHtmlText(holder.emailTranscriptLbl, chatList.get(position).getLiveChatEmailLabel());

            holder.emailEditText.setEdiTTextValue(chatList.get(position).getLiveChatEmailValue());

            holder.leftButton.setText(chatList.get(position).getLiveChatEmailLeftButton());

            holder.rightButton.setText(chatList.get(position).getLiveChatEmailRightButton());
            setSendEmailButtonEnable(holder.emailEditText, holder.rightButton);
            holder.leftButton.setFocusable(true);

        }
    }

    /**
     * Follows the same pattern for the confirmation. An empty confirmation label resets and hides
     * the row; otherwise the confirmation text and its two button labels come from the row.
     */
    private void setAgentEmailDetails(AgentTextViewHolder holder, int position) {
        if (TextUtils.isEmpty(chatList.get(position).getLiveChatEmailConfirmationLabel())) {
            chatListItemEvent.resetEmailContainer(String.valueOf(position));
            resetEmainTranscriptLayout(holder);
        } else {

            holder.emailConfirmationLayout.setVisibility(View.VISIBLE);

            setHtmlText(holder.emailConfirmationLbl, chatList.get(position).getLiveChatEmailConfirmationLabel());

            holder.editEmailButton.setText(chatList.get(position).getLiveChatEmailEditEmailButton());

            holder.backToChatButton.setText(chatList.get(position).getLiveChatEmailBackToChatButton());

        }
    }

    /**
     * Shows the agent label and message only when the message text is non-empty, and hides both
     * views otherwise. LinkMovementMethod makes links in the HTML message clickable.
     */
    private void setAgentLblDetails(int position, AgentTextViewHolder holder) {


        if (!TextUtils.isEmpty(chatList.get(position).getChatTxt())) {
            holder.agentLinearLayout.setVisibility(View.VISIBLE);
            holder.txtAgentAns.setVisibility(View.VISIBLE);
            setHtmlText(holder.txtAgentLabel, chatList.get(position).getLabel());

            if (!TextUtils.isEmpty(chatList.get(position).getChatTxt())) {

                setHtmlText(holder.txtAgentAns, chatList.get(position).getChatTxt());
                holder.txtAgentAns.setMovementMethod(LinkMovementMethod.getInstance());

            } else {

                holder.txtAgentAns.setText("");

            }
        } else {
            holder.agentLinearLayout.setVisibility(View.GONE);
            holder.txtAgentAns.setVisibility(View.GONE);
        }
    }

    /**
     * Fills an answer row in order: label and answer text, then the live-chat button, then the
     * sales-chat button. The live-chat button is hidden when it has no label. With a label it is
     * shown, and it is enabled only when its flag is Y (any case) and the row is at position 0. A
     * Y row at any other position is disabled and reported through resetPreviousLiveChatButton.
     */
    private void setVerizonTextViewHolder(VerizonTextViewHolder verizonTextViewHolder, int position) {


        setHtmlText(verizonTextViewHolder.txtMvbLbl, chatList.get(position).getLabel());

        setMvbTxtAns(verizonTextViewHolder, position);

        if (!TextUtils.isEmpty(chatList.get(position).getLiveChatButtonLbl())) {
            verizonTextViewHolder.liveChatButton.setVisibility(View.VISIBLE);
            verizonTextViewHolder.liveChatButton.setText(chatList.get(position).getLiveChatButtonLbl());

            if (!TextUtils.isEmpty(chatList.get(position).getLiveChatButtonEnable())
                    && "Y".equalsIgnoreCase(chatList.get(position).getLiveChatButtonEnable())) {
                if (position == 0) {
                    verizonTextViewHolder.liveChatButton.setEnabled(true);
                    // The tag carries the position string that onClick passes to
                    // liveChatButtonClicked; here it is always "0".
                    verizonTextViewHolder.liveChatButton.setTag(String.valueOf(position));
                } else {
                    verizonTextViewHolder.liveChatButton.setEnabled(false);
                    chatListItemEvent.resetPreviousLiveChatButton(String.valueOf(position));
                }
            } else {
                verizonTextViewHolder.liveChatButton.setEnabled(false);
            }
        } else {
            verizonTextViewHolder.liveChatButton.setVisibility(View.GONE);
        }


        setSalesChatButton(verizonTextViewHolder, position);
    }

    /**
     * The button starts disabled on every bind. It is enabled, styled secondary and tagged only
     * for a Y flag at position 0. A Y flag elsewhere stays disabled and is reported through
     * resetPreviousSalesChatButton, and any other flag leaves it disabled.
     */
    private void setSalesChatButton(VerizonTextViewHolder verizonTextViewHolder, int position) {
        if (!TextUtils.isEmpty(chatList.get(position).getSalesChatButtonLbl())) {
            verizonTextViewHolder.salesChatButton.setVisibility(View.VISIBLE);
            verizonTextViewHolder.salesChatButton.setEnabled(false);
            verizonTextViewHolder.salesChatButton.setText(chatList.get(position).getSalesChatButtonLbl());

            if (!TextUtils.isEmpty(chatList.get(position).getSalesChatButtonEnable()) && "Y".equalsIgnoreCase(chatList.get(position).getSalesChatButtonEnable())) {

                if (position== 0) {
                    verizonTextViewHolder.salesChatButton.setEnabled(true);
                    verizonTextViewHolder.salesChatButton.setSecondary(true);
                    verizonTextViewHolder.salesChatButton.setTag(String.valueOf(position));
                }  else {
                    chatListItemEvent.resetPreviousSalesChatButton(String.valueOf(position));
                }
            }

        }else {
            verizonTextViewHolder.salesChatButton.setVisibility(View.GONE);
        }
    }

    /**
     * Empty answer text blanks the view, so a recycled holder does not keep an earlier row's text.
     * A colour code, when present, goes to Color.parseColor, which accepts forms such as "#RRGGBB"
     * and throws IllegalArgumentException for a string it cannot parse.
     */
    private void setMvbTxtAns(VerizonTextViewHolder verizonTextViewHolder, int position) {

        if (!TextUtils.isEmpty(chatList.get(position).getChatTxt())) {

            setHtmlText(verizonTextViewHolder.txtMvbAns, chatList.get(position).getChatTxt());

            verizonTextViewHolder.txtMvbAns.setMovementMethod(LinkMovementMethod.getInstance());

            if(!TextUtils.isEmpty(chatList.get(position).getChatMsgColorCode())) {

                verizonTextViewHolder.txtMvbAns.setTextColor(Color.parseColor(chatList.get(position).getChatMsgColorCode()));

            }

        } else {

            verizonTextViewHolder.txtMvbAns.setText("");

        }
    }

    /**
     * Holds the label and text of a user row. ButterKnife.bind fills the package-private fields
     * through the matching _ViewBinding class.
     */
    public class UserTextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtYouLbl)
        MVBTextView txtYouLbl;

        @BindView(R.id.txtUserInput)
        MVBTextView txtUserInput;

        public UserTextViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

    /**
     * Handles clicks for both buttons itself, telling them apart by view id. A click is forwarded
     * only when the button carries a tag, and the binding helpers set that tag only when enabling
     * a button at position 0.
     */
    public class VerizonTextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txt_MvbLbl)
        MVBTextView txtMvbLbl;

        @BindView(R.id.txtMvbAns)
        MVBTextView txtMvbAns;

        @BindView(R.id.liveChatButton)
        CustomButtonNew liveChatButton;

        @BindView(R.id.salesChatButton)
        CustomButtonNew salesChatButton;

        public VerizonTextViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // Listeners are attached once per holder, after binding, so they survive recycling
            // without being reset in onBindViewHolder.
            liveChatButton.setOnClickListener(this);
            salesChatButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if(v.getId() == R.id.liveChatButton) {

                if (v.getTag() != null) {
                    chatListItemEvent.liveChatButtonClicked(String.valueOf(v.getTag()));
                }

            }else if(v.getId() == R.id.salesChatButton) {

                if (v.getTag() != null) {
                    chatListItemEvent.salesChatButtonClicked(String.valueOf(v.getTag()));
                }else{
                    Logger.d(TAG,"Sales chat tag is null");
                }
            }

        }
    }



    public class AgentTextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_agentLbl)
        MVBTextView txtAgentLabel;

        @BindView(R.id.txtAgentAns)
        MVBTextView txtAgentAns;

        @BindView(R.id.agentLinearLayout)
        LinearLayout agentLinearLayout;

        @BindView(R.id.emailTranscriptLayout)
        LinearLayout emailTranscriptLayout;

        @BindView(R.id.emailTranscriptLbl)
        MVBTextView emailTranscriptLbl;

        @BindView(R.id.emailEditText)
        CustomEditText emailEditText;

        @BindView(R.id.leftButton)
        CustomButtonNew leftButton;

        @BindView(R.id.rightButton)
        CustomButtonNew rightButton;

        @BindView(R.id.emailConfirmationLayout)
        LinearLayout emailConfirmationLayout;

        @BindView(R.id.emailConfirmationLbl)
        MVBTextView emailConfirmationLbl;

        @BindView(R.id.editEmailButton)
        CustomButtonNew editEmailButton;

        @BindView(R.id.backToChatButton)
        CustomButtonNew backToChatButton;

        /**
         * Per-holder flag, false on creation, that records whether the email TextWatcher is
         * attached, so rebinding never adds a second one.
         */
        boolean emailWatcherAdded;

        public AgentTextViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class WelcomeMessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_UserName)
        MVBTextView txtUserName;

        @BindView(R.id.txtHelp)
        MVBTextView txtHelp;

        public WelcomeMessageViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

    /**
     * Renders a possibly null or empty string as HTML into textView. getValue turns either case
     * into "", so the view is blanked rather than left with stale text. From API 24 (N) the
     * overload that takes a mode is used with legacy mode; older devices use the single-argument
     * form.
     */
    public void setHtmlText(MVBTextView textView, String htmlString) {
        String val = getValue(htmlString);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            textView.setText(Html.fromHtml(val, Html.FROM_HTML_MODE_LEGACY));

        } else {

            textView.setText(Html.fromHtml(val));

        }
    }

    private String getValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return "";
    }

    /**
     * Callbacks from bound rows to the host. Every position argument is the adapter position
     * converted with String.valueOf, for example "0" for the first row.
     */
    interface ChatListItemEvent {

        /**
         * Called by the agent row's buttons and by the reset paths in setAgentView, setAgentInfo
         * and setAgentEmailDetails.
         */
        void resetEmailContainer(String position);

        void resetPreviousLiveChatButton(String position);

        void resetPreviousSalesChatButton(String position);

        void liveChatButtonClicked(String position);

        void salesChatButtonClicked(String position);

        void emailLiveChatFromAdapter();

        /**
         * Receives the raw address text from the email field, and only after checkEmailValidation
         * has returned true.
         */
        void emailLiveChatContent(String emailContent);
    }
}
