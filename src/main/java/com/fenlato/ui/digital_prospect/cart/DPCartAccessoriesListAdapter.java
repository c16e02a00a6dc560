/*
 * Shows the cart's accessory items as rows with a name, a price, a remove link and a quantity
 * counter, and reports row actions to its owner through ClickCallbacks. The constructor reads the
 * items and button labels from the cart summary model once. Each item's quantityToModify is state
 * shared by bind, the plus and minus handlers and the quantity field's text watcher, which all
 * read and write it. Binding fills the texts first, then the counter and edit mode, then the error
 * label, and the update button last, so that last step decides whether the button is enabled. An
 * item whose text color is #FF0000 shows a quantity error and a disabled update button.
 */
package com.fenlato.ui.digital_prospect.cart;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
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

import cart.model.AccessoryItem;

import com.fenlato.R;
import com.fenlato.data.digital_prospect.cart.ProspectCartSummaryScreenModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import java.util.List;

import util.StringUtils;

class DPCartAccessoriesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null when the constructor gets no model. getItemCount then returns 0, so no row is
     * ever bound and nothing indexes this list.
     */
    private List<AccessoryItem> accessoriesListItems;
    /**
     * Each button label stays null when the model or its button object is missing, and TextView
     * shows null text as empty.
     */
    private String removeAccessoryBtnLabel,editAccessoryBtnLabel,updateAccessoryBtnLabel,incorrectQtyErrMsg;
    private String itemQuantityWarning;
    private ClickCallbacks callback;

    public DPCartAccessoriesListAdapter(ProspectCartSummaryScreenModel cartSummaryScreenModel, ClickCallbacks callback) {
        this.callback = callback;
        if (cartSummaryScreenModel != null) {
            this.accessoriesListItems = cartSummaryScreenModel.getAccessoriesList();
            itemQuantityWarning = Utility.getValue(cartSummaryScreenModel.getItemQuantityWarning());
            incorrectQtyErrMsg = Utility.getValue(cartSummaryScreenModel.getIncorrectQtyErrMsg());

            if (cartSummaryScreenModel.getAccessoryRemoveButton() != null) {
                removeAccessoryBtnLabel = Utility.getValue(cartSummaryScreenModel.getAccessoryRemoveButton().getTitle());
            }
            if (cartSummaryScreenModel.getEditAccessoryButton() != null)
            {
                editAccessoryBtnLabel = Utility.getValue(cartSummaryScreenModel.getEditAccessoryButton().getTitle());
            }
            if (cartSummaryScreenModel.getUpdateAccessoryButton() != null)
            {
                updateAccessoryBtnLabel = Utility.getValue(cartSummaryScreenModel.getUpdateAccessoryButton().getTitle());
            }
        }
    }

    @Override
    public int getItemCount() {
        return accessoriesListItems != null ? accessoriesListItems.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast always succeeds.
        DPAccessoriesItemsViewHolder accessoriesItemsViewHolder = (DPAccessoriesItemsViewHolder) holder;
        if (StringUtils.isNotBlank(accessoriesListItems.get(position).getProductName())) {
            // Product names may contain HTML markup. API 24 and later takes a mode flag, while
            // older versions only offer the one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                accessoriesItemsViewHolder.header.setText(Html.fromHtml(accessoriesListItems.get(position).getProductName(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                accessoriesItemsViewHolder.header.setText(Html.fromHtml(accessoriesListItems.get(position).getProductName()));
            }
        } else {
            accessoriesItemsViewHolder.header.setText("");
        }
        accessoriesItemsViewHolder.mvbHeaderType.setText("");
        accessoriesItemsViewHolder.mvbOriginalPrice.setText(Utility.getValue(accessoriesListItems.get(position).getRetailPrice()));
        accessoriesItemsViewHolder.mvbRemove.setText(removeAccessoryBtnLabel);
        // OR-ing keeps any paint flags already set on the view and adds the underline.
        accessoriesItemsViewHolder.mvbRemove.setPaintFlags(accessoriesItemsViewHolder.mvbRemove.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The order of these calls matters: setErrorQuantity and setUpdateButtonData both set the
        // update button's look and clickability, and the later call wins. For example, quantity
        // "2" with quantityToModify "2" and no red color is first enabled, then disabled.
        setQtyDetails(accessoriesItemsViewHolder,position);
        setEditButtonData(accessoriesItemsViewHolder,position);
        setErrorQuantity(accessoriesItemsViewHolder,position);
        setUpdateButtonData(accessoriesItemsViewHolder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.xup_order_summary_screen_accessories_list,parent,false);
        return new DPAccessoriesItemsViewHolder(view,callback);
    }

    /**
     * Subtracts one from the field's current text, stores the result as the item's
     * quantityToModify and then tells the callback; the field's own text is not changed here. For
     * example, "3" gives "2", while "0" or an empty field changes nothing and sends no callback.
     */
    private void linearMinusIconClick(EditText edtQuantity,int position) {
        if (StringUtils.isNotEmpty(edtQuantity.getText().toString()))
        {
            if (Integer.valueOf(edtQuantity.getText().toString().trim()) > 0)
            {
                accessoriesListItems.get(position).setQuantityToModify((Integer.valueOf(edtQuantity.getText().toString()) - 1) +"");
                callback.decreaseQuantity(position,accessoriesListItems.get(position).getQuantityToModify());
            }
        }
        if (StringUtils.isNotEmpty(edtQuantity.getText().toString()))
        {
            // Keeps the cursor after the last digit.
            edtQuantity.setSelection(edtQuantity.getText().toString().length());
        }
    }
    /**
     * Adds one to the field's text, and both an empty field and "0" give "1"; for example, "4"
     * gives "5". Unlike the minus path, this always sends the callback.
     */
    private void linearPlusIconClick(EditText edtQuantity,int position) {
        if (!StringUtils.isEmpty(edtQuantity.getText().toString()))
        {
            if (!"0".equals(edtQuantity.getText().toString().trim())) {
                accessoriesListItems.get(position).setQuantityToModify((Integer.valueOf(edtQuantity.getText().toString())+1)+"");
            } else {
                accessoriesListItems.get(position).setQuantityToModify("1");
            }
        } else
        {
            accessoriesListItems.get(position).setQuantityToModify("1");
        }
        callback.increaseQuantity(position,accessoriesListItems.get(position).getQuantityToModify());

        if (StringUtils.isNotEmpty(edtQuantity.getText().toString()))
        {
            edtQuantity.setSelection(edtQuantity.getText().toString().length());
        }
    }
    /**
     * Editable items show the quantity counter and hide the edit button. The edit click marks the
     * item editable and rebinds, which swaps the two.
     */
    private void setEditButtonData(DPAccessoriesItemsViewHolder holder,final int position) {
        if (accessoriesListItems.get(position).isEditable()) {
            holder.updateCountLinearLayout.setVisibility(View.VISIBLE);
            holder.linearEditButton.setVisibility(View.GONE);
        }
        else
        {
            holder.updateCountLinearLayout.setVisibility(View.GONE);
            holder.linearEditButton.setVisibility(View.VISIBLE);
        }
    }
    private void setErrorQuantity(DPAccessoriesItemsViewHolder holder,int position) {
        // A red text color marks a quantity that cannot be ordered
        if (!TextUtils.isEmpty(accessoriesListItems.get(position).getTextColor()))
        {
            showErrorQuantity(holder,accessoriesListItems.get(position).getTextColor().equalsIgnoreCase("#FF0000"),position);
        } else
        {
            showErrorQuantity(holder,false,position);
        }
    }
    /**
     * mvbQtyValue joins the item's label directly to its quantity, so label "Qty: " and quantity
     * "2" give "Qty: 2".
     */
    private void setQtyDetails(DPAccessoriesItemsViewHolder holder,int position)
    {
        if (!TextUtils.isEmpty(accessoriesListItems.get(position).getQuantity())) {
            holder.mvbQtyValue.setText(accessoriesListItems.get(position).getQuantityLbl()+accessoriesListItems.get(position).getQuantity());
        } else
        {
            holder.mvbQtyValue.setText("");
        }

        holder.edtQuantity.removeTextChangedListener(holder);
        if (!TextUtils.isEmpty(accessoriesListItems.get(position).getQuantityToModify())) {
            holder.edtQuantity.setText(accessoriesListItems.get(position).getQuantityToModify());
            if (!TextUtils.isEmpty(accessoriesListItems.get(position).getTextColor())) {
                // Color.parseColor throws IllegalArgumentException for text it cannot read, so the
                // item's color must be in a form such as "#RRGGBB".
                holder.edtQuantity.setTextColor(Color.parseColor(accessoriesListItems.get(position).getTextColor()));
            } else {
                holder.edtQuantity.setTextColor(Color.parseColor("#000000"));
            }
        } else
        {
            // With nothing to modify, the field starts at "0" in black, which the plus button
            // turns into "1".
            holder.edtQuantity.setText("0");
            holder.edtQuantity.setTextColor(Color.parseColor("#000000"));
        }
        // Every removal above must be matched here. A recycled row left without its watcher would
        // stop recording typed quantities.
        holder.edtQuantity.addTextChangedListener(holder);

        holder.editButton.setText(editAccessoryBtnLabel);
        holder.mvbQtyLabel.setText(Utility.getValue(accessoriesListItems.get(position).getQtyLbl()));
        holder.updateButton.setText(updateAccessoryBtnLabel);
    }

    /**
     * The button is disabled when nothing would change, meaning quantityToModify equals the
     * current quantity (compared case-sensitively), or when the item is marked red. For example,
     * quantity "2" with quantityToModify "3" and black text enables it.
     */
    private void setUpdateButtonData(DPAccessoriesItemsViewHolder holder,int position) {
        if ((StringUtils.isNotEmpty((accessoriesListItems.get(position).getQuantity()))  && accessoriesListItems.get(position).getQuantity().equals(accessoriesListItems.get(position).getQuantityToModify())) || (StringUtils.isNotEmpty((accessoriesListItems.get(position).getTextColor())) && accessoriesListItems.get(position).getTextColor().equalsIgnoreCase("#FF0000"))) {
            setEnabled(holder.updateButton,false);
            holder.updateButton.setClickable(false);
        }
        else
        {
            setEnabled(holder.updateButton,true);
            // Calling setSecondary right after setEnabled(true) replaces the red background with
            // the white secondary one and black text, so an enabled update button looks secondary.
            setSecondary(holder.updateButton,true);
            holder.updateButton.setClickable(true);
        }
    }

    /**
     * A shown error uses itemQuantityWarning with only its first "X" replaced, and falls back to
     * incorrectQtyErrMsg when that warning is empty. In both cases the update button is disabled.
     */
    private void showErrorQuantity(DPAccessoriesItemsViewHolder holder,boolean showError,int position) {
        if (showError) {
            holder.mvbQtyErrorLabel.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(itemQuantityWarning))
            {
                int qty = 0;

                // An empty level leaves qty at 0, and a non-numeric one makes Integer.parseInt
                // throw NumberFormatException. For example, warning "Only X left" with level "5"
                // gives "Only 5 left".
                if(!TextUtils.isEmpty(accessoriesListItems.get(position).getCriticalInventoryLevel()))
                {
                    int criticalLevel = Integer.parseInt(accessoriesListItems.get(position).getCriticalInventoryLevel());
                    qty = qty + criticalLevel;
                }
                // The warning holds an "X" placeholder for the critical inventory level
                String strWarning = itemQuantityWarning.replaceFirst("X",qty+"");
                holder.mvbQtyErrorLabel.setText(strWarning);

            } else
            {
                holder.mvbQtyErrorLabel.setText(incorrectQtyErrMsg);
            }
            setEnabled(holder.updateButton,false);
            holder.updateButton.setClickable(false);
        }
        else
        {
            // Clearing the text as well as hiding the label keeps a recycled row from carrying an
            // old message.
            holder.mvbQtyErrorLabel.setVisibility(View.GONE);
            holder.mvbQtyErrorLabel.setText("");
            setEnabled(holder.updateButton,true);
            setSecondary(holder.updateButton,true);
            holder.updateButton.setClickable(true);
        }
    }

    /**
     * Each holder listens to its own quantity field. Listeners are attached when the holder is
     * created; bind only detaches the text watcher while it writes the field.
     */
    public class DPAccessoriesItemsViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        ClickCallbacks clickCallBack;
        @BindView(R.id.header) MVBTextView header;
        @BindView(R.id.mvbHeaderType) MVBTextView mvbHeaderType;
        @BindView(R.id.mvbOriginalPrice) MVBTextView mvbOriginalPrice;
        @BindView(R.id.mvbQtyValue) MVBTextView mvbQtyValue;
        @BindView(R.id.linearEditButton) LinearLayout linearEditButton;
        @BindView(R.id.editButton) TextView editButton;
        @BindView(R.id.updateCountLinearLayout) LinearLayout updateCountLinearLayout;
        @BindView(R.id.mvbQtyErrorLabel) MVBTextView mvbQtyErrorLabel;
        @BindView(R.id.mvbQtyLabel) MVBTextView mvbQtyLabel;
        @BindView(R.id.linearMinusIcon) LinearLayout linearMinusIcon;
        @BindView(R.id.edtQuantity) EditText edtQuantity;
        @BindView(R.id.linearPlusIcon) LinearLayout linearPlusIcon;
        @BindView(R.id.updateButton) TextView updateButton;
        @BindView(R.id.mvbRemove) TextView mvbRemove;

        public DPAccessoriesItemsViewHolder(View itemView, ClickCallbacks callBack)
        {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields, so it must run before the listeners
            // below use them.
            ButterKnife.bind(this,itemView);
            this.clickCallBack = callBack;

            editButton.setOnClickListener(view -> {
                if (getAdapterPosition() != -1) {
                    accessoriesListItems.get(getAdapterPosition()).setEditable(true);
                    // notifyDataSetChanged rebinds every row, so this row's setEditButtonData now
                    // shows the quantity counter.
                    DPCartAccessoriesListAdapter.this.notifyDataSetChanged();
                }
            });
            linearMinusIcon.setOnClickListener(view -> {
                if (getAdapterPosition() != -1)
                {
                    linearMinusIconClick(edtQuantity,getAdapterPosition());
                }
            });
            linearPlusIcon.setOnClickListener(view -> {
                if (getAdapterPosition() != -1)
                {
                    linearPlusIconClick(edtQuantity,getAdapterPosition());
                }
            });
            mvbRemove.setOnClickListener(view -> {
                if (getAdapterPosition() != -1) {
                    callback.removeAccessory(getAdapterPosition());
                }
            });
            updateButton.setOnClickListener(view -> {
                if (getAdapterPosition() != -1) {
                    // Sends the field's raw text. This can differ from the item's quantityToModify
                    // when the field has been emptied, since afterTextChanged does not store empty
                    // text.
                    callback.updateQuantity(getAdapterPosition(), edtQuantity.getText().toString());
                }
            });

            // Bind detaches this watcher while it calls setText, so only typed changes reach
            // afterTextChanged. The equality check there stops the same value from being reported again.
            edtQuantity.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // As in the click handlers, a row no longer bound to an item (-1) reports nothing.
            if (StringUtils.isNotEmpty(s) && getAdapterPosition() != -1)
            {
                // A typed value is stored and reported through increaseQuantity whatever its
                // direction, so changing "5" to "3" also goes there. The comparison ignores case.
                if (!s.toString().equalsIgnoreCase(accessoriesListItems.get(getAdapterPosition()).getQuantityToModify()))
                {
                    accessoriesListItems.get(getAdapterPosition()).setQuantityToModify(s.toString());
                    callback.increaseQuantity(getAdapterPosition(),accessoriesListItems.get(getAdapterPosition()).getQuantityToModify());
                }
            }
            // Moves the cursor to the end after every change, typed or not.
            if (StringUtils.isNotEmpty(edtQuantity.getText().toString()))
            {
                edtQuantity.setSelection(edtQuantity.getText().toString().length());
            }
        }
    }

    /**
     * Both states use white text, so only the background drawable tells enabled from disabled.
     */
    public void setEnabled(TextView textView,boolean isEnable){
        if (isEnable){
            textView.setBackgroundResource(R.drawable.buttonroundedcorner_red_enabled);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            textView.setBackgroundResource(R.drawable.buttonroundedcorner_grey_disabled);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * A false argument leaves the view unchanged.
     */
    public void setSecondary(TextView textView,boolean isSecondarySet){
        if (isSecondarySet){
            textView.setBackgroundResource(R.drawable.buttonroundedcorner_white_secondary);
            textView.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Implemented by the adapter's owner. Every position is the row's adapter position at the time
     * of the click or typing, and quantities are passed as text.
     */
    interface ClickCallbacks
    {
        void removeAccessory(int position);
        void updateQuantity(int position,String qty);
        void increaseQuantity(int position,String qty);
        void decreaseQuantity(int position,String qty);
    }
}
