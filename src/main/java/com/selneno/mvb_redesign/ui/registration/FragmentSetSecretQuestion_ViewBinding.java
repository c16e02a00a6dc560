/*
 * Binds FragmentSetSecretQuestion's label, spinner and answer field to views under the given root.
 * Spinner selections are passed to onQuestionSelected with their position, and rightButton clicks
 * reach onContinueClicked through a debouncing listener. A clear of the spinner selection is
 * ignored. The spinner and button views are kept so unbind can detach both listeners after
 * clearing the fragment's fields.
 */
package com.selneno.mvb_redesign.ui.registration;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public class FragmentSetSecretQuestion_ViewBinding implements Unbinder {
    private FragmentSetSecretQuestion target;

    private View quesOneSpinnerView;
    private View rightButtonView;

    public FragmentSetSecretQuestion_ViewBinding(final FragmentSetSecretQuestion target, View source) {
        this.target = target;

        View view;
        target.qtnLbl = Utils.findRequiredViewAsType(source, R.id.qtnLbl, "field 'qtnLbl'", MVBTextView.class);
        // One lookup serves both the spinner field and the selection listener; castView checks
        // that it is a Spinner before assigning it.
        view = Utils.findRequiredView(source, R.id.quesOneSpinner,
                "field 'quesOneSpinner' and method 'onQuestionSelected'");
        target.quesOneSpinner = Utils.castView(view, R.id.quesOneSpinner, "field 'quesOneSpinner'", Spinner.class);
        // Only the position is passed on, so onQuestionSelected must map it to a question itself.
        quesOneSpinnerView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                target.onQuestionSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The answer field gets no listener here; the fragment adds its own TextWatcher in
        // initialiseView.
        target.etAnswerOne = Utils.findRequiredViewAsType(source, R.id.et_answerOne, "field 'etAnswerOne'", CustomEditText.class);

        view = Utils.findRequiredView(source, R.id.rightButton, "method 'onContinueClicked'");
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onContinueClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentSetSecretQuestion target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw; the item-selected listener and click
        // listener are then detached so later events cannot reach the fragment.
        this.target = null;

        target.qtnLbl = null;
        target.quesOneSpinner = null;
        target.etAnswerOne = null;

        ((AdapterView<?>) quesOneSpinnerView).setOnItemSelectedListener(null);
        quesOneSpinnerView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
