/*
 * Holds the content of the busy-lamp available-lines screen. Setters store each value and getters
 * return it as is, often under a different name than the setter (searchTxt is read through
 * getSearchHint, for example). buildScreenSwitcherEvent turns the filled model into a
 * ScreenSwitcherEvent for its fragment.
 */
package models;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfAvailableLinesScreenFragment;

import java.util.List;

import app.devices.LineContact;
import app.event.ScreenSwitcherEvent;

/**
 * The lines a busy lamp can monitor: the lines to pick from, how many may be picked, the
 * select-all and deselect-all buttons, the search hint and the text shown when no line matches.
 */
public class AvailableLinesScreenModel extends ScreenBaseModel {

    /**
     * Stored by setAvailableLinesList and read through getLines; it stays null until set.
     */
    private List<LineContact> availableLinesList;
    /**
     * Kept as text and returned unparsed, so callers must convert it themselves.
     */
    private String maxSelect;
    private Action selectAllButton;
    private Action deselectAllButton;
    private String searchTxt;
    private String noResultFoundMsg;

    public AvailableLinesScreenModel() {
        super();
    }

    public AvailableLinesScreenModel(String screenTitle) {
        super(screenTitle);
    }

    public void setAvailableLinesList(List<LineContact> availableLinesList) {
        this.availableLinesList = availableLinesList;
    }

    public List<LineContact> getLines() {
        return availableLinesList;
    }

    /** How many lines may be picked. */
    public String getMaxSelect() {
        return maxSelect;
    }

    public void setMaxSelect(String maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setSelectAllButton(Action selectAllButton) {
        this.selectAllButton = selectAllButton;
    }

    /**
     * Returns the action stored by setSelectAllButton.
     */
    public Action getSelectAllAction() {
        return selectAllButton;
    }

    public void setDeselectAllButton(Action deselectAllButton) {
        this.deselectAllButton = deselectAllButton;
    }

    public Action getDeselectAllAction() {
        return deselectAllButton;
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

    /**
     * Returns the text stored by setNoResultFoundMsg.
     */
    public String getNoResultText() {
        return noResultFoundMsg;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The same instance goes both to the fragment factory and to the event.
        return new ScreenSwitcherEvent(BlfAvailableLinesScreenFragment.newInstance(this), this, false);
    }
}
