package app.zalvonix;

import com.google.android.gms.common.util.CollectionUtils;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.wfm.packages.WFMOrderDetailsChargesPackagesTabScreenModel;

import java.util.ArrayList;
import java.util.List;

import app.plan2.PlanGroup;
import app.plan2.PlanItem;
import app.plan2.PlanListResponse;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import screenresponse2.FormScreenResponse;

/**
 * Maps the order packages tab into a flat list of PlanItem rows.
 */
public class ChargesPackagesViewModel extends AbstractModelMapper {

	WFMOrderDetailsChargesPackagesTabScreenModel screenModel;

	/**
	 * A null header gives the title "". A present header passes its title as is.
	 */
	private WFMOrderDetailsChargesPackagesTabScreenModel buildScreen(PlanListResponse planListResponse, FormScreenResponse response) {
		if(response.getHeader() != null) {
			screenModel = new WFMOrderDetailsChargesPackagesTabScreenModel(response.getHeader().getTitle());
		} else {
			screenModel = new WFMOrderDetailsChargesPackagesTabScreenModel("");
		}
		buildPackageInfo(planListResponse.getPackageInformation());
		return screenModel;
	}

	/**
	 * Flattens groups into one list. For example, groups with 2, 0 and 1 items give 3 rows, with
	 * titles on rows 1 and 3. Package information is always set, as an empty list when there are
	 * no groups.
	 */
	private void buildPackageInfo ( List<PlanGroup> packageInformation ) {
		ArrayList<PlanItem> planItems  = new ArrayList<PlanItem>();

		if ( !CollectionUtils.isEmpty(packageInformation) ) {

			for (PlanGroup planGroup : packageInformation)
			{
				if ( !CollectionUtils.isEmpty( planGroup.getItems()) ) {

					for ( int i = 0; i < planGroup.getItems().size(); i++ ) {

						PlanItem item_current = new PlanItem();
						// only the first item of a group carries the group title
						if(i==0) {
							item_current.setTitle(planGroup.getTitle());
						}

						item_current.setChargeableFeatures(planGroup.getItems().get(i).getChargeableFeatures());
						item_current.setDescription(planGroup.getItems().get(i).getDescription());
						item_current.setIncludedFeatures(planGroup.getItems().get(i).getIncludedFeatures());
						item_current.setMonthlyPayment(planGroup.getItems().get(i).getMonthlyPayment());
						item_current.setOnetimePayment(planGroup.getItems().get(i).getOnetimePayment());
						item_current.setQuantity(planGroup.getItems().get(i).getQuantity());
						planItems.add(item_current);
					}
				}
			}
		}
		screenModel.setPackageInformation(planItems);

	}

	@Override
	public BaseModel parseModel(String json) {
		FormScreenResponse response = GsonUtils.fromJson(FormScreenResponse.class, json);
		return buildPackagesScreen(response);
	}


	/**
	 * Returns null when the ui container is missing.
	 */
	private BaseModel buildPackagesScreen(FormScreenResponse response) {
		if (response.getUiContainer() == null) {
			return null;
		}
		PlanListResponse planListResponse = response.getUiContainer();

		screenModel = buildScreen(planListResponse,response);
		return screenModel;
	}
}
