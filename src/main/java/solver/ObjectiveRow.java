package solver;

/**
 * The row minimized by the solver. Each error variable joins it with a weight that grows tenfold
 * per strength, so a stronger constraint gives way last.
 */
class ObjectiveRow extends ArrayRow {

    ObjectiveRow(SolverCache cache) {
        super(cache);
    }

    @Override
    public void addVariable(SolverVariable var) {
        var.strengthVector[var.strength] = 1;
        variables.add(this, var, (float) Math.pow(10, var.strength));
    }
}
