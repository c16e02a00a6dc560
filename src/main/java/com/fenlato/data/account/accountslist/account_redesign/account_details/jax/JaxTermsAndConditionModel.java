/*
 * Holds the text for a terms-and-conditions entry: a link title, a UI title and the terms text. It
 * extends BaseModel rather than ScreenBaseModel. All three strings are set through setters and
 * parceled after the base class state. The Parcel constructor reads them in the same order, link
 * title, UI title and then terms text.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.jax;

import android.os.Parcel;

import com.fenlato.data.common.BaseModel;

public class JaxTermsAndConditionModel extends BaseModel {
    private String linkTitle;
    private String uiTitle;
    private String termsAndConditionsTxt;

    public JaxTermsAndConditionModel() {
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getTermsAndConditionsTxt() {
        return termsAndConditionsTxt;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public void setTermsAndConditionsTxt(String termsAndConditionsTxt) {
        this.termsAndConditionsTxt = termsAndConditionsTxt;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before it reads the
        // three strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.linkTitle);
        dest.writeString(this.uiTitle);
        dest.writeString(this.termsAndConditionsTxt);
    }

    /**
     * The reads must stay in step with writeToParcel. Swapping two lines here would silently
     * exchange titles and text, since all three values are strings.
     */
    protected JaxTermsAndConditionModel(Parcel in) {
        super(in);
        this.linkTitle = in.readString();
        this.uiTitle = in.readString();
        this.termsAndConditionsTxt = in.readString();
    }

    /**
     * Android uses this to rebuild the model from a parcel. newArray returns an array of null
     * slots.
     */
    public static final Creator<JaxTermsAndConditionModel> CREATOR = new Creator<JaxTermsAndConditionModel>() {
        @Override
        public JaxTermsAndConditionModel createFromParcel(Parcel source) {
            return new JaxTermsAndConditionModel(source);
        }

        @Override
        public JaxTermsAndConditionModel[] newArray(int size) {
            return new JaxTermsAndConditionModel[size];
        }
    };
}
