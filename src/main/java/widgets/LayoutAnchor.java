package widgets;

import solver.SolverCache;
import solver.SolverVariable;

/**
 * One side of a laid-out box. It owns the solver variable that holds the side's position.
 */
public class LayoutAnchor {

    public enum AnchorType {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }

    private final AnchorType type;
    private SolverVariable solverVariable;

    public LayoutAnchor(AnchorType type) {
        this.type = type;
    }

    public SolverVariable getSolverVariable() {
        return solverVariable;
    }

    /** Gives the anchor a fresh unregistered variable, reusing its own when it has one. */
    public void resetSolverVariable(SolverCache cache) {
        if (solverVariable == null) {
            solverVariable = new SolverVariable(SolverVariable.SolverVariableType.UNRESTRICTED, null);
        } else {
            solverVariable.reset();
        }
    }
}
