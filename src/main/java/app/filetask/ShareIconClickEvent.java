package app.filetask;

/**
 * Posted on the event bus when the container's toolbar share icon is tapped; the PDF screen
 * answers it by sharing the document.
 */
public class ShareIconClickEvent {
}
