/*
 * Wrapper bound by annotation to NoInputNoErrorHandler; it registers no parameters of its own and
 * only runs the superclass registration.
 */
package de.pririrel.pfixcore.testsuite.wrapper;

import de.pririrel.pfixcore.generator.IWrapperImpl;
import de.pririrel.pfixcore.generator.UseHandlerClass;
import de.pririrel.pfixcore.testsuite.handler.NoInputNoErrorHandler;

@UseHandlerClass(NoInputNoErrorHandler.class)
public class NoInputNoError extends IWrapperImpl {

    protected synchronized void registerParams() {
        super.registerParams();
    }

}
