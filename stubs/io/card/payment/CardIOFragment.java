// Stand-in for the card.io scanner fragment (io.card.payment.CardIOFragment): it shows the subclass's layout,
// but there is no camera or card recognizer here, so no card is ever detected (onCardDetected is never called).
package io.card.payment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class CardIOFragment extends Fragment {

    protected abstract String getScanInstructions();

    protected abstract int getPreviewHeight();

    protected abstract int getPreviewWidth();

    public abstract int getFrameLayoutId();

    protected abstract int getLayoutId();

    protected abstract boolean isTablet();

    protected abstract void onCardDetected(Bitmap bitmap, CreditCard creditCard);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }
}
