/*
 * Starts smart link click tracking on the Engage task queue and lets other code wait for that
 * processing to end, using a static volatile flag. waitForProcessing polls the flag every 100 ms
 * and gives up after 3000 ms.
 */
package app.engage;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

public class SmartLinkProcessor {
    public final Context context;
    public static volatile boolean processing;

    public SmartLinkProcessor(Context context) {
        this.context = context;
    }

    /**
     * Returns the value just stored, so it can be used inline in a condition.
     */
    public static boolean setProcessing(boolean flag) {
        processing = flag;
        return processing;
    }

    public final void handleClick(SmartLink smartLink, int timeout, int tryNum) {
        Log.i("ENGAGE-SmartLinkImpl", "Processing SmartLink click request");
        SmartLinkClickTracker clickTracker = new SmartLinkClickTracker(this, smartLink, timeout, tryNum);
        Engage.EngageTask task = new Engage.EngageTask();
        task.work = clickTracker;
        task.taskType = Endpoints.RequestType.SMARTLINK;
        Engage.submitTask(task, true);

    }

    public static void waitForProcessing() {
        int duration = 0;
        // Up to 30 sleeps of 100 ms; an interrupted sleep still counts toward the limit.
        while(SmartLinkProcessor.processing && duration < 3000) {
            try {
                Thread.sleep(100);
            }
            catch (Exception e) {
                // Continue
            }
            duration += 100;
        }

        // The formatted message is not used
        String.format(Locale.US, "Waited Duration=%dms for SmartLink processing to complete", duration);
    }
}
