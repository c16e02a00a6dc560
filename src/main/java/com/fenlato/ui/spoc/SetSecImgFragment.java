/*
 * Screen where the user picks a security image from a category and types a caption, then submits
 * both through DeliveryOptionsHandler. loadFragmentArguments reads the SetSecImageModel from
 * "extra_params", and initialiseView uses it to show the first category's images in a two-row
 * horizontal grid and to fill the category spinner. Category changes arrive as NamedPosition
 * events on the EventBus while the fragment is registered, from onStart to onStop, and they
 * refill, replace or clear the grid adapter. validateEntry enables the continue button and runs
 * again after every caption edit and every image pick; it needs a caption of at least three
 * characters and a selected image.
 */
package com.fenlato.ui.spoc;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.SecImageModel;
import com.fenlato.data.spoc.SetSecImageModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.GridDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.SecurityImageSpinnerAdapter;

import util.ListUtils;

import app.event.NamedPosition;

import feed.FeedLandingPresenter;

import java.util.List;

import javax.inject.Inject;

import eventbus.EventBus;
import eventbus.Subscribe;

import spoc.DeliveryOptionsHandler;

public class SetSecImgFragment extends AppHeaderFooterFragment implements AdapterSecurityImage.OnImagePickedListener, TextWatcher {

    @BindView(R.id.catLbl)
    MVBTextView catLbl;
    @BindView(R.id.imageRecycler)
    RecyclerView imageRecycler;
    @BindView(R.id.imgCategory)
    Spinner imgCategory;
    @BindView(R.id.caption)
    CustomEditText caption;

    @BindView(R.id.rightButton)
    CustomButtonNew primaryButton;
    /**
     * Name of the category from the last NamedPosition event; null until the first event arrives.
     */
    String selectedCategory;
    @Inject
    FeedLandingPresenter presenter;
    @Inject
    EventBus eventBus;
    @Inject
    DeliveryOptionsHandler securityImgPresenter;
    /**
     * Read from the "extra_params" argument in loadFragmentArguments; every view setup and
     * submission here reads it.
     */
    private SetSecImageModel screenModel;
    /**
     * Replaced, refilled or set to null by updateGridViewBasedUponSelectedCategory when the
     * category changes.
     */
    private AdapterSecurityImage adapter;

    /**
     * Stays false while no adapter exists, which happens when the shown category has no images.
     */
    private boolean isValidSelection() {
        return adapter != null && adapter.getSelectedItem() != null;
    }

