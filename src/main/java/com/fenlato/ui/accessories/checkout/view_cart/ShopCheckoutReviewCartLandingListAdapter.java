/*
 * Shows each cart product as one row and turns taps and quantity edits in that row into calls on
 * AdapterValueUpdatesInterface. onBindViewHolder fills a row from the product at that position and
 * from the shared screen model. A product's selected flag chooses between a read-only quantity
 * line with an edit button and an editor with minus, plus and update controls. While a row is
 * selected, its text watcher writes each typed value into the product's note and checks it against
 * the product's quantity plus critical inventory level. The note carries the edited quantity
 * between binds, and both the adapter and its holders read and write the same product list.
 */
package com.fenlato.ui.accessories.checkout.view_cart;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopCheckoutReviewCartLandingModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import java.util.List;

import app.action2.CartProduct;

public class ShopCheckoutReviewCartLandingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied: getItemCount and every bind read it directly, and the row
     * text watcher writes notes into its products.
     */
    private List<CartProduct> accessoryList;
    private AdapterValueUpdatesInterface adapterValueInterface;
    /**
     * Source of the edit and update button titles and of the quantity warning and error messages,
     * shared by all rows.
     */
    private ShopCheckoutReviewCartLandingModel screenModel;

    public ShopCheckoutReviewCartLandingListAdapter(List<CartProduct> accessoryList, AdapterValueUpdatesInterface adapterInterface, ShopCheckoutReviewCartLandingModel screenModel) {
        this.accessoryList = accessoryList;
        this.adapterValueInterface = adapterInterface;
        this.screenModel = screenModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent only for its layout params and is not attached,
        // because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_checkout_reviewcart_landing_adapter_items, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return accessoryList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The name goes through Html.fromHtml, so any markup in it is rendered. An empty name
        // clears the text so a reused row does not keep another product's name.
        if(!TextUtils.isEmpty(accessoryList.get(i).getProductName())) {
            itemHolder.header.setText(Html.fromHtml("<font>" + accessoryList.get(i).getProductName() + "</font>"));
        }
        else {
            itemHolder.header.setText("");
        }
        itemHolder.mvbHeaderType.setText(getValue(accessoryList.get(i).getProductColor()));
        // Best price is the main price. Retail price goes in the second field, drawn struck
        // through, and is blanked when empty.
        itemHolder.mvbOriginalPrice.setText(accessoryList.get(i).getBestPrice());
        if(!TextUtils.isEmpty(accessoryList.get(i).getRetailPrice())) {
            itemHolder.mvbDiscountPrice.setText(accessoryList.get(i).getRetailPrice());
            itemHolder.mvbDiscountPrice.setPaintFlags(itemHolder.mvbDiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        else{
            itemHolder.mvbDiscountPrice.setText("");
        }
        // This sets the editor text, and that fires the row's text watcher during bind.
        setQtyDetails(itemHolder,i);
        itemHolder.editButton.setText(getValue(screenModel.getEditButtonAction().getTitle()));

        itemHolder.mvbQtyLabel.setText(getValue(accessoryList.get(i).getQtyLabel()));
        itemHolder.updateButton.setText(getValue(screenModel.getUpdateButtonAction().getTitle()));
        // The remove link is shown underlined only when the product has a remove label; otherwise
        // it is hidden and takes no space.
        if(!TextUtils.isEmpty(accessoryList.get(i).getRemoveLabel())) {
            itemHolder.mvbRemove.setText(accessoryList.get(i).getRemoveLabel());
            itemHolder.mvbRemove.setPaintFlags(itemHolder.mvbRemove.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            itemHolder.mvbRemove.setVisibility(View.VISIBLE);
        }
        else{
            itemHolder.mvbRemove.setText("");
            itemHolder.mvbRemove.setVisibility(View.GONE);
        }
        // Selected means the row is in edit mode: the quantity line and edit button are hidden and
        // the minus, plus and update controls are shown.
        if(accessoryList.get(i).isSelected()){
            itemHolder.mvbQtyValue.setVisibility(View.GONE);
            itemHolder.linearEditButton.setVisibility(View.GONE);
            itemHolder.updateCountLinearLayout.setVisibility(View.VISIBLE);
        } else {
            itemHolder.mvbQtyValue.setVisibility(View.VISIBLE);
            itemHolder.linearEditButton.setVisibility(View.VISIBLE);
            itemHolder.updateCountLinearLayout.setVisibility(View.GONE);
        }

        // Only the exact colour #FF0000, in any letter case, counts as an error. Any other
        // highlight colour, or none, clears the error.
        if(!TextUtils.isEmpty(accessoryList.get(i).getHighlightColor())) {
            showErrorQuantity(itemHolder, accessoryList.get(i).getHighlightColor().equalsIgnoreCase("#FF0000"), i);
        } else {
            showErrorQuantity(itemHolder, false, i);
        }
        // Runs after showErrorQuantity, so this sets the final update button state: disabled when
        // the note equals the saved quantity, otherwise enabled with the white look.
        if(accessoryList.get(i).getQuantity().equals(accessoryList.get(i).getNote())){
            setEnabled(itemHolder.updateButton,false);
            itemHolder.updateButton.setClickable(false);
        }else {
            setEnabled(itemHolder.updateButton,true);
            setSecondary(itemHolder.updateButton,true);
            itemHolder.updateButton.setClickable(true);
        }
    }

    /**
     * Maps null or empty to an empty string so setText never gets null; any other text is returned
     * unchanged.
     */
    private String getValue(String input){
        return !TextUtils.isEmpty(input) ? input : "";
    }

    //getting the qunatity details
    private void setQtyDetails(ItemViewHolder holder, int position) {
        // The read-only line is the quantity label followed directly by the quantity, e.g. label
        // "Qty: " and quantity "2" give "Qty: 2".
        if(!TextUtils.isEmpty(accessoryList.get(position).getQuantity())) {
            holder.mvbQtyValue.setText(accessoryList.get(position).getQuantityLabel() + accessoryList.get(position).getQuantity());
        } else {
            holder.mvbQtyValue.setText("");
        }
        // The note holds the quantity being edited, and the highlight colour, if set, tints it;
        // that colour must be a string Color.parseColor accepts. With no note the editor shows 0
        // in black.
        if(!TextUtils.isEmpty(accessoryList.get(position).getNote())) {
            holder.edtQuantity.setText(accessoryList.get(position).getNote());
            if(!TextUtils.isEmpty(accessoryList.get(position).getHighlightColor())) {
                holder.edtQuantity.setTextColor(Color.parseColor(accessoryList.get(position).getHighlightColor()));
            }
        }else {
            holder.edtQuantity.setText("0");
            holder.edtQuantity.setTextColor(Color.parseColor("#000000"));
        }
    }

    // Shows or clears the quantity validation error
    private void showErrorQuantity(ItemViewHolder holder, boolean show, int position) {
        if (show) {
            holder.mvbQtyErrorLabel.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(screenModel.getItemQuantityWarning())) {
                String warning = screenModel.getItemQuantityWarning();
                // The limit is the critical inventory level plus the current quantity, each
                // counting as 0 when empty; e.g. level "3" and quantity "2" give 5.
                int qtyValue = 0;
                if(!TextUtils.isEmpty(accessoryList.get(position).getCriticalInventoryLevel())) {
                    qtyValue = qtyValue + Integer.parseInt(accessoryList.get(position).getCriticalInventoryLevel());
                }
                if(!TextUtils.isEmpty(accessoryList.get(position).getQuantity())) {
                    qtyValue = qtyValue + Integer.parseInt(accessoryList.get(position).getQuantity());
                }
                // replaceAll treats "x" as a pattern and replaces every letter x in the template,
                // e.g. "Max x items" with limit 5 becomes "Max 5 items".
                warning = warning.replaceAll("x", qtyValue+"");
                holder.mvbQtyErrorLabel.setText(warning);
            } else{
                // With no warning template, the generic incorrect-quantity message is shown
                // instead.
                holder.mvbQtyErrorLabel.setText(screenModel.getIncorrectQtyErrMsg());
            }
            setEnabled(holder.updateButton, false);
            holder.updateButton.setClickable(false);
        } else {
            // Clearing the error also re-enables update with the white secondary look.
            holder.mvbQtyErrorLabel.setVisibility(View.GONE);
            holder.mvbQtyErrorLabel.setText("");
            setEnabled(holder.updateButton, true);
            setSecondary(holder.updateButton, true);
            holder.updateButton.setClickable(true);
        }
    }

    /**
     * Changes only the background drawable. Whether the button responds to taps is set separately
     * with setClickable, so each call site pairs the two.
     */
    public void setEnabled(TextView tv, boolean isEnable) {
        if (isEnable) {
            tv.setBackgroundResource(R.drawable.buttonroundedcorner_red_enabled);
        } else {
            tv.setBackgroundResource(R.drawable.buttonroundedcorner_grey_disabled);
        }
    }
    /**
     * Called after setEnabled(true), this replaces the red enabled background with the white one,
     * so enabled update buttons end up white. Passing false changes nothing.
     */
    public void setSecondary(TextView textView, boolean isEnable) {
        if (isEnable) {
            textView.setBackgroundResource(R.drawable.buttonroundedcorner_white_secondary);
        }
    }
    /**
     * Handles taps on the row's five tappable views and edits to the quantity field. As an inner
     * class it reads the adapter's product list and screen model directly.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {
        @BindView
        MVBTextView header;
        @BindView
        MVBTextView mvbHeaderType;
        @BindView
        MVBTextView mvbOriginalPrice;
        @BindView
        MVBTextView mvbDiscountPrice;
        @BindView
        MVBTextView mvbQtyValue;
        @BindView
        MVBTextView mvbQtyErrorLabel;
        @BindView
        LinearLayout linearEditButton;
        @BindView
        TextView editButton;
        @BindView
        MVBTextView mvbRemove;
        @BindView
        LinearLayout updateCountLinearLayout;
        @BindView
        MVBTextView mvbQtyLabel;
        @BindView
        LinearLayout linearMinusIcon;
        @BindView
        EditText edtQuantity;
        @BindView
        LinearLayout linearPlusIcon;
        @BindView
        TextView updateButton;
        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the view fields stay null until it fills them.
            ButterKnife.bind(this, itemView);
            editButton.setOnClickListener(this);
            updateButton.setOnClickListener(this);
            linearMinusIcon.setOnClickListener(this);
            linearPlusIcon.setOnClickListener(this);
            mvbRemove.setOnClickListener(this);
            // Gives the update button the white background before the first bind.
            setSecondary(updateButton,true);
            edtQuantity.addTextChangedListener(this);
        }
        @Override
        public void onClick(View v) {
            // Each tap passes the current adapter position; minus, plus and update also pass the
            // editor's raw text and leave parsing to the interface.
            switch (v.getId()){
                case R.id.editButton:
                    adapterValueInterface.setEditableAsTrue(getAdapterPosition());
                    break;
                case R.id.linearMinusIcon:
                    adapterValueInterface.decreaseQuantity(getAdapterPosition(), edtQuantity.getText().toString());
                    break;
                case R.id.linearPlusIcon:
                    adapterValueInterface.increaseQuantity(getAdapterPosition(), edtQuantity.getText().toString());
                    break;
                case R.id.updateButton:
                    adapterValueInterface.updateQuantity(getAdapterPosition(), edtQuantity.getText().toString());
                    break;
                case R.id.mvbRemove:
                    adapterValueInterface.removeItem(getAdapterPosition());
                    break;
            }
        }
//       Quantity edit text watcher 
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Edits count only while the row is in edit mode. This watcher also fires when bind
            // sets the field text. A row with no adapter position (-1) takes none.
            if(getAdapterPosition() != RecyclerView.NO_POSITION && accessoryList.get(getAdapterPosition()).isSelected()) {
                // Non-empty text is stored trimmed as the product's note before it is checked, so
                // a later bind shows what the user typed.
                if (!TextUtils.isEmpty(edtQuantity.getText().toString())) {
                    accessoryList.get(getAdapterPosition()).setNote(edtQuantity.getText().toString().trim());
                    String input = edtQuantity.getText().toString().trim();
                    if (!TextUtils.isEmpty(input)) {
                        // A non-numeric value, or any exception from updateValues, is only logged,
                        // and the button and error state stay as they were.
                        try {
                            updateValues(Integer.parseInt(input));
                        } catch (Exception e) {
                            Logger.e("context", "" + e);
                        }
                    }

                } else {
                    // An empty field shows the incorrect-quantity error and disables update, and
                    // the note keeps its previous value.
                    mvbQtyErrorLabel.setVisibility(View.VISIBLE);
                    mvbQtyErrorLabel.setText(screenModel.getIncorrectQtyErrMsg());
                    setEnabled(updateButton, false);
                    updateButton.setClickable(false);
                }
            }
        }
        /**
         * Sorts a typed number into four cases. 0 is an error. A value above the limit is reset to
         * the limit in red with a warning. A value equal to the saved quantity only disables
         * update. Any other value clears the error and enables update. For example, with level 2
         * and quantity 3 the limit is 5: typing 9 resets to 5, typing 3 disables update, and
         * typing 4 enables it.
         */
        private void updateValues(int value) {
            if (value == 0) {
                mvbQtyErrorLabel.setVisibility(View.VISIBLE);
                mvbQtyErrorLabel.setText(screenModel.getIncorrectQtyErrMsg());
                setEnabled(updateButton, false);
                updateButton.setClickable(false);
            } else {
                int qtyValue = 0;
                if(!TextUtils.isEmpty(accessoryList.get(getAdapterPosition()).getCriticalInventoryLevel())) {
                    qtyValue = qtyValue + Integer.parseInt(accessoryList.get(getAdapterPosition()).getCriticalInventoryLevel());
                }
                if(!TextUtils.isEmpty(accessoryList.get(getAdapterPosition()).getQuantity())) {
                    qtyValue = qtyValue + Integer.parseInt(accessoryList.get(getAdapterPosition()).getQuantity());
                }
                if (value > qtyValue) {
                    // Setting the text runs afterTextChanged again, which stores the reset value
                    // as the note and repeats this check on it.
                    edtQuantity.setText(qtyValue+"");
                    edtQuantity.setTextColor(Color.parseColor("#FF0000"));
                    setEnabled(updateButton, false);
                    updateButton.setClickable(false);
                    mvbQtyErrorLabel.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(screenModel.getItemQuantityWarning())) {
                        String warning = screenModel.getItemQuantityWarning();
                        warning = warning.replaceAll("x", qtyValue+"");
                        mvbQtyErrorLabel.setText(warning);
                    } else {
                        // Fallback text used when the screen model has no warning template.
                        mvbQtyErrorLabel.setText("Invalid Quantity");
                    }
                } else if (value == Integer.parseInt(accessoryList.get(getAdapterPosition()).getQuantity())) {
                    setEnabled(updateButton, false);
                    updateButton.setClickable(false);
                } else {
                    edtQuantity.setTextColor(Color.parseColor("#000000"));
                    setEnabled(updateButton, true);
                    setSecondary(updateButton, true);
                    updateButton.setClickable(true);
                    mvbQtyErrorLabel.setVisibility(View.GONE);
                    mvbQtyErrorLabel.setText("");
                }
            }
        }
    }
    //Handling adapter values through interface
    interface AdapterValueUpdatesInterface{
        /**
         * Positions come from the tapped row's adapter position; the quantity arguments are the
         * editor's untrimmed text.
         */
        void removeItem(int position);
        void updateQuantity(int position, String quantity);
        void increaseQuantity(int position, String quantity);
        void decreaseQuantity(int position, String quantity);
        void setEditableAsTrue(int position);
    }
}
