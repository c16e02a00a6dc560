/*
 * Incremental simplex-style constraint solver whose variables can be tied to layout anchors.
 * Callers register variables: anchors through createObjectVariable, plus slack and error variables
 * for inequalities and soft constraints. They then add rows through the add methods and call
 * minimize. minimize runs dualOptimize to make restricted rows feasible, then pivot to reduce the
 * objective, then copies each row's constant into its basic variable's computedValue, which
 * getRoundedValue reads for an anchor. Rows and variables come from pools in the shared
 * SolverCache. reset returns them and clears all counters so the solver can take a new system. Ids
 * handed out here start at 1 and index cache.indexedVariables.
 */
package solver;

import java.util.Arrays;
import java.util.HashMap;

import widgets.LayoutAnchor;
import widgets.LayoutContainer;

public class LinearSolver {

  /**
   * Metrics holder returned by getInstance; nothing in this class assigns it.
   */
  public static SolverMetrics instance;
  /**
   * Static, so when newVariable doubles it, solvers created later also start with the larger
   * variables array.
   */
  private static int POOL_SIZE = 1000;
  /**
   * The highest id handed out so far; each new variable takes this value plus one.
   */
  int lastVariableId = 0;
  final SolverCache cache;
  private final SolverRow tempRow;
  /**
   * Starts at 1 because slot 0 of indexedVariables is not used, which is also why dualOptimize
   * scans columns from 1.
   */
  int variableCount = 1;
  /**
   * Count of live rows. Slots at or beyond it may still hold a stale row, which insertRow releases
   * before reusing the slot.
   */
  int rowCount = 0;
  ArrayRow[] rows = null;
  /**
   * When set, minimize skips solving if every live row is a simple definition.
   */
  public boolean optimize = false;
  /**
   * rowLimit, rowCapacity and variableCapacity are the thresholds checked before each addition;
   * growArrays doubles all three together.
   */
  private int rowLimit = 32;
  private int rowCapacity = 32;
  private int variableCapacity = 32;
  /**
   * Per-variable flags, indexed by variable id, that pivot uses to stop when a candidate repeats.
   * They are sized with rowCapacity because growth keeps row and variable capacity equal.
   */
  private boolean[] visited = new boolean[rowCapacity];
  private SolverRow objective;
  /**
   * Every variable made by newVariable is recorded here so reset can return it to the pool.
   */
  private SolverVariable[] variables = new SolverVariable[POOL_SIZE];
  private int variableArrayCount = 0;
  private ArrayRow[] rowPool = new ArrayRow[32];
  private HashMap<String, SolverVariable> variablesByName = null;

  public LinearSolver() {

    // clearRows runs before cache is assigned. This works only because every slot of the fresh
    // array is null, so the pool is never touched.
    rows = new ArrayRow[rowCapacity];
    clearRows();
    cache = new SolverCache();
    objective = new ObjectiveRow(cache);
    tempRow = new ArrayRow(cache);
  }

