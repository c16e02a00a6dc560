/*
 * Binds ShopCheckoutReviewCartLandingListAdapter to one cart product in a real RecyclerView and
 * checks how the quantity field, the error label and the Update button react to edits. showRow
 * builds the product from JSON (quantity 2, criticalInventoryLevel 4) and a screen model whose
 * warning holds an x to be replaced. It then lays the list out and keeps the first row. Checks run
 * right after setText, so the adapter must react to each text change, not to a submit.
 */
package com.fenlato.ui.accessories.checkout.view_cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopCheckoutReviewCartLandingModel;
import com.fenlato.data.common.Action;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.action2.CartProduct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Cart quantity edits: at most stock left plus quantity held, never 0, Update only for a new valid quantity (cart). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShopCheckoutReviewCartLandingListAdapterTest {

    /**
     * Collects each quantity the adapter passes to updateQuantity; the other callbacks stay empty
     * because no test checks them.
     */
    private final List<String> updates = new ArrayList<>();
    private View row;

    /**
     * A non-null highlightColor binds the row already showing the stock warning, as the last test
     * checks.
     */
    private void showRow(String highlightColor) {
        CartProduct product = new Gson().fromJson(
                "{\"productName\":\"Rugged phone case\",\"quantity\":\"2\",\"criticalInventoryLevel\":\"4\",\"quantityLbl\":\"Qty: \"}",
                CartProduct.class);
        product.setSelected(true);
        product.setNote("2");
        product.setHighlightColor(highlightColor);
        ShopCheckoutReviewCartLandingModel screen = new ShopCheckoutReviewCartLandingModel("cartLandingScreen");
        Action edit = new Action();
        edit.setTitle("Edit");
        Action update = new Action();
        update.setTitle("Update");
        screen.setEditButtonAction(edit);
        screen.setUpdateButtonAction(update);
        screen.setItemQuantityWarning("Only x in stock");
        screen.setIncorrectQtyErrMsg("Enter a quantity");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ShopCheckoutReviewCartLandingListAdapter(List.of(product), new ShopCheckoutReviewCartLandingListAdapter.AdapterValueUpdatesInterface() {
            @Override
            public void removeItem(int position) {
            }

            @Override
            public void updateQuantity(int position, String quantity) {
                updates.add(quantity);
            }

            @Override
            public void increaseQuantity(int position, String quantity) {
            }

            @Override
            public void decreaseQuantity(int position, String quantity) {
            }

            @Override
            public void setEditableAsTrue(int position) {
            }
        }, screen));
        // The fixed size gives the list room to lay out a row; idling the main looper then runs
        // that layout, so getChildAt(0) returns the row.
        activity.setContentView(list, new LinearLayout.LayoutParams(1080, 1920));
        shadowOf(Looper.getMainLooper()).idle();
        row = list.getChildAt(0);
    }

    private EditText quantity() {
        return row.findViewById(R.id.edtQuantity);
    }

    private String error() {
        TextView label = row.findViewById(R.id.mvbQtyErrorLabel);
        // A hidden label counts as no error, so tests compare with an empty string instead of
        // reading text that is not shown.
        return label.getVisibility() == View.VISIBLE ? label.getText().toString() : "";
    }

    @Test
    public void quantityAboveStockIsCutBackWithTheWarning() {
        showRow(null);
        quantity().setText("9");

        // The cap is stock left plus quantity held, 4 + 2 = 6. So 9 is replaced by 6, and the
        // warning's x becomes 6.
        assertEquals("6", quantity().getText().toString());
        assertEquals("Only 6 in stock", error());
        assertFalse(row.findViewById(R.id.updateButton).isClickable());
    }

    @Test
    public void zeroIsRejected() {
        showRow(null);
        // 0 is refused with the incorrect-quantity message instead of being clamped.
        quantity().setText("0");

        assertEquals("Enter a quantity", error());
        assertFalse(row.findViewById(R.id.updateButton).isClickable());
    }

    @Test
    public void newQuantityWithinStockEnablesUpdate() {
        showRow(null);
        // Update stays off while the field still holds the held quantity of 2; only a different
        // valid value turns it on.
        assertFalse(row.findViewById(R.id.updateButton).isClickable());

        quantity().setText("5");
        assertEquals("", error());
        assertTrue(row.findViewById(R.id.updateButton).isClickable());
        row.findViewById(R.id.updateButton).performClick();
        // The click passes the field's text, 5, to updateQuantity.
        assertEquals(List.of("5"), updates);
    }

    @Test
    public void serverFlaggedRowShowsTheWarningOnBind() {
        showRow("#ff0000");

        // With a highlight colour, the warning shows on bind with the same cap of 6, before any
        // edit.
        assertEquals("Only 6 in stock", error());
        assertFalse(row.findViewById(R.id.updateButton).isClickable());
    }
}
