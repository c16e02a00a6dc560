package app.action2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "tradeInInfo" block of the trade-in cart and the upgrade order summary: the same fields as
 * TradeInInfo, under the name those containers use.
 */
public class TradeInInfo2 extends TradeInInfo {

    public TradeInInfo2() {
    }

    protected TradeInInfo2(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TradeInInfo2> CREATOR = new Parcelable.Creator<TradeInInfo2>() {
        @Override
        public TradeInInfo2 createFromParcel(Parcel source) {
            return new TradeInInfo2(source);
        }

        @Override
        public TradeInInfo2[] newArray(int size) {
            return new TradeInInfo2[size];
        }
    };
}
