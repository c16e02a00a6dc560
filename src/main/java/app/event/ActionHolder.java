/*
 * Immutable wrapper that carries one Action reference, set once in the constructor and read back
 * through getAction.
 */
package app.event;

import com.fenlato.data.common.Action;

public final class ActionHolder {
    private final Action action;

    public ActionHolder(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
