/*
 * Shows feature groups as a RecyclerView list that flattens each group into a header row, followed
 * by its feature rows while the group is expanded. getDataForAdapter rebuilds the shared dataList
 * from groupLists; a header tap passes its position so setFeatureSetVisibility toggles that group
 * and collapses the others, and then the whole list is refreshed. A feature-row tap goes through
 * containerClick, which uses the group's multi-select flag and the row's mandatory flag to set
 * action indicators ("A" selected, "D" not), then recounts the group's badge. Know-more links open
 * a non-cancelable ARFKnowMoreDialogFragment through the host fragment.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.arf.CyraLinPresenter;

import html.HtmlUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.feature.SelectionOption;

import com.fenlato.R;
import com.fenlato.data.transactions.add_or_remove_features.ARFKnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.transactions.add_or_remove_features.ARFKnowMoreDialogFragment;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import app.feature.selection.FeatureDetail;
import app.feature.selection.FeatureGroup;

import java.util.ArrayList;
import java.util.List;

import text.StringUtils;

import util.ListUtils;

public class ARFRetrieveFeaturesScreenAdapter extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Held by reference and changed in place: expansion flags, action indicators and feature
	 * counts written here land on the same objects the caller passed in.
	 */
	private List<FeatureGroup> groupLists;
	/**
	 * Backs every adapter position: each non-null FeatureGroup, followed by its FeatureDetail
	 * items while the group is expanded. All bind and click code indexes this list, and it is
	 * cleared and refilled in place rather than replaced.
	 */
	private List<Object> dataList = new ArrayList<>();
	private ARFRetrieveFeaturesScreenFragment fragment;
	private CyraLinPresenter cyraLinPresenter;

	public ARFRetrieveFeaturesScreenAdapter(List<FeatureGroup> featureGroups,
                                            CyraLinPresenter cyraLinPresenter,
                                            ARFRetrieveFeaturesScreenFragment fragment) {
		this.groupLists = featureGroups;
		this.cyraLinPresenter = cyraLinPresenter;
		this.fragment = fragment;

		// A position of -1 skips the toggle step, so the first build uses each group's current
		// visibility flag unchanged.
		getDataForAdapter(-1);
	}

	/**
	 * Maps the class of the element to a view type: FeatureGroup gives 0, FeatureDetail 1,
	 * SelectionOption 2 and anything else 3. The checks run in that order.
	 */
	@Override
	public int getItemViewType(int position) {

		if (dataList.get(position) instanceof FeatureGroup) {
			return 0;
		} else if (dataList.get(position) instanceof FeatureDetail) {
			return 1;
		} else if(dataList.get(position) instanceof SelectionOption) {
			return 2;
		}else{
			return 3;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent,
													   int viewType) {

		// Each view type gets its own layout, inflated without attaching so RecyclerView can add
		// it. Each holder constructor binds its views and wires its own click listeners.
		switch (viewType) {
			case 0:
				View view = LayoutInflater.from ( parent.getContext() )
						.inflate ( R.layout.arf_featuregroup_adapter_mbt, parent, false );
				return new ARFRetrieveFeaturesScreenAdapter.FeaturesGroupVH ( view );
			case 1:
				View view1 = LayoutInflater.from ( parent.getContext() )
						.inflate ( R.layout.arf_features_adapter_mbt, parent, false );
				return new ARFRetrieveFeaturesScreenAdapter.FeaturesViewHolder ( view1 );
			case 2:
				View viewKnowMoreFeatureGroup = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.arf_featureset_knowmore_mbt, parent, false);
				return new ARFRetrieveFeaturesScreenAdapter.FeatureGroupKnowMoreHolder (viewKnowMoreFeatureGroup);
		}

		return null;

	}

	@Override
	public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {

		// The type is derived again from the position, so each cast below matches the holder that
		// onCreateViewHolder built for that type.
		int viewType = getItemViewType ( position );
		switch (viewType) {
			case 0:
				FeaturesGroupVH vh = (FeaturesGroupVH) holder;
				setHeaderData ( vh, position );
				break;

			case 1:
				FeaturesViewHolder view = (FeaturesViewHolder) holder;
				setFeaturesData ( view, position );
				break;

			case 2:
				setFGKnowMoreHolder(holder,position);
				break;
		}

	}

	/**
	 * Fills a header row: the badge from the stored count, the title wrapped in a font tag and
	 * rendered as HTML (blank text when empty), and a collapse icon when expanded or an expand
	 * icon otherwise. Each branch sets a value, so a recycled holder shows nothing left over from
	 * an earlier group.
	 */
	private void setHeaderData( final FeaturesGroupVH holder,
			final int position) {
		// set badge notification cnt
		setBadgeNotificationCnt ( holder, position );

		if (!StringUtils.isEmpty( ((FeatureGroup) dataList.get ( position )).getTitle() )) {

			holder.title.setText ( HtmlUtil.fromHtml ( "<font>"
					+((FeatureGroup) dataList.get ( position )).getTitle()
					+ "</font>", 0) );
		} else {
			holder.title.setText ( "" );
		}

		if (((FeatureGroup) dataList.get ( position )).isFeatureSetVisible()) {
			holder.checkBoxExpansion.setImageResource( R.drawable.rebrand_collapse);
		} else {
			holder.checkBoxExpansion.setImageResource( R.drawable.rebrand_expand);
		}

		setLinkedUI(position,holder);

	}

	/**
	 * Fills a feature row with its title, prices, checked state, drawable style and enabled look.
	 * The row at position must be a FeatureDetail with a non-null action indicator.
	 */
	private void setFeaturesData( final FeaturesViewHolder holder,
			final int position) {

		if (!StringUtils.isEmpty( ((FeatureDetail) dataList.get ( position )).getTitle() )) {
			holder.title.setText ( HtmlUtil.fromHtml ( "<font>"
					+ ((FeatureDetail) dataList.get ( position )).getTitle()
					+ "</font>", 0 ) );
		} else {
			holder.title.setText ( "" );
		}

		setDiscAndRetailPrice ( holder, position );

		// check if feature is selected or not
		boolean isOptionSelected = ((FeatureDetail) dataList.get ( position )).getFeatureActionInd().trim().equalsIgnoreCase("A") ? true
				: false;

		// Checked means the trimmed indicator equals "A" ignoring case; for example " a " counts
		// as selected.
		holder.checkboxFeature.setChecked ( isOptionSelected );

		// check if multi select option
		boolean isMultiSelectOption = checkMultiSelectOption ( position );

		// The same RadioButton gets a checkbox drawable in multi-select groups and a toggle
		// drawable in single-select ones, so it looks like the control the group's rule implies.
		if (isMultiSelectOption) {
			holder.checkboxFeature
					.setButtonDrawable ( R.drawable.selector_checkbox_new );
		} else {
			holder.checkboxFeature
					.setButtonDrawable ( R.drawable.checkbox_image_toggle );
		}

		// check if Item Enable
		enableItem ( position, holder );

	}

	/**
	 * Label row for a SelectionOption: shows its UI title, or blank text when the option is null
	 * or its title is empty, so a recycled holder never keeps an older label.
	 */
	private void setFGKnowMoreHolder(RecyclerView.ViewHolder holder, final int position){

		FeatureGroupKnowMoreHolder featureGroupKnowMoreHolder = (FeatureGroupKnowMoreHolder)holder;
		SelectionOption featureDetail = (SelectionOption) dataList.get(position);

		if(featureDetail != null){

			if(!TextUtils.isEmpty(featureDetail.getUiTitle()))
				featureGroupKnowMoreHolder.mvbTextViewMainLabel.setText(featureDetail.getUiTitle());
			else
				featureGroupKnowMoreHolder.mvbTextViewMainLabel.setText("");
		}else {
			featureGroupKnowMoreHolder.mvbTextViewMainLabel.setText("");
		}
	}

	@Override
	public int getItemCount() {

		return dataList.size();
	}

	/**
	 * Applies the clicked header's toggle first, because setFeatureSetVisibility reads the
	 * FeatureGroup at position from the old list before it is cleared. Each non-null group is then
	 * added, followed by all of its features when it is expanded and its set is non-empty. For
	 * example, G1 expanded with f1 and f2 plus G2 collapsed gives [G1, f1, f2, G2]. Callers
	 * outside the constructor must then call notifyDataSetChanged.
	 */
	private List<Object> getDataForAdapter( int position) {

		setFeatureSetVisibility ( position );
		dataList.clear();

		for (int i = 0; i < groupLists.size(); i++) {

			FeatureGroup model = groupLists.get ( i );

			if (null != model) {
				dataList.add ( model );
				if (model.isFeatureSetVisible() && ListUtils.isNotEmpty(model.getFeatureSet())) {
					dataList.addAll ( model.getFeatureSet() );
				}
			}
		}

		return dataList;
	}

	/**
	 * Accordion rule: groups whose id matches the clicked header's trimmed id, ignoring case, flip
	 * their flag, and every other non-null group is collapsed. With distinct ids, at most one
	 * group stays open. For example, with G1 open, tapping G2 closes G1 and opens G2, and tapping
	 * G2 again leaves all closed. The row at position must be a FeatureGroup.
	 */
	private void setFeatureSetVisibility( int position) {
		
		if (position != -1 && ListUtils.isNotEmpty(dataList)) {
			
			String fgID = ((FeatureGroup) dataList.get ( position )).getFeatureGroupId().trim();

			for (int i = 0; i < groupLists.size(); i++) {

				if (groupLists.get ( i ) == null) {
					continue;
				}

				// equalsIgnoreCase returns false for a null group id, so such a group is always
				// collapsed.
				if (fgID.equalsIgnoreCase( groupLists.get ( i ).getFeatureGroupId() )) {
					// update feature group
					groupLists.get ( i ).setFeatureSetVisible(!groupLists.get ( i )
							.isFeatureSetVisible() );

				} else {
					groupLists.get ( i ).setFeatureSetVisible(
							false );
				}
			}
		}

	}

	/**
	 * A present discount that parses to a nonzero value is shown, and the regular price gets a
	 * strike-through. Otherwise the discount view is hidden and the strike flag is cleared with a
	 * mask. The flag is cleared explicitly because holders are recycled, and a row that once
	 * showed a discount would otherwise keep the struck price.
	 */
	private void setDiscAndRetailPrice( FeaturesViewHolder holder,
			int position) {
		
		if (((FeatureDetail) dataList.get ( position )).getFeatureDiscountPrice() != null) {
			
			if (Float.parseFloat ( MVBUtil.getFloatFromString ( ((FeatureDetail) dataList.get ( position )).getFeatureDiscountPrice() ) ) != 0.0) {
				holder.mvbTextViewDiscPrice.setVisibility ( View.VISIBLE );

				holder.mvbTextViewDiscPrice
						.setText ( ((FeatureDetail) dataList.get ( position )).getFeatureDiscountPrice() );

				holder.mvbTextViewFeaturePrice.setText ( ((FeatureDetail) dataList.get ( position )).getFeaturePrice() );

				holder.mvbTextViewFeaturePrice.setPaintFlags ( holder.mvbTextViewFeaturePrice
						.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG );

			} else {

				holder.mvbTextViewDiscPrice.setVisibility ( View.GONE );

				holder.mvbTextViewFeaturePrice.setText ( ((FeatureDetail) dataList.get ( position )).getFeaturePrice() );

				holder.mvbTextViewFeaturePrice.setPaintFlags ( holder.mvbTextViewFeaturePrice
						.getPaintFlags()
						& ( ~Paint.STRIKE_THRU_TEXT_FLAG ) );
			}

		} else {

			holder.mvbTextViewFeaturePrice.setText ( ((FeatureDetail) dataList.get ( position )).getFeaturePrice() );
			holder.mvbTextViewFeaturePrice.setPaintFlags ( holder.mvbTextViewFeaturePrice
					.getPaintFlags()
					& ( ~Paint.STRIKE_THRU_TEXT_FLAG ) );

			holder.mvbTextViewDiscPrice.setVisibility ( View.GONE );

		}

	}

	// Updates the selection state of the feature at position and refreshes the list
	private void callNotifyDataSetChange( boolean isMultiSelect,
			int position, boolean stopSelfOrDeself) {

		// update group list
		updateDataSetBasedUponMultiSelectOption ( isMultiSelect, position,
				stopSelfOrDeself );

		// A full refresh is needed because a single-select change can clear sibling rows, and the
		// header badge count changes too.
		notifyDataSetChanged();
	}

	/**
	 * Returns the multi-select UI flag of the first non-null group that has the feature's trimmed
	 * group id (ignoring case) and non-null UI properties. A position of -1 or no such group gives
	 * false, which means single-select.
	 */
	private boolean checkMultiSelectOption(int position) {
		
		if (position != -1) {
			
			String featureID = ((FeatureDetail) dataList.get ( position )).getFeatureGroupId().trim();

			for (FeatureGroup model : groupLists) {
				
				if (model != null && model.getFeatureGroupId().equalsIgnoreCase ( featureID ) && model.getUiProperties() != null) {
					

					return model.getUiProperties().isEnableMultiSelect();
					
				}
			}
		}

		return false;
	}

	/**
	 * Multi-select flips only the tapped feature. Single-select hands off to
	 * setFeatureGroupListInfo, which resets the whole group. Either way the owning header's count
	 * is then rebuilt as a string for the badge; for example, features marked A, D, A give "2".
	 */
	private void updateDataSetBasedUponMultiSelectOption(
			boolean isMultiSelect, int position, boolean stopSelfOrDeself) {

		if (isMultiSelect) {
			
			((FeatureDetail) dataList.get ( position )).setFeatureActionInd(getFeatureActionInd ( position ));

		} else {
			setFeatureGroupListInfo ( position, stopSelfOrDeself );
		}

		// set feature count
		int featureCnt = 0;

		String featureID = ((FeatureDetail) dataList.get ( position )).getFeatureGroupId().trim();

		// The header is looked up in dataList, which holds it whenever one of its features is
		// tappable. The loop stops at the first header that matches.
		for (int i = 0; i < dataList.size(); i++) {

			if (dataList.get ( i ) instanceof FeatureGroup
					&& ((FeatureGroup) dataList.get ( i )).getFeatureGroupId()
							.equalsIgnoreCase ( featureID )) {

				// Uses the same trimmed, case-insensitive "A" test as the radio button, so the
				// badge agrees with the checked rows.
				for (int index = 0; index < ((FeatureGroup) dataList.get ( i ))
						.getFeatureSet().size(); index++) {

					if (((FeatureGroup) dataList.get ( i )).getFeatureSet()
							.get ( index ).getFeatureActionInd().trim()
							.equalsIgnoreCase("A")) {
						featureCnt++;
					}
				}

				((FeatureGroup) dataList.get ( i )).setFeatureCount("" + featureCnt);

				break;
			}
		}
	}

	/**
	 * Gives the toggled indicator: "A" in any case becomes "D", and any other value becomes "A".
	 */
	private String getFeatureActionInd( final int position) {

		String actionInd;

		if (((FeatureDetail) dataList.get ( position )).getFeatureActionInd().equalsIgnoreCase("A")) {
			actionInd = "D";
		} else {
			actionInd = "A";
		}

		return actionInd;
	}

	/**
	 * Single-select rule: every feature in the tapped feature's group is set to "D", then the
	 * tapped one is set to "A" unless stopSelfOrDeself is true. Callers pass whether the row was
	 * already selected, so tapping the selected row deselects it and tapping another row moves the
	 * selection. For example, f1 "A" and f2 "D" with a tap on f2 give f1 "D" and f2 "A".
	 */
	private void setFeatureGroupListInfo( int position,
			boolean stopSelfOrDeself) {

		String featureID = ((FeatureDetail) dataList.get ( position )).getFeatureGroupId().trim();
		
		for (int i = 0; i < dataList.size(); i++) {
			
			if (dataList.get ( i ) instanceof FeatureGroup) {
				
				if (((FeatureGroup) dataList.get ( i )).getFeatureGroupId()
						.equalsIgnoreCase ( featureID )) {
					for (int index = 0; index < ((FeatureGroup) dataList.get ( i ))
							.getFeatureSet().size(); index++) {
						((FeatureGroup) dataList.get ( i )).getFeatureSet()
								.get ( index ).setFeatureActionInd("D");
					}
					break;
				}
			}
		}

		if (!stopSelfOrDeself) {
			
			((FeatureDetail) dataList.get ( position )).setFeatureActionInd("A");
		} else {
			
			((FeatureDetail) dataList.get ( position )).setFeatureActionInd("D");

		}
	}

	/**
	 * True only when the feature's mandatory indicator is "m" in any case. A position of -1 or an
	 * empty indicator gives false.
	 */
	private boolean checkMandatory( int position) {
		
		boolean mandatory = false;

		if (position != -1) {
			
			String feature = ((FeatureDetail) dataList.get ( position )).getMandatoryInd();
			
			if (!TextUtils.isEmpty( feature )
					&& "m".equalsIgnoreCase( feature.toLowerCase() )) {
				
				return true;
			}
		}

		return mandatory;
	}

	/**
	 * Header row holder; a tap on its main container expands or collapses that group.
	 */
	public class FeaturesGroupVH extends RecyclerView.ViewHolder implements
			View.OnClickListener {

		@BindView(R.id.title)
		MVBTextView title;

		@BindView(R.id.subTitle)
		MVBTextView subTitle;

		@BindView(R.id.link_More)
		MVBTextView linkMore;

		@BindView(R.id.checkBox_Accordian)
		ImageView checkBoxExpansion;

		@BindView(R.id.badge_notification_count)
		TextView badgeNotificationCount;

		@BindView(R.id.linearLayout_Main)
		LinearLayout linearLayoutMain;

		public FeaturesGroupVH( View itemView) {
			super ( itemView );

			ButterKnife.bind ( this, itemView );
			linearLayoutMain.setOnClickListener ( this );

		}

		@Override
		public void onClick( View v) {
			// getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the item is being
			// removed or the layout is pending, and such taps are ignored. Otherwise the list is
			// rebuilt with this header toggled and refreshed in full, because rows appear or
			// vanish below it.
			if (this.getAdapterPosition() != -1) {
				getDataForAdapter ( this.getAdapterPosition() );
				notifyDataSetChanged();
			}
		}

	}

	/**
	 * The badge shows the count string unless it is null or parses to 0. The value must be an
	 * integer string, like the one the selection recount writes.
	 */
	private void setBadgeNotificationCnt( FeaturesGroupVH holder,
			int position) {
		
		if (((FeatureGroup) dataList.get ( position )).getFeatureCount() != null) {
			
			if (Integer.parseInt ( ((FeatureGroup) dataList.get ( position )).getFeatureCount() ) == 0) {
				holder.badgeNotificationCount.setVisibility ( View.GONE );

			} else {
				holder.badgeNotificationCount.setVisibility ( View.VISIBLE );
				holder.badgeNotificationCount.setText ( ((FeatureGroup) dataList.get ( position ))
						.getFeatureCount() );

			}

		} else {
			holder.badgeNotificationCount.setVisibility ( View.GONE );
		}
	}

	/**
	 * Feature row holder; the whole container is the tap target.
	 */
	public class FeaturesViewHolder extends RecyclerView.ViewHolder implements
			View.OnClickListener {

		@BindView(R.id.lnrAdapterContainer)
		LinearLayout lnrAdapterContainer;

		@BindView(R.id.checkbox_Feature)
		RadioButton checkboxFeature;

		@BindView(R.id.title)
		MVBTextView title;

		@BindView(R.id.subTitle)
		MVBTextView subTitle;

		@BindView(R.id.link_More)
		MVBTextView linkMore;

		@BindView(R.id.mvbTextView_DiscPrice)
		MVBTextView mvbTextViewDiscPrice;

		@BindView(R.id.mvbTextView_FeaturePrice)
		MVBTextView mvbTextViewFeaturePrice;

		public FeaturesViewHolder( View itemView) {
			super ( itemView );

			ButterKnife.bind ( this, itemView );
			// With the radio button non-clickable, a tap on it cannot change its state outside the
			// selection rules in containerClick.
			checkboxFeature.setClickable ( false );
			lnrAdapterContainer.setOnClickListener ( this );
		}

		@Override
		public void onClick( View v) {

			// Passes containerClick the group's multi-select flag, whether this row is currently
			// "A", and the position.
			if (getAdapterPosition() != -1) {

				containerClick (
						checkMultiSelectOption ( this.getAdapterPosition() ),
						((FeatureDetail) dataList.get ( this.getAdapterPosition() )).getFeatureActionInd()
								.equalsIgnoreCase("A"),
						this.getAdapterPosition() );
			}

		}

		/**
		 * Single-select: a non-mandatory row toggles (it takes the selection, or gives it up if
		 * already selected), while a mandatory row can be selected but ignores taps once selected.
		 * Multi-select: non-mandatory rows flip, and mandatory rows ignore every tap.
		 */
		private void containerClick( boolean isMultiSelectOption,
				boolean checkOrUnCheck, int position) {
			// check if multi select option
			if (!isMultiSelectOption) {
				// call check for mandatory
				// true - mandatory
				// false - not mandatory
				if (!checkMandatory ( position )) {
					callNotifyDataSetChange ( false, position, checkOrUnCheck );

				} else {

					if (!checkOrUnCheck) {
						callNotifyDataSetChange ( false, position,
								checkOrUnCheck );

					}
				}

			} else {

				if (!checkMandatory ( position )) {
					callNotifyDataSetChange ( true, position, checkOrUnCheck );

				}
			}
		}

	}

	/**
	 * A feature whose disable value is "true" in any case is drawn at 30% opacity. When it also
	 * has linked UI, the link is dimmed, the checkbox is dimmed and the container loses its
	 * listener. Enabled rows restore full opacity, reattach the holder as listener and set up the
	 * link, which undoes any dimming a recycled holder kept from a disabled row.
	 */
	private void enableItem( int position,
			FeaturesViewHolder holder) {

		if (((FeatureDetail) dataList.get ( position )).getDisable() != null
				&& ((FeatureDetail) dataList.get ( position )).getDisable()
				.equalsIgnoreCase ( "true" )) {

			holder.title.setAlpha( 0.30f );
			holder.subTitle.setAlpha( 0.30f );
			holder.mvbTextViewDiscPrice.setAlpha( 0.30f );
			holder.mvbTextViewFeaturePrice.setAlpha( 0.30f );

			if (((FeatureDetail) dataList.get ( position )).getLinkedUi() != null) {
				// When the linked-UI map is present, its "knowMore" entry must exist, since its
				// title is read without a check.
				GuidedPromoDetails guidedPromoDetails = ((FeatureDetail) dataList
						.get ( position )).getLinkedUi()
						.get( "knowMore" );
				if (!TextUtils.isEmpty( guidedPromoDetails.getLinkTitle() )) {
					holder.linkMore.setText ( HtmlUtil.fromHtml ( "<font><u>"
							+ guidedPromoDetails.getLinkTitle()
							+ "</u></font>", 0 ) );
				} else {
					holder.linkMore.setText ( "" );
				}
				holder.linkMore.setAlpha(0.30f);
				holder.lnrAdapterContainer.setOnClickListener(null);
				holder.checkboxFeature.setAlpha( 0.30f );

			}

		} else {

			holder.title.setAlpha( 1f );
			holder.subTitle.setAlpha( 1f );
			holder.mvbTextViewDiscPrice.setAlpha( 1f );
			holder.mvbTextViewFeaturePrice.setAlpha( 1f );
			holder.linkMore.setAlpha( 1f );
			holder.checkboxFeature.setAlpha( 1f );
			holder.lnrAdapterContainer.setOnClickListener ( holder );

			setKnowMore ( position, holder );
		}
	}

	/**
	 * Sets the underlined link text from the "knowMore" entry. The tap handler builds an
	 * ARFKnowMoreModel from the entry's header title and screen data plus the presenter, adds the
	 * entry's action converted with the "okButton" key when present, and opens the dialog. Without
	 * linked UI the link text is cleared.
	 */
	private void setKnowMore( final int position,
			FeaturesViewHolder holder) {
		if (((FeatureDetail) dataList.get ( position )).getLinkedUi() != null) {
			final GuidedPromoDetails guidedPromoDetails = ((FeatureDetail) dataList.get ( position ))
					.getLinkedUi().get( "knowMore" );

			if (!TextUtils.isEmpty( guidedPromoDetails.getLinkTitle() )) {

				holder.linkMore
						.setText ( HtmlUtil.fromHtml ( " <font><u>"
								+ guidedPromoDetails.getLinkTitle() + "</u>"
								+ " </font>", 0) );

			} else {
				holder.linkMore.setText ( "" );
			}

			holder.linkMore.setOnClickListener ( view -> {
                ARFKnowMoreModel knowModel = new ARFKnowMoreModel();
                knowModel.setHeaderTitle(guidedPromoDetails.getHeaderTitle());
                knowModel.setMessage(guidedPromoDetails.getScreenData());

                knowModel.setPresenter(cyraLinPresenter);

                if (guidedPromoDetails.getAction() != null) {
                    knowModel.setAction(Utility.toAction(
                            guidedPromoDetails.getAction(),
                            "okButton"));
                }
                showMoreKnow(knowModel);
            } );
		} else {
			holder.linkMore.setText ( "" );
		}
	}

	/**
	 * Header version of the know-more link: visible and wired to the same dialog flow when the
	 * group has linked UI, hidden otherwise.
	 */
	private void setLinkedUI( int position, FeaturesGroupVH holder) {

		if (((FeatureGroup) dataList.get ( position )).getLinkedUi() != null) {
			holder.linkMore.setVisibility ( View.VISIBLE );
			final GuidedPromoDetails guidedPromoDetails = ((FeatureGroup) dataList.get ( position ))
					.getLinkedUi().get( "knowMore" );
			if (!TextUtils.isEmpty( guidedPromoDetails.getLinkTitle() )) {

				holder.linkMore
						.setText ( HtmlUtil.fromHtml ( "<font><u>"
								+ guidedPromoDetails.getLinkTitle() + "</u></font>", 0 ) );
			} else {
				holder.linkMore.setText ( "" );
			}

			holder.linkMore.setOnClickListener ( view -> {
                ARFKnowMoreModel knowModel = new ARFKnowMoreModel();
                knowModel.setHeaderTitle(guidedPromoDetails.getHeaderTitle());
                knowModel.setMessage(guidedPromoDetails.getScreenData());
                knowModel.setPresenter(cyraLinPresenter);
                if (guidedPromoDetails.getAction() != null) {
                    knowModel.setAction(Utility.toAction(
                            guidedPromoDetails.getAction(),
                            "okButton"));
                }

                showMoreKnow(knowModel);
            } );
		} else {
			holder.linkMore.setVisibility ( View.GONE );
		}
	}

	/**
	 * Hands the model to the dialog under the "data" key and shows it, non-cancelable, through the
	 * host fragment's FragmentManager with the tag "MoreData". A null model shows nothing.
	 */
	private void showMoreKnow(ARFKnowMoreModel arfKnowMoreModel) {
		if (null != arfKnowMoreModel) {
			Bundle bundle = new Bundle();
			bundle.putParcelable ( "data", arfKnowMoreModel );
			ARFKnowMoreDialogFragment arfKnowMoreDialogFragment = new ARFKnowMoreDialogFragment();
			arfKnowMoreDialogFragment.setArguments ( bundle );
			arfKnowMoreDialogFragment.setCancelable ( false );
			arfKnowMoreDialogFragment.show ( fragment.getFragmentManager(), "MoreData" );
		}
	}

	/**
	 * Holder for a SelectionOption label row; setFGKnowMoreHolder fills its single view.
	 */
	public class FeatureGroupKnowMoreHolder extends
			RecyclerView.ViewHolder {

		@BindView(R.id.mvbTextView_Main_Lable)
		MVBTextView mvbTextViewMainLabel;

		public FeatureGroupKnowMoreHolder(View itemView){
			super(itemView);
			ButterKnife.bind(this,itemView);
		}

	}
}
