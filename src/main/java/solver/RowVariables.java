package solver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The terms of a row: each variable with its coefficient, in the order they were added. A row is
 * registered as a client of each variable it holds. currentSize is the number of terms.
 */
class RowVariables {
    /** Coefficients closer to zero than this are dropped. */
    private static final float EPSILON = 0.0001f;

    private final Map<SolverVariable, Float> terms = new LinkedHashMap<>();
    int currentSize = 0;

    float get(SolverVariable variable) {
        Float value = terms.get(variable);
        return value == null ? 0 : value;
    }

    boolean contains(SolverVariable variable) {
        return terms.containsKey(variable);
    }

    List<SolverVariable> keys() {
        return new ArrayList<>(terms.keySet());
    }

    void put(ArrayRow row, SolverVariable variable, float value) {
        if (Math.abs(value) < EPSILON) {
            remove(row, variable);
            return;
        }
        terms.put(variable, value);
        variable.addClient(row);
        currentSize = terms.size();
    }

    void add(ArrayRow row, SolverVariable variable, float value) {
        put(row, variable, get(variable) + value);
    }

    float remove(ArrayRow row, SolverVariable variable) {
        Float value = terms.remove(variable);
        variable.removeClient(row);
        currentSize = terms.size();
        return value == null ? 0 : value;
    }

    void clear(ArrayRow row) {
        for (SolverVariable variable : terms.keySet()) {
            variable.removeClient(row);
        }
        terms.clear();
        currentSize = 0;
    }

    void divideByAmount(float amount) {
        for (Map.Entry<SolverVariable, Float> term : terms.entrySet()) {
            term.setValue(term.getValue() / amount);
        }
    }

    void invert() {
        for (Map.Entry<SolverVariable, Float> term : terms.entrySet()) {
            term.setValue(-term.getValue());
        }
    }

    /** Replaces the variable in the row by its definition row (constant plus terms). */
    void substitute(ArrayRow row, SolverVariable variable, ArrayRow definition) {
        float coefficient = remove(row, variable);
        if (coefficient == 0) {
            return;
        }
        row.constantValue += coefficient * definition.constantValue;
        for (SolverVariable defined : definition.variables.keys()) {
            if (defined != row.variable) {
                add(row, defined, coefficient * definition.variables.get(defined));
            }
        }
    }

    /** Substitutes the definition of every basic variable the row still holds. */
    void updateFromSystem(ArrayRow row, ArrayRow[] rows) {
        boolean changed = true;
        while (changed) {
            changed = false;
            for (SolverVariable variable : keys()) {
                int definitionId = variable.definitionId;
                if (definitionId != -1 && rows[definitionId] != null && rows[definitionId] != row) {
                    substitute(row, variable, rows[definitionId]);
                    changed = true;
                }
            }
        }
    }
}