    /**
     * Stores the model as a Parcelable under "extra_params", the key loadFragmentArguments reads
     * back.
     */
    public static SetSecImgFragment newInstance(BaseModel screenModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        SetSecImgFragment fragment = new SetSecImgFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void loadFragmentArguments() {
        Bundle bundle = getArguments();
        screenModel = bundle.getParcelable("extra_params");
    }

    /**
     * Builds the sub-header as the description, a space and the link title, and makes only the
     * link title clickable; with no know-more screen the sub-header is left untouched. Example:
     * "Pick an image" (13 chars) and "Know more" give "Pick an image Know more", with the span
     * running from 14 to 23.
     */
    private void setKnowMore() {
        if (screenModel.getKnowMoreScreen() != null) {
            SpannableString spannableString;
            String description = screenModel.getSubHeader();
            if (!TextUtils.isEmpty(description))
                spannableString = new SpannableString(description + " " + screenModel.getKnowMoreScreen().getLinkTitle());
            else
                spannableString = new SpannableString(screenModel.getKnowMoreScreen().getLinkTitle());
            // A tap opens the know-more screen; updateDrawState forces the link to be underlined
            // and black whatever the theme's link colour.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    onKnowMoreClicked();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(Color.parseColor("#000000"));
                }
            };

            // The link starts after the separating space
            if (!TextUtils.isEmpty(description))
                spannableString.setSpan(clickableSpan, description.length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            else
                spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            subHeader.setText(spannableString);
            subHeader.setVisibility(View.VISIBLE);
            // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
            // highlight hides the colour flash on press.
            subHeader.setMovementMethod(LinkMovementMethod.getInstance());
            subHeader.setHighlightColor(Color.TRANSPARENT);
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_set_sec_img;
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        setKnowMore();
        catLbl.setText(screenModel.getCategoryLbl());
        caption.setValuestoLayout(screenModel.getDesLbl(), screenModel.getDesLbl());
        // The caption is capped at 40 characters; validateEntry also requires at least 3.
        caption.setMaxLength(40);
        caption.addTextChangedListener(this);
        // A span count of 2 with HORIZONTAL orientation gives two rows that scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        imageRecycler.setLayoutManager(gridLayoutManager);
        imageRecycler.addItemDecoration(new GridDividerItemDecorator());
        List<String> categories = screenModel.getCategories();
        // The first category's images are shown at start, which assumes categories has at least
        // one entry; if that category has no images, no adapter is set and the button cannot
        // enable.
        List<SecImageModel> models = screenModel.getSecImages().get(categories.get(0));
        if (ListUtils.isNotEmpty(models)) {
            adapter = new AdapterSecurityImage(presenter, models, this);
            imageRecycler.setAdapter(adapter);
        }

        // The spinner adapter is given the event bus; category changes are handled in
        // onPackageChangeEventReceived.
        SecurityImageSpinnerAdapter spinnerAdapter = new SecurityImageSpinnerAdapter(getActivity(), categories, eventBus);
        imgCategory.setAdapter(spinnerAdapter);
    }

    @OnClick(R.id.rightButton)
    public void onContinueClicked() {
        // The caption is written into the selected image model itself, which is then sent along
        // with the primary-button data and the session.
        adapter.getSelectedItem().setCaption(caption.getEditTextValue());
        securityImgPresenter.submitSecImage(screenModel.getPrimaryButton(), adapter.getSelectedItem(), screenModel.getjSession());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each caption edit checks the button state again.
        validateEntry(s.toString());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    public void onImagePicked() {
        // Picking an image checks again with the current caption, so the button can enable without
        // more typing.
        validateEntry(caption.getEditTextValue());
    }

    @Subscribe
    public void onPackageChangeEventReceived(NamedPosition namedPosition) {
        // Removing the sticky event keeps it from being delivered again when onStart registers the
        // fragment next time.
        eventBus.removeStickyEvent(NamedPosition.class);
        selectedCategory = namedPosition.getName();
        // Moves the spinner to the event's position, then rebuilds the grid for the named
        // category.
        imgCategory.setSelection(namedPosition.getPosition());
        updateGridViewBasedUponSelectedCategory(selectedCategory);
    }

    public void onKnowMoreClicked() {
        securityImgPresenter.showKnowMore(screenModel.getKnowMoreScreen());
    }

    /**
     * There are three cases. Images and no adapter: a new adapter is created. Images and an
     * existing adapter: the adapter is refilled. No images: the adapter is dropped, so
     * isValidSelection returns false. In every case the button is disabled and the caption
     * cleared, because the earlier pick no longer applies.
     */
    private void updateGridViewBasedUponSelectedCategory(String selectedCategory) {
        List<SecImageModel> models = screenModel.getSecImages().get(selectedCategory);
        if (ListUtils.isNotEmpty(models) && adapter == null) {
            adapter = new AdapterSecurityImage(presenter, models, this);
            imageRecycler.setAdapter(adapter);
        } else if (ListUtils.isNotEmpty(models)) {
            adapter.resetData(models);
        } else {
            adapter = null;
            imageRecycler.setAdapter(null);
        }
        primaryButton.setEnabled(false);
        caption.setEdiTTextValue(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment stays registered for category events only while started; the check prevents
        // registering twice.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    /**
     * Example: caption "cat" (3 chars) with a selected image enables the button; "ca", or no
     * selected image, disables it.
     */
    public void validateEntry(String string) {
        boolean isEnabled = string.length() >= 3 && isValidSelection();
        primaryButton.setEnabled(isEnabled);

    }

}
