/*
 * Handles a page with no input by doing nothing, so a POST is taken whenever its wrapper loads
 * without codes, and display sets nothing back.
 */
package de.pririrel.pfixcore.testsuite.handler;

import de.pririrel.pfixcore.testsuite.wrapper.NoInputNoError;
import de.pririrel.pfixcore.workflow.Context;
import de.pririrel.pfixcore.workflow.IHandler;

/**
 * Takes a submit without input and records nothing.
 */
public class NoInputNoErrorHandler implements IHandler<NoInputNoError> {

    public void handleSubmittedData(Context context, NoInputNoError wrapper) {
    }

    public void retrieveCurrentStatus(Context context, NoInputNoError wrapper) {
    }
}
