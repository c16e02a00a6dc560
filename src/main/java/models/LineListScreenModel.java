package models;

import java.util.List;

import app.devices.LineInfo;
import app.event.ScreenSwitcherEvent;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfLineListScreenFragment;

/**
 * The busy lamp line list: the lines of the group, the search hint, the text shown when no line
 * matches, the link to a line's associated devices, and the texts of the collapsible sub-header
 * (its full text and the show-more and show-less labels).
 */
public class LineListScreenModel extends ScreenBaseModel {

    private String groupId;
    private List<LineInfo> lineList;
    private String searchTxt;
    private String noResultFoundMsg;
    private String associatedDevicesPageLink;
    private String showMoreTitle;
    private String lessTitle;
    private String moreUiSubTitle;

    public LineListScreenModel() {
        super();
    }

    public LineListScreenModel(String screenTitle) {
        super(screenTitle);
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<LineInfo> getLineList() {
        return lineList;
    }

    public void setLineList(List<LineInfo> lineList) {
        this.lineList = lineList;
    }

    public void setSearchTxt(String searchTxt) {
        this.searchTxt = searchTxt;
    }

    public String getSearchHint() {
        return searchTxt;
    }

    public void setNoResultFoundMsg(String noResultFoundMsg) {
        this.noResultFoundMsg = noResultFoundMsg;
    }

    public String getNoResultText() {
        return noResultFoundMsg;
    }

    public void setAssociatedDevicesPageLink(String associatedDevicesPageLink) {
        this.associatedDevicesPageLink = associatedDevicesPageLink;
    }

    /** The link that loads a line's associated devices. */
    public String getResourceUrl() {
        return associatedDevicesPageLink;
    }

    public void setShowMoreTitle(String showMoreTitle) {
        this.showMoreTitle = showMoreTitle;
    }

    /** The show-more label of the collapsed sub-header. */
    public String getMaxLines() {
        return showMoreTitle;
    }

    public void setLessTitle(String lessTitle) {
        this.lessTitle = lessTitle;
    }

    /** The show-less label of the expanded sub-header. */
    public String getCollapseLabel() {
        return lessTitle;
    }

    public void setMoreUiSubTitle(String moreUiSubTitle) {
        this.moreUiSubTitle = moreUiSubTitle;
    }

    /** The full text of the sub-header, shown when it is expanded. */
    public String getExpandLabel() {
        return moreUiSubTitle;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(BlfLineListScreenFragment.newInstance(this), this, false);
    }
}
