package screens;

import app.devices.LineContact;

import java.util.List;

/**
 * The lines a busy lamp monitors, as their converter builds them.
 */
public class AssociatedLinesScreenModel extends busylamp.BusylampLinesModel {

    public AssociatedLinesScreenModel() {
        super();
    }

    public AssociatedLinesScreenModel(String screenTitle) {
        super(screenTitle);
    }

    public void setAssociatedLineList(List<LineContact> associatedLineList) {
        setMonitoredLines(associatedLineList);
    }
}