  /**
   * Primal phase. It asks the objective for an entering variable, chooses the leaving row by the
   * smallest ratio, and pivots. It stops when there is no candidate, when no row qualifies, when a
   * candidate repeats, or at the iteration cap, and returns the iteration count.
   */
  private final int pivot(SolverRow objective, boolean getNegativeVariable) {
    int index;
    boolean done = false;
    int i = 0;
    for (index = 0; index < variableCount; index++) {
      visited[index] = false;
    }
    while (!done) {
      i++;

      // Cap on iterations: with variableCount 5, the loop returns once i reaches 10.
      if (i >= variableCount * 2) {
        return i;
      }

      // Marking the objective's key as visited keeps it from being picked as the entering
      // variable.
      if (objective.getKey() != null) {
        visited[objective.getKey().id] = true;
      }

      SolverVariable pivotCandidate = objective
          .getPivotCandidate(this, visited);
      if (pivotCandidate != null) {
        // A candidate seen before means the search is cycling, so it stops.
        if (visited[pivotCandidate.id]) {
          return i;
        }
        visited[pivotCandidate.id] = true;
      }

      if (pivotCandidate != null) {
        // pivot away this variable in the objective row
        float at = Float.MAX_VALUE;
        int pivotRow = -1;
        for (int r = 0; r < rowCount; r++) {
          ArrayRow tableauRow = rows[r];
          // Rows whose basic variable is UNRESTRICTED, and simple definitions, never take part in
          // the ratio test.
          if (tableauRow.variable.type == SolverVariable.SolverVariableType.UNRESTRICTED) {
            continue;
          }
          if (tableauRow.isSimpleDefinition) {
            continue;
          }
          if (tableauRow.hasVariable(pivotCandidate)) {
            float a_j =
                tableauRow.variables
                    .get(pivotCandidate);
            if (a_j < 0) {
              // Ratio test: a row with constant 6 and coefficient -2 gives 3 and beats a row with
              // constant 4 and coefficient -1, which gives 4. The strict comparison keeps the
              // earliest row on ties.
              float value = -tableauRow.constantValue / a_j;
              if (value < at) {
                at = value;
                pivotRow = r;
              }
            }
          }
        }
        if (pivotRow > -1) {
          // the variable associated with pivotRow can enter
          // the basis at the variable pivotCandidate if pivotCandidate is free to
          // enter the basis
          ArrayRow pivotRowRef = rows[pivotRow];
          // The old basic variable loses its definition before the swap. Then whatever variable
          // pivot leaves as the row's basic variable records this row index.
          pivotRowRef.variable.definitionId = -1;
          pivotRowRef.pivot(pivotCandidate);
          SolverVariable pivotVariable = pivotRowRef.variable;
          pivotVariable.definitionId = pivotRow;
          pivotVariable.updateReferencesWithNewDefinition(pivotRowRef);
        } else {
          done = true;
        }
      } else {
        done = true;
      }
    }
    return i;
  }

  private void clearRows() {
    // Walks the whole array, not just rowCount, so stale rows past the live count are released
    // too.
    for (int i = 0; i < rows.length; i++) {
      ArrayRow row = rows[i];
      if (row != null) {
        cache.arrayRowPool.release(row);
      }
      rows[i] = null;
    }
  }

  private final void cleanupRow(ArrayRow row) {
    // With no rows there is nothing to substitute. Otherwise existing definitions are folded into
    // the row, and a row left with no variables becomes a simple definition.
    if (rowCount > 0) {
      row.variables.updateFromSystem(row, rows);
      if (row.variables.currentSize == 0) {
        row.isSimpleDefinition = true;
      }
    }
  }

  private SolverVariable newVariable(SolverVariable.SolverVariableType type, String prefix) {
    SolverVariable acquired = cache.solverVariablePool.acquire();

    // Takes a pooled variable and resets it, or builds a new one when the pool is empty.
    if (acquired == null) {
      acquired = new SolverVariable(type, prefix);
      acquired.setType(type, prefix);
    } else {
      acquired.reset();
      acquired.setType(type, prefix);
    }
    // The tracking array doubles when full, for example from 1000 to 2000 slots when the 1001st
    // variable arrives.
    if (variableArrayCount >= POOL_SIZE) {
      POOL_SIZE *= 2;
      variables = Arrays.copyOf(variables, POOL_SIZE);
    }
    variables[variableArrayCount++] = acquired;

    return acquired;
  }

  private void initErrors(ArrayRow row) {
    row.addError(this, 0);
  }

  private final void insertRow(ArrayRow row) {
    // A row left in this slot by an earlier rowCount decrement in addConstraintRow goes back to
    // the pool first. addConstraintRow grows the arrays beforehand so the slot exists.
    if (rows[rowCount] != null) {
      cache.arrayRowPool.release(rows[rowCount]);
    }
    rows[rowCount] = row;
    row.variable.definitionId = rowCount;
    rowCount++;
    row.variable.updateReferencesWithNewDefinition(row);
  }

  private void updateVariableValues() {
    for (int i = 0; i < rowCount; i++) {
      ArrayRow row = rows[i];
      // Only the basic variables of live rows are written; every other variable keeps its previous
      // computedValue.
      row.variable.computedValue = row.constantValue;
    }
  }

  /**
   * Builds a dimension-percent row, with an error term of strength 0 when requested, and returns
   * it without adding it to the system.
   */
  public static ArrayRow createRow(LinearSolver linearSolver, SolverVariable variableA, SolverVariable variableB,
                                   SolverVariable variableC, float value, boolean withError) {
    ArrayRow row = linearSolver.acquireRow();

    if (withError) {
      linearSolver.initErrors(row);
    }

    return row.createRowDimensionPercent(variableA, variableB, variableC, value);
  }

