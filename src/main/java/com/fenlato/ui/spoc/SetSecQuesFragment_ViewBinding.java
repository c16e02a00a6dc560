/*
 * Wires a SetSecQuesFragment to its inflated layout. The constructor finds three question
 * spinners, three answer fields, three labels and the right button in the source view and stores
 * them in the fragment's fields. It also attaches listeners that pass spinner selections and
 * button clicks to the fragment's handler methods. The spinners and the button are kept in this
 * object's own fields so that unbind can later remove their listeners. unbind may be called at
 * most once, after construction.
 */
package com.fenlato.ui.spoc;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public class SetSecQuesFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    private SetSecQuesFragment target;

    private View quesOneSpinnerView;
    private View quesTwoSpinnerView;
    private View quesThreeSpinnerView;
    private View rightButtonView;

    public SetSecQuesFragment_ViewBinding(final SetSecQuesFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view is not a Spinner; the description string names the field and method for that error
        // message. The found view also stays in the local view variable so the listener can be
        // attached to it below.
        target.quesOneSpinner = Utils.castView(view = Utils.findRequiredView(source, R.id.quesOneSpinner, "field 'quesOneSpinner' and method 'onQuestion1Selected'"), R.id.quesOneSpinner, "field 'quesOneSpinner'", Spinner.class);
        quesOneSpinnerView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the zero-based position is passed, so picking the third entry in the first
                // spinner calls onQuestion1Selected(2).
                target.onQuestion1Selected(position);
            }

            // A cleared selection is ignored and the fragment is not told.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        target.etAnswerOne = Utils.findRequiredViewAsType(source, R.id.et_answerOne, "field 'etAnswerOne'", CustomEditText.class);
        target.quesTwoSpinner = Utils.castView(view = Utils.findRequiredView(source, R.id.quesTwoSpinner, "field 'quesTwoSpinner' and method 'onQuestion2Selected'"), R.id.quesTwoSpinner, "field 'quesTwoSpinner'", Spinner.class);
        quesTwoSpinnerView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                target.onQuestion2Selected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        target.etAnswerTwo = Utils.findRequiredViewAsType(source, R.id.et_answerTwo, "field 'etAnswerTwo'", CustomEditText.class);
        target.quesThreeSpinner = Utils.castView(view = Utils.findRequiredView(source, R.id.quesThreeSpinner, "field 'quesThreeSpinner' and method 'onQuestion3Selected'"), R.id.quesThreeSpinner, "field 'quesThreeSpinner'", Spinner.class);
        quesThreeSpinnerView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                target.onQuestion3Selected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        target.etAnswerThree = Utils.findRequiredViewAsType(source, R.id.et_answerThree, "field 'etAnswerThree'", CustomEditText.class);
        target.squesOneSpinnerLbl1 = Utils.findRequiredViewAsType(source, R.id.squesOneSpinnerLbl1, "field 'squesOneSpinnerLbl1'", MVBTextView.class);
        target.squesOneSpinnerLbl2 = Utils.findRequiredViewAsType(source, R.id.squesOneSpinnerLbl2, "field 'squesOneSpinnerLbl2'", MVBTextView.class);
        target.squesOneSpinnerLbl3 = Utils.findRequiredViewAsType(source, R.id.squesOneSpinnerLbl3, "field 'squesOneSpinnerLbl3'", MVBTextView.class);
        // The button is needed only for its click handler, so it is not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'onContinueClicked'");
        rightButtonView = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a
        // fast double tap reaches onContinueClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onContinueClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SetSecQuesFragment target = this.target;
        // Reading target before nulling it makes a second unbind fail fast instead of clearing
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fragment's view fields, then removes the listeners. The anonymous listeners
        // capture the final target, so removing them drops their references to the fragment.
        target.quesOneSpinner = null;
        target.etAnswerOne = null;
        target.quesTwoSpinner = null;
        target.etAnswerTwo = null;
        target.quesThreeSpinner = null;
        target.etAnswerThree = null;
        target.squesOneSpinnerLbl1 = null;
        target.squesOneSpinnerLbl2 = null;
        target.squesOneSpinnerLbl3 = null;

        ((AdapterView<?>) quesOneSpinnerView).setOnItemSelectedListener(null);
        quesOneSpinnerView = null;
        ((AdapterView<?>) quesTwoSpinnerView).setOnItemSelectedListener(null);
        quesTwoSpinnerView = null;
        ((AdapterView<?>) quesThreeSpinnerView).setOnItemSelectedListener(null);
        quesThreeSpinnerView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
