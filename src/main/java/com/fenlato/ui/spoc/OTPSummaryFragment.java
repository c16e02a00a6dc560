/*
 * Shows a list of delivery options taken from a parcelable screen model and lets the user add an
 * option, delete one or continue. The model arrives through newInstance's arguments and
 * loadFragmentArguments, and initialiseView then builds the list, the message, the add-more link
 * and a clickable know-more link from it. Clicks and deletions go to the injected presenter. A
 * delete passes this fragment back as the refresher, so refreshList either redraws the adapter
 * with the returned list or, when that list is empty, leaves the screen.
 */
package com.fenlato.ui.spoc;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.DeliveryModel;
import com.fenlato.data.spoc.OTPSummaryModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import spoc.DeliveryOptionsHandler;

import util.ListUtils;

public class OTPSummaryFragment extends AppHeaderFooterFragment implements DeliveryOptionsAdapter.DeleteClickListener,DeliveryOptionsHandler.OptionsListRefresher {

	/**
	 * Read from the "extra_params" argument and shared by every handler below. refreshList
	 * replaces its delivery list, and later delete positions are looked up in it.
	 */
	private OTPSummaryModel screenModel;
	@BindView(R.id.summaryList)
	RecyclerView summaryList;

	@BindView(R.id.addMore)
	MVBTextView addMore;

	@BindView(R.id.message)
	MVBTextView message;

	/**
	 * Set by OTPSummaryFragment_MembersInjector during injectForDI. It stays package-private so
	 * that injector can assign it.
	 */
	DeliveryOptionsHandler presenter;

	private DeliveryOptionsAdapter adapter;

	/**
	 * Stores the model under "extra_params", the key that loadFragmentArguments reads back.
	 */
	public static OTPSummaryFragment newInstance(BaseModel baseModel) {
		Bundle args = new Bundle();
		args.putParcelable("extra_params", baseModel);
		OTPSummaryFragment fragment = new OTPSummaryFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Builds the sub-header as the screen message followed by the link title, with only the title
	 * clickable. For message "Hi" and title "Know more", the text is "Hi Know more" and the span
	 * runs from 3 (the length of "Hi ") to 12. With no know-more screen nothing happens, so the
	 * sub-header keeps the GONE state set in initialiseView.
	 */
	private void setKnowMore(){
		SpannableString spanableText;
		if(this.screenModel.getKnowMoreScreen() != null ) {
			String addParam = "";
			if(!TextUtils.isEmpty(this.screenModel.getMessage())){
				addParam = this.screenModel.getMessage()+" ";
				spanableText = new SpannableString(addParam+this.screenModel.getKnowMoreScreen().getLinkTitle());
			}else{
				spanableText = new SpannableString(this.screenModel.getKnowMoreScreen().getLinkTitle());
			}


			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					// The link does no navigation itself; it hands the know-more screen to the
					// presenter.
					presenter.showKnowMore(screenModel.getKnowMoreScreen());
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					// Keeps the superclass link styling, then forces an underline and black text
					// over it.
					ds.setUnderlineText(true);
					ds.setColor(Color.parseColor("#000000"));
				}
			};

			String endParam = "";
			if(!TextUtils.isEmpty(this.screenModel.getMessage())) {
				endParam = this.screenModel.getMessage()+" ";
				spanableText.setSpan(clickableSpan, endParam.length(), spanableText.length(), 33);
			}else{
				spanableText.setSpan(clickableSpan, 0, spanableText.length(), 33);
			}
			subHeader.setText(spanableText);
			subHeader.setVisibility(View.VISIBLE);
			// LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
			// highlight hides the selection colour on tap.
			subHeader.setMovementMethod(LinkMovementMethod.getInstance());
			subHeader.setHighlightColor(Color.TRANSPARENT);
		}
	}

	@Override
	public String getTitle() {
		return screenModel.getScreenTitle();
	}

	@Override
	protected int getLayout() {
		return R.layout.fragment_otp_summary;
	}

	@Override
	protected void initialiseView(View view) {
		// With no model, all setup below is skipped, but the primary button is still enabled.
		if(screenModel!=null){
			setHeaderFooter(screenModel);
			// Hidden first; setKnowMore shows it again only when a know-more link exists.
			subHeader.setVisibility(View.GONE);
			message.setText(this.screenModel.getMessage()!=null?this.screenModel.getMessage():"");
			setKnowMore();
			if(this.screenModel.getAddMore()!=null) {
				addMore.setText(this.screenModel.getAddMore().getTitle());
				// ORs in the underline flag so the view's other paint flags are kept.
				addMore.setPaintFlags(addMore.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
			}
			if (ListUtils.isNotEmpty(screenModel.getDeliveryOptionsList())) {
				summaryList.setHasFixedSize(true);

				final LinearLayoutManager lLayoutManager = new LinearLayoutManager(getActivity(),
						LinearLayoutManager.VERTICAL, false);
				summaryList.setLayoutManager(lLayoutManager);
				summaryList.addItemDecoration(new LineDividerItemDecorator());
				// Passing this fragment as the DeleteClickListener routes delete taps back to
				// onDeleteButtonClicked.
				adapter = new DeliveryOptionsAdapter(screenModel.getDeliveryOptionsList(), this);
				summaryList.setAdapter(adapter);
				// No further options can be added once five are present
				if(this.screenModel.getDeliveryOptionsList().size()==5){
					addMore.setVisibility(View.GONE);
				}
			}
		}
		primaryButton.setEnabled(true);
		BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
	}

	@Override
	protected void injectForDI() {
		getApplicationComponent().inject(this);
	}

	@Override
	protected void loadFragmentArguments() {
		screenModel = getArguments().getParcelable("extra_params");
	}



	@OnClick
	public void onClicked(View view){
		if(view.getId() == R.id.addMore){
			presenter.loadAddOtpOption(screenModel.getAddMore(),getFragmentManager(),screenModel.getjSession(),screenModel.getUserId());
		}else if(view.getId() == R.id.rightButton){
			presenter.loadWithUserSession(screenModel.getPrimaryButton(),screenModel.getjSession(),screenModel.getUserId());
		}
	}

	@Override
	public void onDeleteButtonClicked(int position) {
		DeliveryModel  deliveryModel = screenModel.getDeliveryOptionsList().get(position);
		if(deliveryModel.getDelete() != null) {
			presenter.deleteDelivery(screenModel.getjSession(), deliveryModel, this,screenModel.getUserId());
		}
	}

	@Override
	public void refreshList(List<DeliveryModel> deliveryModels) {
		if(!ListUtils.isEmpty(deliveryModels)) {
			screenModel.setDeliveryModels(deliveryModels);
			adapter.refreshData(deliveryModels);
		}else {
			presenter.showDefaultScreen();
			getFragmentManager().popBackStack("setupRegOTPOptionsScreen", 0);
		}
	}
}
