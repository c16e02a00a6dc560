package app.converter.databoost;

import account.model.AlertsResponse;
import android.text.TextUtils;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.datahub.model.AlertGroup;
import app.datahub.model.DataHubAlertsModel;
import app.response.DataHubContainerResponse;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import datahub.pager.TabItemState;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import util.ListUtils;
import util.MapUtils;

/**
 * Maps the alerts screen response to DataHubAlertsModel. Groups follow the order of the alerts
 * list.
 */
public class AlertsScreenMapper extends AbstractModelMapper {

    private DataHubAlertsModel alertsModel;

    /**
     * Builds one group per alerts list entry whose key names a section with content. Keys match
     * case-insensitively. An entry whose key matches no section, or whose section is empty or
     * null, is dropped. Each entry's key is dereferenced, so it must not be null.
     */
    private void addAlerts(DataHubContainerResponse response, AlertsResponse alertsResponse) {

        List<AlertGroup> filterList = new ArrayList<>();
        filterList.clear();
        for (int i = 0; i < alertsResponse.getAlertsList().size(); i++) {
            AlertGroup group = new AlertGroup();
            group.setTitle(alertsResponse.getAlertsList().get(i).getTitle());
            group.setKey(alertsResponse.getAlertsList().get(i).getKey());
            group.setVisible(true);
            // The section is checked before the key. An empty dataAlerts list therefore falls
            // through to the later branches, and their keys do not match either.
            if (!ListUtils.isEmpty(alertsResponse.getDataAlerts()) && alertsResponse.getAlertsList().get(i).getKey().equalsIgnoreCase("dataAlerts")) {
                group.setItems(dataAlertItems(alertsResponse, response));
                filterList.add(group);
            } else if (!ListUtils.isEmpty(alertsResponse.getHotspotAlert()) && alertsResponse.getAlertsList().get(i).getKey().equalsIgnoreCase("hotspotAlert")) {
                group.setItems(hotspotAlertItems(alertsResponse));
                filterList.add(group);
            } else if (alertsResponse.getWhoToAlert() != null && alertsResponse.getAlertsList().get(i).getKey().equalsIgnoreCase("whoToAlert")) {
                // The who-to-alert group holds the single contact object as its only item.
                List<Object> whotoList = new ArrayList<>();
                whotoList.clear();
                whotoList.add(alertsResponse.getWhoToAlert());
                group.setItems(whotoList);
                filterList.add(group);
            }
        }
        // Filters are replaced even when no group qualifies, which leaves an empty list.
        alertsModel.setFilters(filterList);
    }

    /**
     * One state per string, in list order. A state is enabled only when its name is null or empty.
     */
    private List<TabItemState> toInfoItems(List<String> infoList) {
        List<TabItemState> states = new ArrayList<>();

        states.clear();
        for (int i = 0; i < infoList.size(); i++) {

            TabItemState state = new TabItemState();
            state.setName(infoList.get(i));
            state.setEnabled(TextUtils.isEmpty(infoList.get(i)));
            states.add(state);
        }
        return states;
    }

    /**
     * Same rule as toInfoItems: a state is enabled only for a null or empty name.
     */
    private List<TabItemState> toInfoRows(List<String> infoList) {
        List<TabItemState> states = new ArrayList<>();

        states.clear();
        for (int i = 0; i < infoList.size(); i++) {

            TabItemState state = new TabItemState();
            state.setName(infoList.get(i));
            state.setEnabled(TextUtils.isEmpty(infoList.get(i)));
            states.add(state);
        }
        return states;
    }

