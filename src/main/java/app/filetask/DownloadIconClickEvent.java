package app.filetask;

/**
 * Posted on the event bus when the container's toolbar download icon is tapped; the PDF screen
 * answers it by saving the document.
 */
public class DownloadIconClickEvent {
}
