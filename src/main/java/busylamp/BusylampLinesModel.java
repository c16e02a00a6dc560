package busylamp;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfMoniteredLinesScreenFragment;

import java.util.List;

import app.devices.LineContact;
import app.event.ScreenSwitcherEvent;

/**
 * The lines a busy lamp monitors, with the group and line it belongs to and the button that
 * picks more lines from the available ones.
 */
public class BusylampLinesModel extends ScreenBaseModel {

    private String groupId;
    private String lineNumber;
    private List<LineContact> monitoredLines;
    private Action selectFromAvailableLinesButton;

    public BusylampLinesModel() {
        super();
    }

    public BusylampLinesModel(String screenTitle) {
        super(screenTitle);
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public List<LineContact> getMonitoredLines() {
        return monitoredLines;
    }

    public void setMonitoredLines(List<LineContact> monitoredLines) {
        this.monitoredLines = monitoredLines;
    }

    public void setSelectFromAvailableLinesButton(Action selectFromAvailableLinesButton) {
        this.selectFromAvailableLinesButton = selectFromAvailableLinesButton;
    }

    /** The button that picks more lines from the available ones. */
    public Action getHeaderButton() {
        return selectFromAvailableLinesButton;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(BlfMoniteredLinesScreenFragment.newInstance(this), this, false);
    }
}
