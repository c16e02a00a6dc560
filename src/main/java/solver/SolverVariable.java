package solver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A variable of the tableau. id indexes it in SolverCache.indexedVariables (-1 while unregistered),
 * and definitionId is the index of the row that defines it while it is basic (-1 otherwise). The
 * rows that hold it in their expression are its clients: they get its new definition substituted
 * when it turns basic.
 */
public class SolverVariable {

    private static int errorId = 1;

    public int id = -1;
    int definitionId = -1;
    public int strength = 0;
    public float computedValue;
    /** One weight per strength 0..6; set for error variables when they join the objective. */
    final float[] strengthVector = new float[7];
    SolverVariableType type;
    private final List<ArrayRow> clients = new ArrayList<>();

    public enum SolverVariableType {
        UNRESTRICTED,
        SLACK,
        ERROR
    }

    public SolverVariable(SolverVariableType type, String prefix) {
        setType(type, prefix);
    }

    /** Counts the rows handed out. */
    static void increaseErrorId() {
        errorId++;
    }

    public void setType(SolverVariableType type, String prefix) {
        // The prefix ("ep", "em") only named error variables for debugging; it is not kept.
        this.type = type;
    }

    /** Back to an unregistered, non-basic variable without clients; the type is kept. */
    public void reset() {
        id = -1;
        definitionId = -1;
        strength = 0;
        computedValue = 0;
        Arrays.fill(strengthVector, 0);
        clients.clear();
    }

    void addClient(ArrayRow row) {
        if (!clients.contains(row)) {
            clients.add(row);
        }
    }

    void removeClient(ArrayRow row) {
        clients.remove(row);
    }

    /**
     * The variable is now defined by the given row: every other row holding it gets the
     * definition substituted, so no row refers to a basic variable.
     */
    void updateReferencesWithNewDefinition(ArrayRow definition) {
        ArrayRow[] rows = clients.toArray(new ArrayRow[0]);
        for (ArrayRow row : rows) {
            if (row != definition && row.hasVariable(this)) {
                row.variables.substitute(row, this, definition);
            }
        }
        clients.clear();
    }
}
