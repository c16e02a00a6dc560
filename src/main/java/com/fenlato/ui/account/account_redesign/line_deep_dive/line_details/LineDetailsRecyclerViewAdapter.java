/*
 * Shows the line details rows from a LineDetailsModel in a RecyclerView, one row per item, each
 * with an icon, a title and a subtitle. The list is taken from the model once, at construction,
 * and is read by position both when binding and on clicks. Tapping a row picks a request type from
 * the row's icon id, or for history rows from its action's resource URL. The chosen request is
 * filled with the row's user id, mtn and account number and passed, together with the row's
 * action, either to the action dispatcher or to the transaction history presenter.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.history.txn.TxnHistoryPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.LineDetailsListRowItems;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.LineDetailsModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import app.dispatch.actions.ActionDispatcher;

import app.mtn.MtnBodyRequest;
import app.mtn.MtnRequest;
import app.mtn.UpgradeEligibilityRequest;
import app.mtn.MtnUpdateRequest;
import app.mtn.MtnChangeRequest;
import app.transaction.AccountMtnRequest;

import java.util.List;

public class LineDetailsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * May be null if the model has no items; getItemCount then returns zero, so no rows are ever
	 * bound.
	 */
	private List<LineDetailsListRowItems> listData;
	/**
	 * Receives the requests for US, UD, DD, history and PF rows; TX rows go to txnHistoryPresenter
	 * instead.
	 */
	private ActionDispatcher presenter;
	private TxnHistoryPresenter txnHistoryPresenter;

	private static final String TAG = "LineDetailsRecyclerViewAdapter";

	/**
	 * The second argument becomes the dispatcher that handles most row clicks.
	 */
	public LineDetailsRecyclerViewAdapter(LineDetailsModel lineDetailsModel,
			ActionDispatcher savedInstanceState, TxnHistoryPresenter txnHistoryPresenter) {
		this.presenter = savedInstanceState;
		this.listData = lineDetailsModel.getLineDetailsListItems();
		this.txnHistoryPresenter = txnHistoryPresenter;

	}

	@Override
	public int getItemCount() {
		if (this.listData != null)  {
			return this.listData.size();
		} else {
			return 0;
		}
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		// This cast always holds, because onCreateViewHolder creates only
		// LineDetailsListItemsViewHolder, whatever the view type.
		LineDetailsListItemsViewHolder lineDetailsListItemsViewHolder = (LineDetailsListItemsViewHolder) holder;
		String iconId = this.listData.get(position).getIconId();
		// Utility.getDrawableId turns the row's icon id string into a drawable resource; the same
		// id also chooses the branch in onClick.
		lineDetailsListItemsViewHolder.titleImage.setImageResource(Utility.getDrawableId(iconId));
		lineDetailsListItemsViewHolder.titleLbl.setText(this.listData.get(position).getTitle());
		lineDetailsListItemsViewHolder.subTitleLbl.setText(this.listData.get(position).getSubTitle());
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView adds the row itself; parent is passed
		// only so the row's layout params are resolved.
		View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_left_small_icon_left_small_title_sub_title, parent, false);
		return new LineDetailsListItemsViewHolder(root);
	}

	/**
	 * An inner, non-static class, so onClick can read the adapter's listData and both presenters.
	 */
	public class LineDetailsListItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		@BindView
		ImageView titleImage;
		@BindView
		MVBTextView titleLbl;
		@BindView
		MVBTextView subTitleLbl;

		public LineDetailsListItemsViewHolder(View itemView) {
			super(itemView);
			// A layout that lacks any of the three ids makes binding throw here.
			ButterKnife.bind(this, itemView);
			// The whole row is the click target, and this holder handles the click.
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// The position is read at click time, so a row that has moved since it was bound still
			// maps to the right list item.
			int selPosition = this.getAdapterPosition();
			// Each row type builds its own request and hands the row's action to the matching presenter call
			if(listData.get(selPosition).getIconId().equals("US")) {
				final MtnBodyRequest mtnBodyRequest = new MtnBodyRequest();
				mtnBodyRequest.setMtn(listData.get(selPosition).getMtn());
				mtnBodyRequest.setAccountNo(listData.get(selPosition).getAccountNo());
				mtnBodyRequest.setUserId(listData.get(selPosition).getUserId());
				presenter.submitVcERequest(listData.get(selPosition).getAction(), mtnBodyRequest);
			} else if(listData.get(selPosition).getIconId().equals("UD")) {
				MtnRequest mtnRequest = new MtnRequest();
				mtnRequest.setMtn(listData.get(selPosition).getMtn());
				mtnRequest.setAccountNo(listData.get(selPosition).getAccountNo());
				mtnRequest.setUserId(listData.get(selPosition).getUserId());
				presenter.submitVcARequest(listData.get(selPosition).getAction(), mtnRequest);
				
			} else if(listData.get(selPosition).getIconId().equals("DD")) {
				// DD is the only branch that also sends the row's upgrade eligibility date.
				final UpgradeEligibilityRequest mtnRequest = new UpgradeEligibilityRequest();
				mtnRequest.setUserId(listData.get(selPosition).getUserId());
				mtnRequest.setMtn(listData.get(selPosition).getMtn());
				mtnRequest.setAccountNo(listData.get(selPosition).getAccountNo());
				mtnRequest.setUpgEligDate(listData.get(selPosition).getUpgEligDate());
				presenter.submitVcBRequest(listData.get(selPosition).getAction(), mtnRequest);
				//History
			} else if (listData.get(selPosition).getAction().getResourceUrl().contains("lines.historydetails")) {

				// This test comes before the TX and PF checks, so a TX or PF row whose action URL
				// contains lines.historydetails is sent here. US, UD and DD rows never reach it,
				// because their checks come first.
				MtnUpdateRequest accountMtnRequest = new MtnUpdateRequest();
				accountMtnRequest.setUserId(listData.get(selPosition).getUserId());
				accountMtnRequest.setMtn(listData.get(selPosition).getMtn());
				accountMtnRequest.setAccountNo(listData.get(selPosition).getAccountNo());

				Logger.d(TAG, "lines.historydetails.. making history list call.");
				presenter.submitVcCRequest(listData.get(selPosition).getAction(), accountMtnRequest);

			}else if (listData.get(selPosition).getIconId().equals("TX")) {
				// TX rows go to the transaction history presenter through fetchList, not to the
				// dispatcher.
				AccountMtnRequest accountMtnRequest = new AccountMtnRequest();
				accountMtnRequest.setUserId(listData.get(selPosition).getUserId());
				accountMtnRequest.setAccountNo(listData.get(selPosition).getAccountNo());
				accountMtnRequest.setMtn(listData.get(selPosition).getMtn());

				Logger.d(TAG, "making line history list call.");
				txnHistoryPresenter.fetchList(listData.get(selPosition).getAction(), accountMtnRequest);
			} else if (listData.get(selPosition).getIconId().equals("PF")) {
				final MtnChangeRequest mtnChangeRequest = new MtnChangeRequest();
				mtnChangeRequest.setUserId(listData.get(selPosition).getUserId());
				mtnChangeRequest.setMtn(listData.get(selPosition).getMtn());
				mtnChangeRequest.setAccountNo(listData.get(selPosition).getAccountNo());
				// The icon ids are compared case sensitively, and a row that passes none of the
				// six tests sends no request at all.
				presenter.submitVcDRequest(listData.get(selPosition).getAction(), mtnChangeRequest);
			}
		}
	}
}
