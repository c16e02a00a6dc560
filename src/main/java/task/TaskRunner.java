package task;

import app.model.callback.MvbImageLoader;
import app.model.callback.VolleyManager;

/**
 * The image loader the DradeNix presenters are built with, on the app's request queue.
 */
public class TaskRunner extends MvbImageLoader {

    public TaskRunner(VolleyManager volleyManager) {
        super(volleyManager);
    }
}