  // Pivots rows with a negative constant until every restricted row is feasible.
  private int dualOptimize(SolverRow goal) throws Exception {
    // Returns 0 when no restricted row has a negative constant, and otherwise the number of passes
    // made.
    int tries = 0;
    boolean complete;

    complete = true;
    for (int i = 0; i < rowCount; i++) {
      ArrayRow tableauRow = rows[i];
      if (tableauRow.variable.type == SolverVariable.SolverVariableType.UNRESTRICTED) {
        continue;
      }
      if (tableauRow.constantValue < 0) {
        complete = false;
        break;
      }
    }

    if (!complete) {
      boolean done = false;
      tries = 0;
      while (!done) {
        tries++;

        float min = Float.MAX_VALUE;
        int strength = 0;
        int pivotRowIndex = -1;
        int pivotColumn = -1;
        for (int i = 0; i < rowCount; i++) {
          ArrayRow current = rows[i];
          if (current.variable.type == SolverVariable.SolverVariableType.UNRESTRICTED) {
            continue;
          }
          if (current.isSimpleDefinition) {
            continue;
          }

          if (current.constantValue < 0) {
            // Columns start at 1 because ids handed out here start at 1.
            for (int j = 1; j < variableCount; j++) {
              SolverVariable candidate = cache.indexedVariables[j];
              float a_j = current.variables.get(candidate);
              if (a_j <= 0) {
                continue;
              }
              // The first candidate pushes strength up to 6. After that, only strengthVector[6]
              // divided by the coefficient is compared. For example, a first candidate with value
              // 4 and coefficient 2 gives 2, and a later one with value 1 and coefficient 1 gives
              // 1 and replaces it.
              for (int k = 0; k < 7; k++) {
                float value = candidate.strengthVector[k] / a_j;
                if (value < min && k == strength) {
                  min = value;
                  pivotRowIndex = i;
                  pivotColumn = j;
                } else if (k > strength) {
                  strength = k;
                  min = value;
                  pivotRowIndex = i;
                  pivotColumn = j;
                }
              }
            }
          }
        }
        if (pivotRowIndex != -1) {
          // try to pivot
          ArrayRow pivotRowRef = rows[pivotRowIndex];
          // Same definition handover as in pivot: clear the old basic variable, then point the new
          // one at this row.
          pivotRowRef.variable.definitionId = -1;

          ArrayRow tempRow = pivotRowRef;

          tempRow.pivot(cache.indexedVariables[pivotColumn]);
          SolverVariable pivotVar = tempRow.variable;
          pivotVar.definitionId = pivotRowIndex;
          pivotVar.updateReferencesWithNewDefinition(tempRow);
        } else {
          done = true;
        }
        // Cap on passes: with variableCount 9, it stops after the fifth pass, because 9 / 2 is 4
        // in integer division.
        if (tries > variableCount / 2) {
          done = true;
        }
      }
    }
    return tries;
  }

  public static SolverMetrics getInstance() {
    return instance;
  }

  private void growArrays() {
    // Doubles the capacity and applies it to rows, indexedVariables, visited and both limits.
    // visited is reallocated rather than copied because pivot clears it on every call.
    rowCapacity *= 2;
    rows = Arrays.copyOf(rows, rowCapacity);
    cache.indexedVariables = Arrays.copyOf(cache.indexedVariables, rowCapacity);
    visited = new boolean[rowCapacity];
    variableCapacity = rowCapacity;
    rowLimit = rowCapacity;
  }

  public void minimize() throws Exception {
    // With optimize set and every live row already a simple definition, the constants are the
    // answer, so only the values are copied out.
    if (optimize) {
      boolean fullySolved = true;
      for (int i = 0; i < rowCount; i++) {
        ArrayRow row = rows[i];
        if (!row.isSimpleDefinition) {
          fullySolved = false;
          break;
        }
      }
      if (!fullySolved) {
        solveObjective(objective);
      } else {
        updateVariableValues();
      }
    } else {
      solveObjective(objective);
    }
  }

