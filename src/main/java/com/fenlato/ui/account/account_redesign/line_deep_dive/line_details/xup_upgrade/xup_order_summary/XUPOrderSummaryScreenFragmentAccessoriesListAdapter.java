/*
 * Shows accessory cart items as rows, each with a name, color, prices, quantity, a remove link and
 * a quantity editor. onBindViewHolder fills a row from the CartItem at that position and from
 * texts in the shared screen model. Selected items show the editor with minus, plus, a text field
 * and an update button; others show the read-only quantity and an edit button. Taps go with the
 * row position to an AdapterValueUpdatesInterface. Typing is checked in the holder against a
 * maximum of critical inventory level plus current quantity, and the typed value is written back
 * into the item's extraInfo.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import app.cart.CartItem;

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
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import java.util.List;

import util.StringUtils;

public class XUPOrderSummaryScreenFragmentAccessoriesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Kept by reference: the holder writes typed quantities into these items, and every row lookup
   * indexes it by adapter position.
   */
  private List<CartItem> accessoryList;
  private AdapterValueUpdatesInterface adapterValueInterface;
  private XUPOrderSummaryScreenFragmentModel screenModel;

  /**
   * Receives every row tap. The adapter never adds, removes or reorders items or notifies the
   * RecyclerView for these events, and quantities arrive as the field's raw text, unparsed and
   * possibly empty.
   */
  interface AdapterValueUpdatesInterface {
    void increaseQuantity(int position, String updatedQuantity);

    void decreaseQuantity(int position, String updatedQuantity);

    void removeItem(int position);

    void setEditableAsTrue(int position);

    void updateQuantity(int position, String updatedQuantity);
  }

  public XUPOrderSummaryScreenFragmentAccessoriesListAdapter(List<CartItem> accessoryList,
      AdapterValueUpdatesInterface adapterValueInterface, XUPOrderSummaryScreenFragmentModel screenModel) {
    this.accessoryList = accessoryList;
    this.adapterValueInterface = adapterValueInterface;
    this.screenModel = screenModel;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Every row uses the same layout, so viewType is ignored; the view is not attached here
    // because the RecyclerView attaches it itself.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.xup_order_summary_screen_accessories_list, parent, false);
    return new ItemViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Most checks below set the view in both branches, because a recycled holder still shows the
    // previous item's values.
    ItemViewHolder viewHolder = (ItemViewHolder) holder;
    setHeaderDetails(viewHolder, position);
    viewHolder.mvbOriginalPrice.setText(accessoryList.get(position).getBestPrice());
    if (!TextUtils.isEmpty(accessoryList.get(position).getRetailPrice())) {
      viewHolder.mvbDiscountPrice.setText(accessoryList.get(position).getRetailPrice());
      // Strike-through is added to the existing paint flags.
      viewHolder.mvbDiscountPrice.setPaintFlags(
          viewHolder.mvbDiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    } else {
      viewHolder.mvbDiscountPrice.setText("");
    }
    setQtyDetails(viewHolder, position);
    if (!TextUtils.isEmpty(accessoryList.get(position).getRemoveLbl())) {
      viewHolder.mvbRemove.setText(accessoryList.get(position).getRemoveLbl());
      viewHolder.mvbRemove.setPaintFlags(viewHolder.mvbRemove.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      viewHolder.mvbRemove.setVisibility(View.VISIBLE);
    } else {
      viewHolder.mvbRemove.setText("");
      viewHolder.mvbRemove.setVisibility(View.GONE);
    }
    // Selection picks the mode: a selected item shows only the editor row, and an unselected one
    // shows the quantity text and the edit button.
    if (accessoryList.get(position).isSelected()) {
      viewHolder.mvbQtyValue.setVisibility(View.GONE);
      viewHolder.linearEditButton.setVisibility(View.GONE);
      viewHolder.updateCountLinearLayout.setVisibility(View.VISIBLE);
    } else {
      viewHolder.mvbQtyValue.setVisibility(View.VISIBLE);
      viewHolder.linearEditButton.setVisibility(View.VISIBLE);
      viewHolder.updateCountLinearLayout.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(accessoryList.get(position).getColor())){
      // An item color of #FF0000, in any letter case, marks the quantity as over the limit; any
      // other or empty color clears the error.
      showErrorQuantity(viewHolder, accessoryList.get(position).getColor().equalsIgnoreCase("#FF0000"), position);
    }else{
      showErrorQuantity(viewHolder, false, position);
    }

    // Runs after showErrorQuantity, so it sets the update button last. When the pending value in
    // extraInfo equals the saved quantity, for example both "2", there is nothing to update, and
    // the button is greyed out and not clickable.
    if (StringUtils.isNotEmpty(accessoryList.get(position).getQuantity())
        && accessoryList.get(position).getQuantity().equals(accessoryList.get(position).getExtraInfo())){
      setEnabled(viewHolder.updateButton, false);
      viewHolder.updateButton.setClickable(false);
    }else {
      setEnabled(viewHolder.updateButton, true);
      setSecondary(viewHolder.updateButton, true);
      viewHolder.updateButton.setClickable(true);
    }
  }

  /**
   * Shows or hides the over-limit message for the row and disables or enables update to match.
   */
  private void showErrorQuantity(ItemViewHolder viewHolder, boolean isError, int position){
    if (isError){
      viewHolder.mvbQtyErrorLabel.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(screenModel.getItemQuantityWarning())) {
        String qtyWarningText = screenModel.getItemQuantityWarning();
        // The maximum is critical inventory level plus current quantity. Both must be integer
        // strings when present, since Integer.parseInt throws otherwise. For example, level "3"
        // and quantity "2" give 5.
        int qtyAdded = 0;
        if (!TextUtils.isEmpty(accessoryList.get(position)
            .getCriticalInventoryLevel())) {
          qtyAdded = qtyAdded + Integer.parseInt(accessoryList.get(position)
              .getCriticalInventoryLevel());
        }
        int qtyDiffTotal = !TextUtils.isEmpty(accessoryList.get(position).getQuantity()) ?
            qtyAdded + Integer.parseInt(accessoryList.get(position).getQuantity())
            : qtyAdded;
        // The warning text uses "x" as the placeholder for the maximum quantity
        String qtyWarning = qtyWarningText.replaceAll("\\bx\\b", qtyDiffTotal + "");
        // With the numbers above, "Max x per order" becomes "Max 5 per order"; the word boundaries
        // leave an x inside another word, as in "box", untouched.
        viewHolder.mvbQtyErrorLabel.setText(qtyWarning);
      } else {
        // Without a template, the generic incorrect-quantity message is shown instead.
        viewHolder.mvbQtyErrorLabel.setText(screenModel.getIncorrectQtyErrMsg());
      }

      setEnabled(viewHolder.updateButton, false);
      viewHolder.updateButton.setClickable(false);
    }else{
      viewHolder.mvbQtyErrorLabel.setVisibility(View.GONE);
      viewHolder.mvbQtyErrorLabel.setText("");
      setEnabled(viewHolder.updateButton, true);
      setSecondary(viewHolder.updateButton, true);
      viewHolder.updateButton.setClickable(true);
    }
  }

  /**
   * The product name is wrapped in a font tag and parsed as HTML, so markup or entities inside the
   * name are rendered rather than shown literally.
   */
  private void setHeaderDetails(ItemViewHolder viewHolder, int position){
    if (!TextUtils.isEmpty(accessoryList.get(position).getProductName())){
      viewHolder.header.setText(
          Html.fromHtml("<font>" + accessoryList.get(position).getProductName() + "</font>"));
    }else{
      viewHolder.header.setText("");
    }
    if (!TextUtils.isEmpty(accessoryList.get(position).getProductColor())) {
      viewHolder.mvbHeaderType.setText(accessoryList.get(position).getProductColor());
    } else {
      viewHolder.mvbHeaderType.setText("");
    }
  }

  private void setQtyDetails(ItemViewHolder viewHolder, int position){
    if (!TextUtils.isEmpty(accessoryList.get(position).getQuantity())) {
      // Label and value are joined directly, for example "Qty: " and "2" give "Qty: 2".
      viewHolder.mvbQtyValue.setText(accessoryList.get(position).getQuantityLbl()+accessoryList.get(position).getQuantity());
    } else {
      viewHolder.mvbQtyValue.setText("");
    }
    // The field shows extraInfo, the pending typed value, not the saved quantity; with no pending
    // value it shows 0 in black.
    if (!TextUtils.isEmpty(accessoryList.get(position).getExtraInfo())){
      viewHolder.edtQuantity.setText(accessoryList.get(position).getExtraInfo());
      if (!TextUtils.isEmpty(accessoryList.get(position).getColor())) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // non-empty item color must be a valid color string.
        viewHolder.edtQuantity.setTextColor(Color.parseColor(accessoryList.get(position).getColor()));
      }
    }else {
      viewHolder.edtQuantity.setText("0");
      viewHolder.edtQuantity.setTextColor(Color.parseColor("#000000"));
    }
    // Button titles come from the screen model and are blanked when the action is absent.
    if (screenModel.getEditButtonAction() != null){
      viewHolder.editButton.setText(screenModel.getEditButtonAction().getTitle());
    }else{
      viewHolder.editButton.setText("");
    }
    if (!TextUtils.isEmpty(accessoryList.get(position).getQtyLbl())) {
      viewHolder.mvbQtyLabel.setText(accessoryList.get(position).getQtyLbl());
    } else {
      viewHolder.mvbQtyLabel.setText("");
    }
    if (screenModel.getUpdateButtonAction() != null){
      viewHolder.updateButton.setText(screenModel.getUpdateButtonAction().getTitle());
    }else{
      viewHolder.updateButton.setText("");
    }
  }

  @Override
  public int getItemCount() {
    return accessoryList.size();
  }

  /**
   * Handles its own taps and text changes. It reads the adapter position on each event rather than
   * storing one, since positions shift as items are removed.
   */
  public class ItemViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener, TextWatcher {

    @BindView(R.id.header) MVBTextView header;
    @BindView(R.id.mvbHeaderType) MVBTextView mvbHeaderType;
    @BindView(R.id.mvbOriginalPrice) MVBTextView mvbOriginalPrice;
    @BindView(R.id.mvbDiscountPrice) MVBTextView mvbDiscountPrice;
    @BindView(R.id.mvbQtyValue) MVBTextView mvbQtyValue;
    @BindView(R.id.mvbQtyErrorLabel) MVBTextView mvbQtyErrorLabel;
    @BindView(R.id.linearEditButton) LinearLayout linearEditButton;
    @BindView(R.id.editButton) TextView editButton;
    @BindView(R.id.mvbRemove) MVBTextView mvbRemove;
    @BindView(R.id.updateCountLinearLayout) LinearLayout updateCountLinearLayout;
    @BindView(R.id.mvbQtyLabel) MVBTextView mvbQtyLabel;
    @BindView(R.id.linearMinusIcon) LinearLayout linearMinusIcon;
    @BindView(R.id.root_price_layout) LinearLayout rootPriceLayout;
    @BindView(R.id.edtQuantity) EditText edtQuantity;
    @BindView(R.id.linearPlusIcon) LinearLayout linearPlusIcon;
    @BindView(R.id.updateButton) TextView updateButton;
    @BindView(R.id.divider_nao_items) View dividerNaoItems;

    public ItemViewHolder(View itemView) {
      super(itemView);
      // Views must be bound before any listener is attached, since the fields are null until then.
      ButterKnife.bind(this, itemView);
      editButton.setOnClickListener(this);
      updateButton.setOnClickListener(this);
      linearMinusIcon.setOnClickListener(this);
      linearPlusIcon.setOnClickListener(this);
      mvbRemove.setOnClickListener(this);
      // Applies the secondary style once here; binding restyles the button for each item.
      setSecondary(updateButton, true);
      edtQuantity.addTextChangedListener(this);
    }

    @Override
    public void onClick(View view) {
      // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being removed or
      // re-laid out. Such taps are dropped.
      if (getAdapterPosition() == RecyclerView.NO_POSITION) {
        return;
      }
      // Update, minus and plus send the field's current text as typed; the receiver does the
      // parsing and the arithmetic.
      switch (view.getId()) {
        case R.id.editButton:
          adapterValueInterface.setEditableAsTrue(getAdapterPosition());
          break;
        case R.id.updateButton:
          adapterValueInterface.updateQuantity(getAdapterPosition(), edtQuantity.getText().toString());
          break;
        case R.id.linearMinusIcon:
          adapterValueInterface.decreaseQuantity(getAdapterPosition(), edtQuantity.getText().toString());
          break;
        case R.id.linearPlusIcon:
          adapterValueInterface.increaseQuantity(getAdapterPosition(), edtQuantity.getText().toString());
          break;
        case R.id.mvbRemove:
          adapterValueInterface.removeItem(getAdapterPosition());
          break;
        default:
          break;
      }
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Only selected rows react to typing. Non-empty text is saved, trimmed, to extraInfo before it
     * is validated. Empty text shows the incorrect-quantity message and disables update. As with
     * taps, typing on a row with no adapter position (-1) is dropped.
     */
    @Override
    public void afterTextChanged(Editable s) {
      if (getAdapterPosition() != RecyclerView.NO_POSITION && accessoryList.get(getAdapterPosition()).isSelected()) {
        if (!TextUtils.isEmpty(edtQuantity.getText().toString())) {
          accessoryList.get(getAdapterPosition()).setExtraInfo(edtQuantity.getText().toString().trim());
          String textValue = edtQuantity.getText().toString().trim();
          // The raw text was non-empty, but trimming can leave nothing, as with spaces only. In
          // that case an empty value is saved and nothing is checked.
          if (!TextUtils.isEmpty(textValue)) {
            try {
              int quantum = Integer.parseInt(textValue);
              setChangedDetails(quantum);
            } catch (Exception e) {
              // A value that is not an integer, or is too large for an int such as "99999999999",
              // is only logged, so the label and button stay as they were.
              Logger.e("context", "" +e);
            }
          }
        } else {
          mvbQtyErrorLabel.setVisibility(View.VISIBLE);
          mvbQtyErrorLabel.setText(screenModel.getIncorrectQtyErrMsg());
          setEnabled(updateButton, false);
          updateButton.setClickable(false);
        }
      }
    }

    /**
     * Checks a typed quantity against the same maximum as showErrorQuantity: critical inventory
     * level plus current quantity.
     */
    private void setChangedDetails(int quantity) {
      if (quantity == 0) {
        mvbQtyErrorLabel.setVisibility(View.VISIBLE);
        mvbQtyErrorLabel.setText(screenModel.getIncorrectQtyErrMsg());
        setEnabled(updateButton, false);
        updateButton.setClickable(false);
      } else {
        int qtyAdded = 0;
        if (!TextUtils.isEmpty(accessoryList.get(getAdapterPosition()).getCriticalInventoryLevel())){
          qtyAdded = qtyAdded + Integer.parseInt(accessoryList.get(getAdapterPosition())
              .getCriticalInventoryLevel());
        }
        if (!TextUtils.isEmpty(accessoryList.get(getAdapterPosition()).getQuantity())) {
          qtyAdded = qtyAdded + Integer.parseInt(accessoryList.get(getAdapterPosition())
              .getQuantity());
        }
        // Over the limit, the field is reset to the maximum in red and update is disabled. For
        // example, level 3 and quantity 2 give 5, so typing 7 puts 5 back in the field.
        if (quantity > qtyAdded) {
          edtQuantity.setText("" + qtyAdded);
          edtQuantity.setTextColor(Color.parseColor("#FF0000"));
          setEnabled(updateButton, false);
          updateButton.setClickable(false);
          mvbQtyErrorLabel.setVisibility(View.VISIBLE);
          if (!TextUtils.isEmpty(screenModel.getItemQuantityWarning())) {
            String qtyWarningText = screenModel.getItemQuantityWarning();
            String qtyWarning = qtyWarningText.replaceAll("\\bx\\b", qtyAdded + "");
            mvbQtyErrorLabel.setText(qtyWarning);
          } else {
            // Without a warning template, a fixed English message is shown.
            mvbQtyErrorLabel.setText("Invalid Quantity");
          }
        } else if (!TextUtils.isEmpty(accessoryList.get(getAdapterPosition()).getQuantity())
            && quantity == Integer.parseInt(accessoryList.get(getAdapterPosition())
            .getQuantity())) {
          // The typed value equals the saved quantity, so there is no change to send; the error
          // label is left as it was.
          setEnabled(updateButton, false);
          updateButton.setClickable(false);
        } else {
          // Any other nonzero value up to the maximum is accepted: black text, update enabled,
          // error hidden.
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

  /**
   * Sets a red background when enabled and a grey one when disabled, both with white text. It only
   * changes the look, so callers set clickability separately.
   */
  public void setEnabled(TextView btnView, boolean enable) {
    if (enable) {
      btnView.setBackgroundResource(R.drawable.buttonroundedcorner_red_enabled);
      btnView.setTextColor(Color.parseColor("#FFFFFF"));
    } else {
      btnView.setBackgroundResource(R.drawable.buttonroundedcorner_grey_disabled);
      btnView.setTextColor(Color.parseColor("#FFFFFF"));
    }
  }

  /**
   * With primary true, replaces the background with the white secondary style and black text; with
   * false it does nothing. Callers apply it right after setEnabled(true), so an enabled update
   * button ends up in the secondary style.
   */
  public void setSecondary(TextView btnView, boolean primary) {
    if (primary) {
      btnView.setBackgroundResource(R.drawable.buttonroundedcorner_white_secondary);
      btnView.setTextColor(Color.parseColor("#000000"));
    }
  }
}
