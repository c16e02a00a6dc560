/*
 * Screen model for the voicemail-to-email line list. It holds the title, the search and email
 * labels, the no-results message, the link to a line's emails page and the list of LineUser
 * entries, all set through setters. buildScreenSwitcherEvent gives this model to
 * VoicemailLinesListFragment.
 */
package app.voicemail.model;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.voicemail_email.VoicemailLinesListFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

import app.voicemail.settings.LineUser;

/**
 * The voicemail-to-email line list: the lines of a group, its search label and the link to the
 * emails page of a line.
 */
public class VoicemailLineItem extends ScreenBaseModel {
    private String title;
    private String emailsPageLink;
    private String searchLabel;
    /**
     * The list is stored by reference, not copied, and stays null until setLineList is called, so
     * readers of getLineList must handle null.
     */
    private List<LineUser> lineList;
    private String emailLabel;
    private String noResultsMessage;

    /**
     * This is the only constructor, so every instance starts with a screen title; all other fields
     * stay null until they are set.
     */
    public VoicemailLineItem(String screenTitle) {
        setScreenTitle(screenTitle);
    }

    /** Opens VoicemailLinesListFragment on this model. */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment gets this same model, so values set after this call are still visible
        // through the model the fragment holds.
        return new ScreenSwitcherEvent(VoicemailLinesListFragment.newInstance(this), this, false);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only stored and returned here; no code in this class builds the link or checks it.
     */
    public String getEmailsPageLink() {
        return emailsPageLink;
    }

    public void setEmailsPageLink(String emailsPageLink) {
        this.emailsPageLink = emailsPageLink;
    }

    public String getSearchLabel() {
        return searchLabel;
    }

    public void setSearchLabel(String searchLabel) {
        this.searchLabel = searchLabel;
    }

    public List<LineUser> getLineList() {
        return lineList;
    }

    public void setLineList(List<LineUser> lineList) {
        this.lineList = lineList;
    }

    public String getEmailLabel() {
        return emailLabel;
    }

    public void setEmailLabel(String emailLabel) {
        this.emailLabel = emailLabel;
    }

    public String getNoResultsMessage() {
        return noResultsMessage;
    }

    public void setNoResultsMessage(String noResultsMessage) {
        this.noResultsMessage = noResultsMessage;
    }
}
