/*
 * Holds the eighteen strings of the rewards block, which Gson parses and which pass between
 * screens as a Parcelable. Flags and amounts such as rewardsEligible, applyRewards,
 * availableAmount and remainingPaymentAmount are kept as text rather than booleans or numbers, so
 * callers compare or parse them themselves. applyRewards is the only field with a setter, so it
 * can change after parsing. writeToParcel writes its current value, so a changed choice carries
 * over into the rebuilt copy.
 */
package app.action2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Rewards (business dollars) offered on the checkout payment step: the balance, the texts of the rewards block and whether the customer applies them.
 */
public class VerizonRewards implements Parcelable {
    @Expose
    @SerializedName("rewardsEligible")
    private String rewardsEligible;

    @Expose
    @SerializedName("applyRewards")
    private String applyRewards;

    @Expose
    @SerializedName("walletId")
    private String walletId;

    @Expose
    @SerializedName("paymentType")
    private String paymentType;

    @Expose
    @SerializedName("availableAmount")
    private String availableAmount;

    /**
     * Taken as sent in the JSON; nothing in this class recomputes it from availableAmount or
     * applyRewards.
     */
    @Expose
    @SerializedName("remainingPaymentAmount")
    private String remainingPaymentAmount;

    @Expose
    @SerializedName("headerText")
    private String headerText;

    @Expose
    @SerializedName("useRewardsText")
    private String useRewardsText;

    @Expose
    @SerializedName("lowBalanceText")
    private String lowBalanceText;

    @Expose
    @SerializedName("paymentOptionsTitle")
    private String paymentOptionsTitle;

    @Expose
    @SerializedName("remainingBalanceLabel")
    private String remainingBalanceLabel;

    @Expose
    @SerializedName("paymentOnlyMessage")
    private String paymentOnlyMessage;

    @Expose
    @SerializedName("enterAmountLabel")
    private String enterAmountLabel;

    @Expose
    @SerializedName("upToLabel")
    private String upToLabel;

    @Expose
    @SerializedName("changeAmountLinkText")
    private String changeAmountLinkText;

    /**
     * The class holds the three error messages but checks no amount against a minimum, the balance
     * or the bill due; it only stores the text.
     */
    @Expose
    @SerializedName("minimumAmountError")
    private String minimumAmountError;

    @Expose
    @SerializedName("exceedsBalanceError")
    private String exceedsBalanceError;

    @Expose
    @SerializedName("exceedsBillDueError")
    private String exceedsBillDueError;

    /**
     * Every field starts null; Gson or setApplyRewards fills them.
     */
    public VerizonRewards() {
    }

    /**
     * Reads the eighteen strings in the exact order writeToParcel writes them. A field inserted in
     * one method but not the other, or at a different position, shifts every later value.
     */
    protected VerizonRewards(Parcel in) {
        rewardsEligible = in.readString();
        applyRewards = in.readString();
        walletId = in.readString();
        paymentType = in.readString();
        availableAmount = in.readString();
        remainingPaymentAmount = in.readString();
        headerText = in.readString();
        useRewardsText = in.readString();
        lowBalanceText = in.readString();
        paymentOptionsTitle = in.readString();
        remainingBalanceLabel = in.readString();
        paymentOnlyMessage = in.readString();
        enterAmountLabel = in.readString();
        upToLabel = in.readString();
        changeAmountLinkText = in.readString();
        minimumAmountError = in.readString();
        exceedsBalanceError = in.readString();
        exceedsBillDueError = in.readString();
    }

    public String getRewardsEligible() {
        return rewardsEligible;
    }

    public String getApplyRewards() {
        return applyRewards;
    }

    /**
     * The only mutator. The value is stored without any check, so any string, including null,
     * replaces the parsed one on this instance.
     */
    public void setApplyRewards(String applyRewards) {
        this.applyRewards = applyRewards;
    }

    public String getWalletId() {
        return walletId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public String getRemainingPaymentAmount() {
        return remainingPaymentAmount;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getUseRewardsText() {
        return useRewardsText;
    }

    public String getLowBalanceText() {
        return lowBalanceText;
    }

    public String getPaymentOptionsTitle() {
        return paymentOptionsTitle;
    }

    public String getRemainingBalanceLabel() {
        return remainingBalanceLabel;
    }

    public String getPaymentOnlyMessage() {
        return paymentOnlyMessage;
    }

    public String getEnterAmountLabel() {
        return enterAmountLabel;
    }

    public String getUpToLabel() {
        return upToLabel;
    }

    public String getChangeAmountLinkText() {
        return changeAmountLinkText;
    }

    public String getMinimumAmountError() {
        return minimumAmountError;
    }

    public String getExceedsBalanceError() {
        return exceedsBalanceError;
    }

    public String getExceedsBillDueError() {
        return exceedsBillDueError;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes applyRewards as it stands now, so a value set through setApplyRewards is what the
        // rebuilt copy holds.
        dest.writeString(rewardsEligible);
        dest.writeString(applyRewards);
        dest.writeString(walletId);
        dest.writeString(paymentType);
        dest.writeString(availableAmount);
        dest.writeString(remainingPaymentAmount);
        dest.writeString(headerText);
        dest.writeString(useRewardsText);
        dest.writeString(lowBalanceText);
        dest.writeString(paymentOptionsTitle);
        dest.writeString(remainingBalanceLabel);
        dest.writeString(paymentOnlyMessage);
        dest.writeString(enterAmountLabel);
        dest.writeString(upToLabel);
        dest.writeString(changeAmountLinkText);
        dest.writeString(minimumAmountError);
        dest.writeString(exceedsBalanceError);
        dest.writeString(exceedsBillDueError);
    }

    /**
     * Android reads this public static field by name to rebuild instances; renaming it or changing
     * its modifiers breaks unparcelling.
     */
    public static final Creator<VerizonRewards> CREATOR = new Creator<VerizonRewards>() {
        @Override
        public VerizonRewards createFromParcel(Parcel in) {
            return new VerizonRewards(in);
        }

        @Override
        public VerizonRewards[] newArray(int size) {
            return new VerizonRewards[size];
        }
    };
}
