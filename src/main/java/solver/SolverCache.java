package solver;

/**
 * What the solver shares with its rows and anchors: the variables by id and the pools of rows and
 * variables reused between solves.
 */
public class SolverCache {
    private static final int POOL_SIZE = 256;

    final ObjectPool<ArrayRow> arrayRowPool = new SimpleObjectPool<>(POOL_SIZE);
    final ObjectPool<SolverVariable> solverVariablePool = new SimpleObjectPool<>(POOL_SIZE);
    SolverVariable[] indexedVariables = new SolverVariable[32];
}