  void solveObjective(SolverRow objective) throws Exception {
    // Order matters: existing definitions are substituted into the objective, feasibility is
    // restored, the objective is reduced, and only then are values published.
    cleanupRow((ArrayRow) objective);

    dualOptimize(objective);
    pivot(objective, false);
    updateVariableValues();
  }

  public void reset() {
    // Every indexed variable is reset, including anchor variables. Those are not in the variables
    // array, so they are not returned to the pool.
    for (int i = 0; i < cache.indexedVariables.length; i++) {
      SolverVariable variable = cache.indexedVariables[i];
      if (variable != null) {
        variable.reset();
      }
    }
    cache.solverVariablePool.releaseAll(variables, variableArrayCount);
    variableArrayCount = 0;
    Arrays.fill(cache.indexedVariables, null);
    if (variablesByName != null) {
      variablesByName.clear();
    }
    lastVariableId = 0;
    objective.clear();
    variableCount = 1;
    // used flags are cleared on the live rows before clearRows hands every row back to the pool.
    for (int i = 0; i < rowCount; i++) {
      rows[i].used = false;
    }
    clearRows();
    rowCount = 0;
  }

  /**
   * Takes four anchor variables from each container and adds two hard rows through
   * createRowWithAngle. The vertical row uses sin(angle) * radius and the horizontal row uses
   * cos(angle) * radius, with angle in radians: angle 0 and radius 10 give 0 and 10.
   */
  public void addCentering(LayoutContainer leftSide, LayoutContainer rightSide, float angle, int radius) {
    SolverVariable centerX1 = createObjectVariable(leftSide.getAnchor(LayoutAnchor.AnchorType.LEFT));
    SolverVariable centerY1 = createObjectVariable(leftSide.getAnchor(LayoutAnchor.AnchorType.TOP));

    SolverVariable centerX2 = createObjectVariable(leftSide.getAnchor(LayoutAnchor.AnchorType.RIGHT));
    SolverVariable centerY2 = createObjectVariable(leftSide.getAnchor(LayoutAnchor.AnchorType.BOTTOM));

    SolverVariable leftX1 = createObjectVariable(rightSide.getAnchor(LayoutAnchor.AnchorType.LEFT));
    SolverVariable leftY1 = createObjectVariable(rightSide.getAnchor(LayoutAnchor.AnchorType.TOP));
    SolverVariable leftX2 = createObjectVariable(rightSide.getAnchor(LayoutAnchor.AnchorType.RIGHT));
    SolverVariable leftY2 = createObjectVariable(rightSide.getAnchor(LayoutAnchor.AnchorType.BOTTOM));

    ArrayRow row1 = acquireRow();
    row1.createRowWithAngle(centerY1, centerY2, leftY1, leftY2, (float) (Math.sin(angle) * radius));
    addConstraintRow(row1);
    row1 = acquireRow();
    row1.createRowWithAngle(centerX1, centerX2, leftX1, leftX2, (float) (Math.cos(angle) * radius));
    addConstraintRow(row1);
  }

  public void addConstraint(SolverVariable a, SolverVariable b, int m1, float bias, SolverVariable c,
                            SolverVariable d, int m2, int strength) {
    ArrayRow row = acquireRow();
    row.createRowCentering(a, b, m1, bias, c, d, m2);
    // Every strength other than 6 adds error terms through addError; strength 6 leaves the row
    // without them. The same rule applies in addEquality, addRatio and the strength variants.
    if (strength != 6) {
      row.addError(this, strength);
    }
    addConstraintRow(row);
  }

  public void addConstraintRow(ArrayRow row) {
    if (row == null) {
      return;
    }

    boolean addedFully = false;
    // Grows ahead of time: with rowLimit 32 and rowCount 31, the arrays double to 64 before the
    // row is placed.
    if (rowCount + 1 >= rowLimit || variableCount + 1 >= variableCapacity) {
      growArrays();
    }

    if (!row.isSimpleDefinition) {
      cleanupRow(row);
      // A row that becomes empty after substitution adds nothing and is dropped.
      if (row.isEmpty()) {
        return;
      }
      row.ensurePositiveConstant();

      // When chooseSubject returns true, the row is inserted with a fresh slack as its basic
      // variable. A copy of the row then serves as the objective for pivot.
      if (row.chooseSubject(this)) {
        SolverVariable extra = createSlackVariable();
        row.variable = extra;
        insertRow(row);
        tempRow.updateFromRow(row);
        pivot(tempRow, true);
        // If the slack has lost its definition, the row is removed from the live count. It stays
        // in its slot until insertRow or clearRows releases it.
        if (extra.definitionId == -1) {
          if (row.variable == extra) {
            SolverVariable pivotCandidate = row.pickPivot(extra);
            if (pivotCandidate != null) {
              row.pivot(pivotCandidate);
            }
          }
          if (!row.isSimpleDefinition) {
            row.variable.updateReferencesWithNewDefinition(row);
          }
          rowCount--;
        }
        // Marks the row as handled so the insertRow at the end does not place it a second time.
        addedFully = true;
      }

      // A non-simple row without a key variable is not inserted.
      if (!row.hasKeyVariable()) {
        return;
      }
    }

    if (!addedFully) {
      insertRow(row);
    }
  }

