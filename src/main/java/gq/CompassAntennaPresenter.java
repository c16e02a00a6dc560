package gq;

import com.fenlato.data.common.Action;

import java.util.Map;

/**
 * The receiver set-up screen's presenter under its obfuscated name: the primary and secondary
 * buttons' actions with the screen's values.
 */
public interface CompassAntennaPresenter {

    void executePrimaryAction(Action action, Map<String, ?> params);

    void executeSecondaryAction(Action action, Map<String, ?> params);
}
