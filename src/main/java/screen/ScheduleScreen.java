/*
 * Screen model for the schedule step of simultaneous ringing. The setters fill labels, flags,
 * schedule names and choice lists, and addItem adds the selected lines. buildScreenSwitcherEvent
 * passes this same instance to FragSimultInfoScreen, which reads it through the getters. The
 * spinner positions and primaryButtonEnabled hold edit state on the model itself rather than in
 * the view. Unlike the other screen models beside it, this class overrides no parcel methods.
 */
package screen;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.simultaneous.FragSimultInfoScreen;
import app.event.ScreenSwitcherEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * The business schedule screen: group, number, search texts, the selected lines, and the
 * schedule labels, choices and preview actions.
 */
public class ScheduleScreen extends ScreenBaseModel {

    private String groupId;
    /**
     * phoneNumber is the one number of the screen, separate from the numbers held by each
     * ScheduleItem in items.
     */
    private String phoneNumber;
    private String searchLink;
    private String searchTxtLabel;
    private String noResultFoundMsg;
    private String addNumberButton;
    private String selectedLinesLabel;
    /**
     * Boolean flags default to false and selectedLinesCount to 0, so a model whose setters were
     * never called reads as all options off and no lines counted.
     */
    private boolean selectionEnabled;
    private int selectedLinesCount;
    private boolean addEnabled;
    private String lineBusyMsg;
    private boolean doNotRingIfOnCall;
    private String serviceActiveQuestionLabel;
    private String alwaysLabel;
    private boolean alwaysEnabled;
    private String selectScheduleLabel;
    private boolean selectScheduleEnabled;
    private String businessScheduleLabel;
    /**
     * businessSch and holidaySch hold the current schedule names, while businessSchList and
     * holidaySchList hold the choices. The lists stay null until set.
     */
    private String businessSch;
    private String holidayScheduleLabel;
    private String holidaySch;
    private List<String> businessSchList;
    private List<String> holidaySchList;
    /**
     * The two preview actions are stored as given and are null when not set.
     */
    private Action previewHolidaySchAction;
    private Action previewBusSchAction;
    /**
     * Final and created here, so items is never null, even when no line is added.
     */
    private final List<ScheduleItem> items = new ArrayList<>();
    /** Screen state kept while the user edits: chosen spinner positions (-1 for none yet) and the button. */
    private int businessSchedulePosition = -1;
    private int holidaySchedulePosition = -1;
    private boolean primaryButtonEnabled;

    public ScheduleScreen(String screenTitle) {
        super(screenTitle);
    }

