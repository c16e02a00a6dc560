/*
 * Builds the call-and-message-block landing screen model from a block-lines JSON response.
 * parseModel deserialises the text and hands it to buildLandingModel. That method fills the shared
 * header and buttons, an optional learn-more screen, and one editable number row per blocked line,
 * or a single blank row when none are blocked. The remaining count is then the container's maximum
 * block count minus the rows produced.
 */
package evmenex;

import app.base3.AbstractModelMapper;
import app.block.lines.BlockLinesPage;
import app.converter.GsonUtils;
import containers.BlockLinesResponse;

import com.fenlato.R;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.data.transactions.callandmessageblock.CMBLandingScreenModel;
import com.fenlato.data.transactions.callandmessageblock.MtnNumberEditText;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.MapUtils;

public class CmbLandingMapper extends AbstractModelMapper {
	@Override
	public CMBLandingScreenModel parseModel(String content) {
		BlockLinesResponse response = GsonUtils.fromJson(BlockLinesResponse.class, content);
		return buildLandingModel(response);
	}

	// Pads the list with empty input rows up to maxCount.
	private List<MtnNumberEditText> fillEmptyRows(List<MtnNumberEditText> list, int maxCount, BlockLinesPage container) {
		// Appends to the same list and returns it, so a list that already holds maxCount or more
		// rows comes back unchanged. Each new row gets the phone-number label, an empty value and
		// the close icon, like the rows built for blocked lines.
		int currentSize = list.size();
		for (int i = currentSize; i < maxCount; i++) {
			MtnNumberEditText mtnNumber = new MtnNumberEditText();
			mtnNumber.setEditTextLabel(container.getPhoneNumberLabel());
			mtnNumber.setEditTextValue("");
			mtnNumber.setDeleteIcon(R.drawable.rebrand_close_icon);
			list.add(mtnNumber);
		}
		return list;
	}

	private KnowMoreModel buildKnowMore(GuidedPromoDetails page) {
		KnowMoreModel model = new KnowMoreModel();
		model.setHeader(page.getUiHeaderTitle());
		model.setLinkTitle(page.getLinkTitle());
		model.setScreenData(page.getScreenData());
		return model;
	}

	private CMBLandingScreenModel buildLandingModel(BlockLinesResponse response) {
		// Null when the parsed response or its ui container is absent.
		if (response == null || response.getUiContainer() == null) return null;
		BlockLinesPage container = response.getUiContainer();
		CMBLandingScreenModel model = new CMBLandingScreenModel(container.getPageTitle());
		applyHeader(container, model);
		applyButtons(container, model);
		Map<String, GuidedPromoDetails> detailsMap = response.getDetailsMap();
		// Only a non-null "learnMore" entry produces a know-more screen; other map keys are
		// ignored.
		if (MapUtils.isNotEmpty(detailsMap)) {
			if (detailsMap.get("learnMore") != null)
				model.setKnowMoreScreen(buildKnowMore(detailsMap.get("learnMore")));
		}
		model.setPhoneNumberLbl(container.getPhoneNumberLabel());
		String formattedNumber = Utility.formatMDN(container.getMtn());
		model.setMtnNumberLbl(formattedNumber);
		model.setMtnNumber(container.getMtn());
		model.setAddAnotherNumberString(container.getAddAnotherNumberLabel());
		ArrayList<MtnNumberEditText> list = new ArrayList<MtnNumberEditText>();
		// For example, 2 blocked lines with a maximum of "5" give "You are blocking 2 of 5 number"
		// and two filled rows.
		if (container.getBlockedLinesCount() > 0) {
			model.setBlockedLinesNumberString(
					"You are blocking " + container.getBlockedLinesCount() +
							" of " + container.getMaxBlockCount() + " number");
			model.setBlockedLinesList(container.getBlockedLines());
			for (String number : container.getBlockedLines()) {
				MtnNumberEditText mtnNumber = new MtnNumberEditText();
				mtnNumber.setEditTextLabel(container.getPhoneNumberLabel());
				mtnNumber.setEditTextValue(number);
				mtnNumber.setDeleteIcon(R.drawable.rebrand_close_icon);
				list.add(mtnNumber);
			}
			model.setMtnNumbersList(list);
		} else {
			model.setMtnNumbersList(fillEmptyRows(list, 1, container));
		}
		// The maximum is a string parsed here, so a non-numeric value throws
		// NumberFormatException. With a maximum of "5", two blocked rows leave 3. No blocked lines
		// leave 4, because the single blank row also counts.
		model.setRemainingCount(Integer.parseInt(container.getMaxBlockCount()) - model.getMtnNumbersList().size());
		model.setRemainingNumberString("( " + container.getRemainingLabel() + " " + model.getRemainingCount() + " )");
		model.setAccountNumber(container.getAccountNumber());
		model.setEcpdId(container.getEcpdId());
		model.setLoggedInUserId(container.getLoggedInUserId());
		model.setRequesterName(container.getRequesterName());
		model.setRequesteremail(container.getRequesterEmail());
		model.setCMBFeatureAdded(container.isCmbFeatureAdded());
		model.setInitialgetBlockedLinesCount(container.getBlockedLinesCount());
		return model;
	}

}
