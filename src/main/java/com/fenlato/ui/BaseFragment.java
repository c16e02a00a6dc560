package com.fenlato.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

@Instrumented
public abstract class BaseFragment extends Fragment implements TraceFieldInterface {

    /**
     * Set in onStart and reset to 0 after it is read in onResume. 0 means no measurement is
     * pending.
     */
    private long startTime = 0L;

    protected boolean networkCallMadeFlagForTabsFragment = false;

    /**
     * @return the title to display. If there is no title, null is returned.
     */
    public String getTitle() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first onResume after an onStart logs a duration. For example, onStart at 1000
        // ms and onResume at 1250 ms logs 250.
        if (startTime != 0L) {
            //measuring rendering duration
            final long countMillis = System.currentTimeMillis();
            long milliSec = countMillis - startTime;
            Logger.d(getClass().getSimpleName(), "Total Rendering duration = " + countMillis + " - " + startTime + " = " + milliSec);
            startTime = 0L;
        }

        // Runs on every resume, so the soft keyboard is hidden whenever a fragment comes back to
        // the foreground.
        Utility.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        startTime = System.currentTimeMillis();
    }

    /**
     * Initialises the view of the Fragment
     *
     * @param view - The top view of the Fragment
     */
    protected abstract void initialiseView(View view);

    /**
     * Defines the font for the used Views of the fragment
     */
    protected void setTypeFaces() {

    }

    /**
     * Initialises the type faces used by the fragment.
     */
    protected void initialiseTypeFace() {

    }

    /**
     * Sets the Listeners needed for the view.
     */
    protected void setListeners() {

    }

    public boolean isPreLogin() {
        return false;
    }

    public boolean showCart() {
        return false;
    }

    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
            //Ignore
        }
    }
}
