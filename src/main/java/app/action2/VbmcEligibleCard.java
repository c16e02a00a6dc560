package app.action2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The business-credit-card offer shown on the confirmation screens: a title on a coloured band and
 * an optional learn-more link opening a web page. The pay-bill screen reads the link as
 * getLearnMoreButton, the shop screen as getLearnMoreLink; both are the same link.
 */
public class VbmcEligibleCard implements Parcelable {
    @Expose
    @SerializedName(value = "backgroundColor", alternate = {"bgColor"})
    private String backgroundColor;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("titleColor")
    private String titleColor;

    @Expose
    @SerializedName(value = "learnMore", alternate = {"learnMoreLink", "learnMoreButton"})
    private LearnMoreLink learnMoreLink;

    public VbmcEligibleCard() {
    }

    protected VbmcEligibleCard(Parcel in) {
        backgroundColor = in.readString();
        title = in.readString();
        titleColor = in.readString();
        learnMoreLink = in.readParcelable(LearnMoreLink.class.getClassLoader());
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public LearnMoreLink getLearnMoreLink() {
        return learnMoreLink;
    }

    public LearnMoreLink getLearnMoreButton() {
        return learnMoreLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(backgroundColor);
        dest.writeString(title);
        dest.writeString(titleColor);
        dest.writeParcelable(learnMoreLink, flags);
    }

    public static final Creator<VbmcEligibleCard> CREATOR = new Creator<VbmcEligibleCard>() {
        @Override
        public VbmcEligibleCard createFromParcel(Parcel in) {
            return new VbmcEligibleCard(in);
        }

        @Override
        public VbmcEligibleCard[] newArray(int size) {
            return new VbmcEligibleCard[size];
        }
    };

    /**
     * The learn-more link: its text, text colour and the page it opens.
     */
    public static class LearnMoreLink implements Parcelable {
        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("textColor")
        private String textColor;

        @Expose
        @SerializedName(value = "url", alternate = {"pageLink"})
        private String url;

        public LearnMoreLink() {
        }

        protected LearnMoreLink(Parcel in) {
            title = in.readString();
            textColor = in.readString();
            url = in.readString();
        }

        public String getTitle() {
            return title;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(textColor);
            dest.writeString(url);
        }

        public static final Creator<LearnMoreLink> CREATOR = new Creator<LearnMoreLink>() {
            @Override
            public LearnMoreLink createFromParcel(Parcel in) {
                return new LearnMoreLink(in);
            }

            @Override
            public LearnMoreLink[] newArray(int size) {
                return new LearnMoreLink[size];
            }
        };
    }
}
