/*
 * Wrapper bound by annotation to Test5PageMessageHandler; it declares no parameters of its own and
 * only runs the superclass registration.
 */
package de.pririrel.pfixcore.testsuite.wrapper;

import de.pririrel.pfixcore.generator.IWrapperImpl;
import de.pririrel.pfixcore.generator.UseHandlerClass;
import de.pririrel.pfixcore.testsuite.handler.Test5PageMessageHandler;

@UseHandlerClass(Test5PageMessageHandler.class)
public class Test5PageMessage extends IWrapperImpl {

    protected synchronized void registerParams() {
        super.registerParams();
    }

}
