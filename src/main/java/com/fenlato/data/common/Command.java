/*
 * Declares a single action with no arguments and no result, run through executeCommand.
 */
package com.fenlato.data.common;

public interface Command {

    void executeCommand();
}
