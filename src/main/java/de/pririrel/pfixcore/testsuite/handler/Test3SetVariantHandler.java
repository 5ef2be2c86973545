/*
 * Sets the session's variant from a submitted name and shows the current variant back in the form.
 * The servlet writes the variant into each answer's page element.
 */
package de.pririrel.pfixcore.testsuite.handler;

import de.pririrel.pfixcore.testsuite.wrapper.Test3SetVariant;
import de.pririrel.pfixcore.workflow.Context;
import de.pririrel.pfixcore.workflow.IHandler;

/**
 * Sets the context's variant to the submitted name.
 */
public class Test3SetVariantHandler implements IHandler<Test3SetVariant> {

    public void handleSubmittedData(Context context, Test3SetVariant wrapper) {
        context.setVariant(wrapper.getName());
    }

    public void retrieveCurrentStatus(Context context, Test3SetVariant wrapper) {
        if (context.getVariant() != null) {
            wrapper.setName(context.getVariant());
        }
    }
}
