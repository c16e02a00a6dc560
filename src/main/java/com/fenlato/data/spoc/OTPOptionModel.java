/*
 * Models a screen where one of three delivery methods, Email, Text or Call, is chosen, along with
 * a label, a message, a summary message and a nested KnowMoreModel. The labels in delOptions give
 * the positions used by getHint and getSelectedPosition. valueHint maps each label to an input
 * hint, and reqValueHint maps lowercased labels to request values. setSelectedOption normalizes
 * raw values to those labels. Chosen delivery options are kept in a list exposed through
 * OptionsListProvider, and all state, including the three maps, is written to and rebuilt from a
 * Parcel in one fixed order.
 */
package com.fenlato.data.spoc;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.spoc.AddOTPOptionFragment;
import com.fenlato.ui.util.Logger;

import util.ListUtils;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OTPOptionModel extends ScreenBaseModel implements OptionsListProvider {
    private KnowMoreModel knowMoreScreen;
    private String message;
    private String selectedOption;
    /**
     * A label's index in this list is its position; for example, position 1 is "Text".
     */
    private List<String> delOptions = Lists.newArrayList("Email", "Text", "Call");
    private String delOptLabl;
    private ImmutableMap<String, String> valueHint = ImmutableMap.of("Email", "Email", "Text", "Phone Number", "Call", "Phone Number");
    /**
     * Keys are lowercase so getReqValueHint works with any casing; for example, "Call" becomes
     * "call" and yields "IVR".
     */
    private ImmutableMap<String, String> reqValueHint = ImmutableMap.of("email", "EMAIL", "text", "SMS", "call", "IVR");
    private static final String EMAIL_KEY = "Email";
    private static final String TAG = OTPOptionModel.class.getSimpleName();
    private String summaryMessage;
    private Map<String, String> defaultDelivey = new HashMap<>();
    /**
     * Starts empty, not null, so isSummaryVisible and setDeliveryModelsList work before any list
     * is supplied; 5 is only the initial capacity.
     */
    private List<DeliveryModel> deliveryModelsList = new ArrayList(5);

    public OTPOptionModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(AddOTPOptionFragment.newInstance(this), this, false);
    }

    public Map<String, String> getDefaultDelivey() {
        return defaultDelivey;
    }

    public String getDelOptLabl() {
        return this.delOptLabl;
    }

    public List<String> getDelOptions() {
        return this.delOptions;
    }

    @Override
    public List<DeliveryModel> getDeliveryOptionsList() {
        return this.deliveryModelsList;
    }

    /**
     * position must be a valid index of delOptions, or get throws IndexOutOfBoundsException; a
     * label missing from valueHint returns null.
     */
    public String getHint(int position) {
        return (String) this.valueHint.get(this.delOptions.get(position));
    }

    public KnowMoreModel getKnowMoreScreen() {
        return this.knowMoreScreen;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * key must be non-null. A key not in the map, such as "sms" (the map uses "text"), gives an
     * empty string rather than null.
     */
    public String getReqValueHint(String key) {
        String hint = "";
        if (!TextUtils.isEmpty((CharSequence) this.reqValueHint.get(key.toLowerCase()))) {
            hint = (String) this.reqValueHint.get(key.toLowerCase());
        }
        Logger.d(TAG, "req value : " + hint);
        return hint;
    }

    /**
     * Falls back to 0, the first option, when selectedOption is null or not one of the labels. For
     * example, "Call" gives 2, while an unknown value such as "fax" gives 0.
     */
    public int getSelectedPosition() {
        if (this.delOptions.indexOf(this.selectedOption) > -1) {
            return this.delOptions.indexOf(this.selectedOption);
        }
        return 0;
    }

    public String getSummaryMessage() {
        return this.summaryMessage;
    }

    public boolean isSummaryVisible() {
        return ListUtils.isNotEmpty(this.deliveryModelsList);
    }

    public void setDefaultDelivey(Map<String, String> defaultDelivey) {
        this.defaultDelivey = defaultDelivey;
    }

    /**
     * A null list is ignored so the list never becomes null here; a non-null list is stored as is,
     * not copied.
     */
    public void setDeliveryModels(List<DeliveryModel> deliveryModelsList) {
        if (deliveryModelsList == null) {
            return;
        }
        this.deliveryModelsList = deliveryModelsList;
    }

    /**
     * Appends a single model to the current list; null is skipped.
     */
    public void setDeliveryModelsList(DeliveryModel deliveryModel) {
        if (deliveryModel == null) {
            return;
        }
        this.deliveryModelsList.add(deliveryModel);
    }

    public void setDellabel(String delOptLabl) {
        this.delOptLabl = delOptLabl;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen = knowMoreScreen;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Maps raw values to the delOptions labels, ignoring case: "EMAIL" becomes "Email", "sms" or
     * "text" becomes "Text", and "ivr" or "call" becomes "Call". Any other value is stored
     * unchanged, and selectedOption must be non-null.
     */
    public void setSelectedOption(String selectedOption) {
        if (selectedOption.equalsIgnoreCase("email")) {
            selectedOption = EMAIL_KEY;
        } else if (selectedOption.equalsIgnoreCase("sms") || selectedOption.equalsIgnoreCase("text")) {
            selectedOption = "Text";
        } else if (selectedOption.equalsIgnoreCase("ivr") || selectedOption.equalsIgnoreCase("call")) {
            selectedOption = "Call";
        }
        this.selectedOption = selectedOption;
    }

    public void setSummaryMessage(String summaryMessage) {
        this.summaryMessage = summaryMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: base fields, knowMoreScreen,
        // three strings, the option list, the label, the three counted maps, then the typed
        // delivery list.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.knowMoreScreen, flags);
        dest.writeString(this.message);
        dest.writeString(this.summaryMessage);
        dest.writeString(this.selectedOption);
        dest.writeStringList(this.delOptions);
        dest.writeString(this.delOptLabl);
        // Each map is written as its size followed by key/value pairs; an empty map writes a size of 0
        if (!(this.valueHint == null || this.valueHint.size() == 0)) {
            dest.writeInt(this.valueHint.size());
            for (Map.Entry<String, String> entry : this.valueHint.entrySet()) {
                dest.writeString((String) entry.getKey());
                dest.writeString((String) entry.getValue());
            }
        } else {
            dest.writeInt(0);
        }
        if (!(this.reqValueHint == null || this.reqValueHint.size() == 0)) {
            dest.writeInt(this.reqValueHint.size());
            for (Map.Entry<String, String> entry2 : this.reqValueHint.entrySet()) {
                dest.writeString((String) entry2.getKey());
                dest.writeString((String) entry2.getValue());
            }
        } else {
            dest.writeInt(0);
        }
        if (!(this.defaultDelivey == null || this.defaultDelivey.size() == 0)) {
            dest.writeInt(this.defaultDelivey.size());
            for (Map.Entry<String, String> entry3 : this.defaultDelivey.entrySet()) {
                dest.writeString((String) entry3.getKey());
                dest.writeString((String) entry3.getValue());
            }
        } else {
            dest.writeInt(0);
        }
        // writeTypedList stores the size and each DeliveryModel without class names, which is why
        // the constructor reads them back with DeliveryModel.CREATOR.
        dest.writeTypedList(this.deliveryModelsList);
    }

    protected OTPOptionModel(Parcel in) {
        super(in);
        this.knowMoreScreen = (KnowMoreModel) in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.message = in.readString();
        this.summaryMessage = in.readString();
        this.selectedOption = in.readString();
        this.delOptions = in.createStringArrayList();
        this.delOptLabl = in.readString();
        // A count of 0 skips the rebuild and leaves the field initializer's default map in place,
        // so an empty map reads back as the three default hints.
        int valHintCount = in.readInt();
        if (valHintCount > 0) {
            Map<String, String> mHint = new HashMap(valHintCount);
            for (int i = 0; i < valHintCount; i++) {
                mHint.put(in.readString(), in.readString());
            }
            // The HashMap is copied into an immutable map, so the restored hints cannot be
            // modified.
            this.valueHint = ImmutableMap.copyOf(mHint);
        }
        int reqValHintCount = in.readInt();
        if (reqValHintCount > 0) {
            Map<String, String> mReqHint = new HashMap(reqValHintCount);
            for (int i2 = 0; i2 < reqValHintCount; i2++) {
                mReqHint.put(in.readString(), in.readString());
            }
            this.reqValueHint = ImmutableMap.copyOf(mReqHint);
        }
        int defaultDeliveryCount = in.readInt();
        if (defaultDeliveryCount > 0) {
            Map<String, String> mDelivery = new HashMap(defaultDeliveryCount);
            for (int i3 = 0; i3 < defaultDeliveryCount; i3++) {
                mDelivery.put(in.readString(), in.readString());
            }
            // This map stays a mutable HashMap; with a count of 0, the initializer's empty HashMap
            // remains.
            this.defaultDelivey = mDelivery;
        }
        this.deliveryModelsList = in.createTypedArrayList(DeliveryModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OTPOptionModel> CREATOR = new Creator<OTPOptionModel>() {
        @Override
        public OTPOptionModel createFromParcel(Parcel source) {
            return new OTPOptionModel(source);
        }

        @Override
        public OTPOptionModel[] newArray(int size) {
            return new OTPOptionModel[size];
        }
    };
}
