/*
 * Screen model for one line's voicemail-to-email settings, filled through its setters. The first
 * address has its own field, and any later addresses go in a list that is created empty and is
 * never replaced. getEmail2 and setEmail2 treat the head of that list as the second address.
 * buildScreenSwitcherEvent passes this model to VoicemailEmailFragment.
 */
package app.voicemail.model;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.voicemail_email.VoicemailEmailFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The voicemail-to-email settings of one line: whether it is active and the addresses it sends
 * to (the first address apart, the others in order).
 */
public class VoicemailEmailGroupModel extends ScreenBaseModel {
    private String mtn;
    private String groupId;
    /**
     * This is a boxed Boolean, so it is null until setActive is called; a caller that unboxes
     * isActive() before then gets a NullPointerException.
     */
    private Boolean active;
    private String activateLabel;
    private String inactivateLabel;
    private String descriptionText;
    /**
     * Stored apart from the emails list, so clearing or replacing the list leaves this address as
     * it is.
     */
    private String firstEmail;
    /**
     * The list is final and created empty, so it is never null; getEmails and the email-2
     * accessors all work on this same instance.
     */
    private final List<String> emails = new ArrayList<>();
    private String email1Label;
    private String emailAddrErrorMessage;
    private String additionalEmailLabel;

    public VoicemailEmailGroupModel() {
    }

    public VoicemailEmailGroupModel(String screenTitle) {
        setScreenTitle(screenTitle);
    }

    /** Opens VoicemailEmailFragment on this model. */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment is given this model itself, so any later setter call on the model changes
        // the data that the fragment reads.
        return new ScreenSwitcherEvent(VoicemailEmailFragment.newInstance(this), this, false);
    }

    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Boolean isActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getActivateLabel() {
        return activateLabel;
    }

    public void setActivateLabel(String activateLabel) {
        this.activateLabel = activateLabel;
    }

    public String getInactivateLabel() {
        return inactivateLabel;
    }

    public void setInactivateLabel(String inactivateLabel) {
        this.inactivateLabel = inactivateLabel;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public String getFirstEmail() {
        return firstEmail;
    }

    public void setFirstEmail(String firstEmail) {
        this.firstEmail = firstEmail;
    }

    /**
     * Returns the live list, not a copy; a caller that adds to it changes the model in the same
     * way that addEmail does.
     */
    public List<String> getEmails() {
        return emails;
    }

    /**
     * Appends to the end; ArrayList accepts duplicates and null, so neither one is rejected.
     */
    public void addEmail(String email) {
        emails.add(email);
    }

    /** The second address is the first of the later ones, or null when there is none. */
    public String getEmail2() {
        // Example: after addEmail("a") and addEmail("b"), this returns "a"; with an empty list it
        // returns null.
        return emails.isEmpty() ? null : emails.get(0);
    }

    public void setEmail2(String email) {
        // Every later address is cleared first, so a list of [a, b] followed by setEmail2("c")
        // becomes [c] and b is lost. A null argument leaves the list at size one, and getEmail2
        // then returns null.
        emails.clear();
        emails.add(email);
    }

    public String getEmail1Label() {
        return email1Label;
    }

    public void setEmail1Label(String email1Label) {
        this.email1Label = email1Label;
    }

    public String getEmailAddrErrorMessage() {
        return emailAddrErrorMessage;
    }

    public void setEmailAddrErrorMessage(String emailAddrErrorMessage) {
        this.emailAddrErrorMessage = emailAddrErrorMessage;
    }

    public String getAdditionalEmailLabel() {
        return additionalEmailLabel;
    }

    public void setAdditionalEmailLabel(String additionalEmailLabel) {
        this.additionalEmailLabel = additionalEmailLabel;
    }
}
