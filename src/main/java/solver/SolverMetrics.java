package solver;

/**
 * Counters of a solve. LinearSolver keeps a shared instance slot for it; nothing records into it.
 */
public class SolverMetrics {
}
