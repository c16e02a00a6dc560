package solver;

/**
 * One row of the tableau. Until it has a key variable a row reads "0 = constantValue + terms";
 * once pivoted it reads "variable = constantValue + terms", where the terms hold no basic
 * variable. A simple definition is a row with a constant only.
 */
public class ArrayRow implements LinearSolver.SolverRow {

    SolverVariable variable = null;
    float constantValue = 0;
    boolean used = false;
    boolean isSimpleDefinition = false;
    final RowVariables variables = new RowVariables();

    public ArrayRow(SolverCache cache) {
    }

    void reset() {
        variable = null;
        variables.clear(this);
        constantValue = 0;
        isSimpleDefinition = false;
        used = false;
    }

    boolean hasVariable(SolverVariable v) {
        return variables.contains(v);
    }

    boolean hasKeyVariable() {
        return variable != null
                && (variable.type == SolverVariable.SolverVariableType.UNRESTRICTED || constantValue >= 0);
    }

    boolean isEmpty() {
        return variable == null && constantValue == 0 && variables.currentSize == 0;
    }

    /** var = value, a simple definition. */
    ArrayRow createRowDefinition(SolverVariable var, int value) {
        variable = var;
        var.computedValue = value;
        constantValue = value;
        isSimpleDefinition = true;
        return this;
    }

    /** var = value. */
    ArrayRow createRowEqualsValue(SolverVariable var, int value) {
        constantValue = -value;
        variables.put(this, var, 1);
        return this;
    }

    /** a = b + margin. */
    ArrayRow createRowEquals(SolverVariable a, SolverVariable b, int margin) {
        constantValue = -margin;
        variables.add(this, a, 1);
        variables.add(this, b, -1);
        return this;
    }

    /** a - b - slack = margin, with slack at least 0: a is at least b + margin. */
    ArrayRow createRowGreaterThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin) {
        constantValue = -margin;
        variables.add(this, a, 1);
        variables.add(this, b, -1);
        variables.add(this, slack, -1);
        return this;
    }

    /** a - b + slack = margin, with slack at least 0: a is at most b + margin. */
    ArrayRow createRowLowerThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin) {
        constantValue = -margin;
        variables.add(this, a, 1);
        variables.add(this, b, -1);
        variables.add(this, slack, 1);
        return this;
    }

    /**
     * Splits the two gaps (b - a - m1) and (d - c - m2) by bias: (1 - bias) * first = bias * second.
     * A bias of 0.5 centres.
     */
    ArrayRow createRowCentering(SolverVariable a, SolverVariable b, int m1, float bias,
                                SolverVariable c, SolverVariable d, int m2) {
        constantValue = -(1 - bias) * m1 + bias * m2;
        variables.add(this, b, 1 - bias);
        variables.add(this, a, -(1 - bias));
        variables.add(this, d, -bias);
        variables.add(this, c, bias);
        return this;
    }

    /** a - b = ratio * (c - d). */
    ArrayRow createRowDimensionRatio(SolverVariable a, SolverVariable b, SolverVariable c,
                                     SolverVariable d, float ratio) {
        variables.add(this, a, 1);
        variables.add(this, b, -1);
        variables.add(this, c, -ratio);
        variables.add(this, d, ratio);
        return this;
    }

    /** a lies at percent of the way from b to c: a = (1 - percent) * b + percent * c. */
    ArrayRow createRowDimensionPercent(SolverVariable a, SolverVariable b, SolverVariable c, float percent) {
        variables.add(this, a, -1);
        variables.add(this, b, 1 - percent);
        variables.add(this, c, percent);
        return this;
    }

    /** The midpoint of (bt, bb) is value away from the midpoint of (at, ab). */
    ArrayRow createRowWithAngle(SolverVariable at, SolverVariable ab, SolverVariable bt,
                                SolverVariable bb, float value) {
        constantValue = -value;
        variables.add(this, bt, 0.5f);
        variables.add(this, bb, 0.5f);
        variables.add(this, at, -0.5f);
        variables.add(this, ab, -0.5f);
        return this;
    }

    /** Lets the row give way both ways, by two error variables of the given strength. */
    ArrayRow addError(LinearSolver system, int strength) {
        variables.add(this, system.createErrorVariable(strength, "ep"), 1);
        variables.add(this, system.createErrorVariable(strength, "em"), -1);
        return this;
    }

    ArrayRow addSingleError(SolverVariable error, int sign) {
        variables.add(this, error, sign);
        return this;
    }

    /** Negates the unkeyed row when its constant is negative, which leaves "0 = ..." unchanged. */
    void ensurePositiveConstant() {
        if (constantValue < 0) {
            constantValue = -constantValue;
            variables.invert();
        }
    }

    /**
     * Picks the variable to solve the row for and pivots on it. Returns true when none fits and
     * the caller has to add an artificial variable.
     */
    boolean chooseSubject(LinearSolver system) {
        SolverVariable subject = pickPivot(null);
        if (subject != null) {
            pivot(subject);
        }
        if (variables.currentSize == 0) {
            isSimpleDefinition = true;
        }
        return subject == null;
    }

    /**
     * An unrestricted variable first; else a restricted one with a negative coefficient, which
     * keeps the row's constant non-negative after the pivot. Never exclude.
     */
    SolverVariable pickPivot(SolverVariable exclude) {
        SolverVariable restricted = null;
        float restrictedValue = 0;
        for (SolverVariable candidate : variables.keys()) {
            if (candidate == exclude) {
                continue;
            }
            float value = variables.get(candidate);
            if (candidate.type == SolverVariable.SolverVariableType.UNRESTRICTED) {
                return candidate;
            }
            if (value < restrictedValue) {
                restrictedValue = value;
                restricted = candidate;
            }
        }
        return restricted;
    }

    /** Makes v the key variable: the old key moves into the terms and the row is solved for v. */
    void pivot(SolverVariable v) {
        if (variable != null) {
            variables.put(this, variable, -1);
            variable.definitionId = -1;
            variable = null;
        }
        float amount = -variables.remove(this, v);
        variable = v;
        if (amount == 1) {
            return;
        }
        constantValue = constantValue / amount;
        variables.divideByAmount(amount);
    }

    @Override
    public void addVariable(SolverVariable var) {
        variables.add(this, var, 1);
    }

    /**
     * The non-avoided variable with the most negative coefficient: raising it lowers this row
     * the most. Null when none lowers it.
     */
    @Override
    public SolverVariable getPivotCandidate(LinearSolver solver, boolean[] avoid) {
        SolverVariable candidate = null;
        float candidateValue = 0;
        for (SolverVariable v : variables.keys()) {
            if (v.id >= 0 && v.id < avoid.length && avoid[v.id]) {
                continue;
            }
            float value = variables.get(v);
            if (value < candidateValue) {
                candidateValue = value;
                candidate = v;
            }
        }
        return candidate;
    }

    /** Copies the other row's constant and terms; the key variable is not copied. */
    @Override
    public void updateFromRow(LinearSolver.SolverRow row) {
        ArrayRow source = (ArrayRow) row;
        variables.clear(this);
        constantValue = source.constantValue;
        for (SolverVariable v : source.variables.keys()) {
            variables.put(this, v, source.variables.get(v));
        }
    }

    @Override
    public void clear() {
        variables.clear(this);
        variable = null;
        constantValue = 0;
    }

    @Override
    public SolverVariable getKey() {
        return variable;
    }
}