    /**
     * Appends without checking for duplicates or null, so items keeps the order of the calls.
     */
    public void addItem(ScheduleItem item) {
        items.add(item);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSearchLink(String searchLink) {
        this.searchLink = searchLink;
    }

    public void setSearchTxtLabel(String searchTxtLabel) {
        this.searchTxtLabel = searchTxtLabel;
    }

    public void setNoResultFoundMsg(String noResultFoundMsg) {
        this.noResultFoundMsg = noResultFoundMsg;
    }

    public void setAddNumberButton(String addNumberButton) {
        this.addNumberButton = addNumberButton;
    }

    public void setSelectedLinesLabel(String selectedLinesLabel) {
        this.selectedLinesLabel = selectedLinesLabel;
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
    }

    /**
     * The count is stored as given and is not derived from the size of items, so the caller keeps
     * the two in step.
     */
    public void setSelectedLinesCount(int selectedLinesCount) {
        this.selectedLinesCount = selectedLinesCount;
    }

    public void setAddEnabled(boolean addEnabled) {
        this.addEnabled = addEnabled;
    }

    public void setLineBusyMsg(String lineBusyMsg) {
        this.lineBusyMsg = lineBusyMsg;
    }

    /**
     * doNotRingIfOnCall is a plain flag; lineBusyMsg is stored separately, and nothing here ties
     * one to the other.
     */
    public void setDoNotRingIfOnCall(boolean doNotRingIfOnCall) {
        this.doNotRingIfOnCall = doNotRingIfOnCall;
    }

    public void setServiceActiveQuestionLabel(String serviceActiveQuestionLabel) {
        this.serviceActiveQuestionLabel = serviceActiveQuestionLabel;
    }

    public void setAlwaysLabel(String alwaysLabel) {
        this.alwaysLabel = alwaysLabel;
    }

    public void setAlwaysEnabled(boolean alwaysEnabled) {
        this.alwaysEnabled = alwaysEnabled;
    }

    public void setSelectScheduleLabel(String selectScheduleLabel) {
        this.selectScheduleLabel = selectScheduleLabel;
    }

    public void setSelectScheduleEnabled(boolean selectScheduleEnabled) {
        this.selectScheduleEnabled = selectScheduleEnabled;
    }

    public void setBusinessScheduleLabel(String businessScheduleLabel) {
        this.businessScheduleLabel = businessScheduleLabel;
    }

    public void setBusinessSch(String businessSch) {
        this.businessSch = businessSch;
    }

    public void setHolidayScheduleLabel(String holidayScheduleLabel) {
        this.holidayScheduleLabel = holidayScheduleLabel;
    }

    public void setHolidaySch(String holidaySch) {
        this.holidaySch = holidaySch;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getBusinessSchList.
     */
    public void setBusinessSchList(List<String> businessSchList) {
        this.businessSchList = businessSchList;
    }

    /**
     * As with the business list, the reference is kept, not copied.
     */
    public void setHolidaySchList(List<String> holidaySchList) {
        this.holidaySchList = holidaySchList;
    }

    public void setPreviewHolidaySchAction(Action previewHolidaySchAction) {
        this.previewHolidaySchAction = previewHolidaySchAction;
    }

    public void setPreviewBusSchAction(Action previewBusSchAction) {
        this.previewBusSchAction = previewBusSchAction;
    }

    /** The selected lines, the same list addItem fills. */
    public List<ScheduleItem> getItems() {
        return items;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSearchLink() {
        return searchLink;
    }

    public String getAddNumberButton() {
        return addNumberButton;
    }

    public String getSelectedLinesLabel() {
        return selectedLinesLabel;
    }

    public boolean isSelectionEnabled() {
        return selectionEnabled;
    }

    public boolean isAddEnabled() {
        return addEnabled;
    }

    public String getLineBusyMsg() {
        return lineBusyMsg;
    }

    public boolean isDoNotRingIfOnCall() {
        return doNotRingIfOnCall;
    }

    public String getServiceActiveQuestionLabel() {
        return serviceActiveQuestionLabel;
    }

    public String getAlwaysLabel() {
        return alwaysLabel;
    }

    public boolean isAlwaysEnabled() {
        return alwaysEnabled;
    }

    public String getSelectScheduleLabel() {
        return selectScheduleLabel;
    }

    public boolean isSelectScheduleEnabled() {
        return selectScheduleEnabled;
    }

    public String getBusinessScheduleLabel() {
        return businessScheduleLabel;
    }

    public String getBusinessSch() {
        return businessSch;
    }

    public String getHolidayScheduleLabel() {
        return holidayScheduleLabel;
    }

    public String getHolidaySch() {
        return holidaySch;
    }

    /**
     * Returns the stored reference, or null if setBusinessSchList was never called.
     */
    public List<String> getBusinessSchList() {
        return businessSchList;
    }

    public List<String> getHolidaySchList() {
        return holidaySchList;
    }

    public Action getPreviewHolidaySchAction() {
        return previewHolidaySchAction;
    }

    public Action getPreviewBusSchAction() {
        return previewBusSchAction;
    }

    /**
     * Returns -1 until setBusinessSchedulePosition stores a choice, so a negative value means no
     * selection yet.
     */
    public int getBusinessSchedulePosition() {
        return businessSchedulePosition;
    }

    /**
     * Takes any int without checking it against the size of the business list.
     */
    public void setBusinessSchedulePosition(int businessSchedulePosition) {
        this.businessSchedulePosition = businessSchedulePosition;
    }

    /**
     * Like the business position, -1 until a holiday choice is stored.
     */
    public int getHolidaySchedulePosition() {
        return holidaySchedulePosition;
    }

    /**
     * Not range-checked; the value is stored as given.
     */
    public void setHolidaySchedulePosition(int holidaySchedulePosition) {
        this.holidaySchedulePosition = holidaySchedulePosition;
    }

    /**
     * False until setPrimaryButtonEnabled is called.
     */
    public boolean isPrimaryButtonEnabled() {
        return primaryButtonEnabled;
    }

    public void setPrimaryButtonEnabled(boolean primaryButtonEnabled) {
        this.primaryButtonEnabled = primaryButtonEnabled;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment receives this instance itself, so values set on the model later are seen
        // through the same object.
        return new ScreenSwitcherEvent(FragSimultInfoScreen.newInstance(this), this, false);
    }
}
