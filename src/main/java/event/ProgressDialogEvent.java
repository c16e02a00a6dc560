package event;

import app.event.ParcelableValue;

/**
 * Asks the screen to show the progress dialog; it carries the dialog's value like a ParcelableValue.
 */
public class ProgressDialogEvent extends ParcelableValue {
}