    private DataHubAlertsModel mapAlerts(DataHubContainerResponse response) {

        if (response == null) {
            return null;
        }

        AlertsResponse uiContainer = response.getUiContainer();

        if (uiContainer == null) {
            return null;
        }

        if (response.getPageDetails() != null) {
            alertsModel = new DataHubAlertsModel(response.getPageDetails().getTitle(), response.getPageType());
        } else {
            alertsModel = new DataHubAlertsModel("", response.getPageType());
        }

        alertsModel.setjSession(uiContainer.getJsessionId());
        applyHeader(uiContainer, alertsModel);
        applyButtons(uiContainer, alertsModel);
        alertsModel.setHistory(uiContainer.getAlertsList());
        alertsModel.setUserId(uiContainer.getUserId2());
        alertsModel.setAlerts(uiContainer.getDataAlerts());
        alertsModel.setDismissedAlerts(uiContainer.getHotspotAlert());
        alertsModel.setStatus(uiContainer.getWhoToAlert());
        alertsModel.setAccountNo(uiContainer.getAccountNo());
        alertsModel.setSummary(uiContainer.getStaticBannerInfo());


        // Groups are built only from a non-empty alerts list. Otherwise the filters are never set.
        if (ListUtils.isNotEmpty(uiContainer.getAlertsList())) {
            addAlerts(response, uiContainer);
        }

        if (uiContainer.getWhoToAlert() != null) {
            // An empty list rather than null is stored when there are no contacts, so readers can
            // iterate without a null check.
            if (!ListUtils.isEmpty(uiContainer.getWhoToAlert().getEmailList())) {
                alertsModel.getStatus().setEmailItems(toInfoItems(alertsModel.getStatus().getEmailList()));
            } else {
                List<TabItemState> items = new ArrayList<>();
                items.clear();
                alertsModel.getStatus().setEmailItems(items);
            }

            if (!ListUtils.isEmpty(uiContainer.getWhoToAlert().getMtnList())) {
                alertsModel.getStatus().setMtnItems(toInfoRows(alertsModel.getStatus().getMtnList()));
            } else {
                List<TabItemState> rows = new ArrayList<>();
                rows.clear();
                alertsModel.getStatus().setMtnItems(rows);
            }
        }


        return alertsModel;
    }

    private List<Object> dataAlertItems(AlertsResponse response, DataHubContainerResponse uiContainer) {

        List<Object> list = new ArrayList<>();
        list.clear();

        for (int i = 0; i < response.getDataAlerts().size(); i++) {

            // Changes the response objects in place. Each alert is tagged with its section key,
            // and the returned list holds those same objects.
            response.getDataAlerts().get(i).setSecondaryText("dataAlerts");
            // Know-more is looked up only when the alert has a linked key and the promo map is
            // non-empty. A key that is not in the map leaves know-more null.
            if (!TextUtils.isEmpty(response.getDataAlerts().get(i).getLinkedUiKey())) {

                Map<String, GuidedPromoDetails> map = uiContainer.getGuidedPromoMap();
                if (MapUtils.isNotEmpty(map)) {

                    KnowMoreModel model = toKnowMore(map.get(response.getDataAlerts().get(i).getLinkedUiKey()));
                    response.getDataAlerts().get(i).setKnowMore(model);
                }
            }
            list.add(response.getDataAlerts().get(i));
        }
        return list;
    }

    private List<Object> hotspotAlertItems(AlertsResponse response) {

        List<Object> list = new ArrayList<>();
        list.clear();

        for (int i = 0; i < response.getHotspotAlert().size(); i++) {

            // Tags each hotspot alert in place with its section key.
            response.getHotspotAlert().get(i).setSecondaryText("hotspotAlert");
            list.add(response.getHotspotAlert().get(i));
        }
        return list;
    }


    /**
     * Returns null for a missing promo instead of building an empty model.
     */
    private KnowMoreModel toKnowMore(GuidedPromoDetails promoItem) {
        KnowMoreModel knowMoreModel = null;
        if (promoItem == null) {
            return null;
        }
        knowMoreModel = toKnowMoreModel(promoItem);
        return knowMoreModel;
    }

    @Override
    public DataHubAlertsModel parseModel(String json) {
        return mapAlerts(GsonUtils.fromJson(DataHubContainerResponse.class, json));
    }
}