  public ArrayRow addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
    ArrayRow row = acquireRow();
    row.createRowEquals(a, b, margin);
    if (strength != 6) {
      row.addError(this, strength);
    }
    addConstraintRow(row);
    return row;
  }

  public void addConstant(SolverVariable var, int constantValue) {
    // If var is already basic in a simple row, the constant is overwritten: addConstant(var, 40)
    // on such a row sets its constant to 40. A basic row with no variables becomes a simple
    // definition. Any other basic row gets a new equality row, and a non-basic var gets a new
    // definition row.
    if (var.definitionId != -1) {
      ArrayRow row = rows[var.definitionId];
      if (row.isSimpleDefinition) {
        row.constantValue = constantValue;
      } else {
        if (row.variables.currentSize == 0) {
          row.isSimpleDefinition = true;
          row.constantValue = constantValue;
        } else {
          ArrayRow newRow = acquireRow();
          newRow.createRowEqualsValue(var, constantValue);
          addConstraintRow(newRow);
        }
      }
    } else {
      ArrayRow row = acquireRow();
      row.createRowDefinition(var, constantValue);
      addConstraintRow(row);
    }
  }

  public void addGreaterThan(SolverVariable a, SolverVariable b, boolean withError) {
    ArrayRow row = acquireRow();
    SolverVariable slackvar = createExtraSlackVariable();
    slackvar.strength = 0;
    row.createRowGreaterThan(a, b, slackvar, 0);
    if (withError) {
      // The error length is the negated slack coefficient cast to int: a coefficient of -1 gives
      // length 1. The error term has strength 1 here.
      int length = (int) (row.variables.get(slackvar) * -1);
      addErrorTerm(row, length, 1);
    }
    addConstraintRow(row);
  }

  public void addGreaterThanStrength(SolverVariable a, SolverVariable b, int margin, int strength) {
    ArrayRow row = acquireRow();
    SolverVariable slackvar = createExtraSlackVariable();
    slackvar.strength = 0;
    row.createRowGreaterThan(a, b, slackvar, margin);
    if (strength != 6) {
      int length = (int) (row.variables.get(slackvar) * -1);
      addErrorTerm(row, length, strength);
    }
    addConstraintRow(row);
  }

  public void addLowerThan(SolverVariable a, SolverVariable b, boolean withError) {
    ArrayRow row = acquireRow();
    SolverVariable slackvar = createExtraSlackVariable();
    slackvar.strength = 0;
    row.createRowLowerThan(a, b, slackvar, 0);
    if (withError) {
      int length = (int) (row.variables.get(slackvar) * -1);
      addErrorTerm(row, length, 1);
    }
    addConstraintRow(row);
  }

  public void addLowerThanStrength(SolverVariable a, SolverVariable b, int margin, int strength) {
    ArrayRow row = acquireRow();
    SolverVariable slackvar = createExtraSlackVariable();
    slackvar.strength = 0;
    row.createRowLowerThan(a, b, slackvar, margin);
    if (strength != 6) {
      int length = (int) (row.variables.get(slackvar) * -1);
      addErrorTerm(row, length, strength);
    }
    addConstraintRow(row);
  }

  public void addRatio(SolverVariable a, SolverVariable b, SolverVariable c, SolverVariable d, float ratio, int strength) {
    ArrayRow row = acquireRow();
    row.createRowDimensionRatio(a, b, c, d, ratio);
    if (strength != 6) {
      row.addError(this, strength);
    }
    addConstraintRow(row);
  }

  void addErrorTerm(ArrayRow row, int length, int strength) {
    SolverVariable variable = createErrorVariable(strength, null);
    row.addSingleError(variable, length);
  }

  /**
   * Error variables are added to the objective, unlike slack variables. Every create method
   * advances lastVariableId and variableCount together.
   */
  public SolverVariable createErrorVariable(int strength, String prefix) {
    if (variableCount + 1 >= variableCapacity) {
      growArrays();
    }
    SolverVariable variable = newVariable(SolverVariable.SolverVariableType.ERROR, prefix);

    lastVariableId++;
    variableCount++;
    variable.id = lastVariableId;
    variable.strength = strength;
    cache.indexedVariables[lastVariableId] = variable;
    objective.addVariable(variable);
    return variable;
  }

  public SolverVariable createSlackVariable() {
    if (variableCount + 1 >= variableCapacity) {
      growArrays();
    }
    SolverVariable variable = newVariable(SolverVariable.SolverVariableType.SLACK, null);
    lastVariableId++;
    variableCount++;
    variable.id = lastVariableId;
    cache.indexedVariables[lastVariableId] = variable;
    return variable;
  }

  /**
   * Returns null both for a null anchor and for any object that is not a LayoutAnchor.
   */
  public SolverVariable createObjectVariable(Object anchor) {
    SolverVariable variable = null;
    if (anchor == null) {
      return null;
    }
    if (variableCount + 1 >= variableCapacity) {
      growArrays();
    }
    if (anchor instanceof LayoutAnchor) {
      LayoutAnchor layoutAnchor = (LayoutAnchor) anchor;
      variable = layoutAnchor.getSolverVariable();
      if (variable == null) {
        layoutAnchor.resetSolverVariable(cache);
        variable = layoutAnchor.getSolverVariable();
      }
      // An anchor variable is registered again when it has no id, when its id is past
      // lastVariableId (for example after a reset), or when its slot is empty. An old id is reset
      // first, and the variable is marked UNRESTRICTED.
      if (variable.id == -1 || variable.id > lastVariableId || cache.indexedVariables[variable.id] == null) {
        if (variable.id != -1) {
          variable.reset();
        }
        lastVariableId++;
        variableCount++;
        variable.id = lastVariableId;
        variable.type = SolverVariable.SolverVariableType.UNRESTRICTED;
        cache.indexedVariables[lastVariableId] = variable;
      }
    }
    return variable;
  }

  public ArrayRow acquireRow() {
    ArrayRow row = cache.arrayRowPool.acquire();

    if (row == null) {
      row = new ArrayRow(cache);
    } else {
      row.reset();
    }
    // Every row acquisition, pooled or new, calls SolverVariable.increaseErrorId.
    SolverVariable.increaseErrorId();
    return row;
  }

  public SolverVariable createExtraSlackVariable() {
    if (variableCount + 1 >= variableCapacity) {
      growArrays();
    }
    // Same steps as createSlackVariable.
    SolverVariable variable = newVariable(SolverVariable.SolverVariableType.SLACK, null);

    lastVariableId++;
    variableCount++;
    variable.id = lastVariableId;
    cache.indexedVariables[lastVariableId] = variable;
    return variable;
  }

  public SolverCache getCache() {
    return cache;
  }

  public int getRoundedValue(Object obj) {
    // Throws ClassCastException for a non-anchor and returns 0 when the anchor has no variable.
    LayoutAnchor layoutAnchor = (LayoutAnchor) obj;
    SolverVariable variable = layoutAnchor.getSolverVariable();
    int value = 0;
    if (variable != null) {
      // Adding 0.5 then truncating rounds half up for positive values: 12.5 gives 13 and 12.4
      // gives 12. For negatives, -2.7 gives -2, since the cast truncates toward zero.
      value = (int) (variable.computedValue + 0.5f);
    }
    return value;
  }

  /**
   * Shared contract for the objective and the temporary row: add a variable, offer a pivot
   * candidate while skipping visited flags, copy another row, clear, and expose the key variable.
   */
  interface SolverRow {

    void addVariable(SolverVariable var);

    SolverVariable getPivotCandidate(LinearSolver solver, boolean[] avoid);

    void updateFromRow(SolverRow row);

    void clear();

    SolverVariable getKey();
  }
}
