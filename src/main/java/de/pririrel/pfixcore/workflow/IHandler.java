package de.pririrel.pfixcore.workflow;

import de.pririrel.pfixcore.generator.IWrapperImpl;

/**
 * Handles the submits of one kind of wrapper.
 */
public interface IHandler<T extends IWrapperImpl> {

    /**
     * Handles a submit that passed its checks. A status code added to the wrapper refuses it.
     */
    void handleSubmittedData(Context context, T wrapper) throws Exception;

    /**
     * Puts the context's current values back into the wrapper through its setters.
     */
    void retrieveCurrentStatus(Context context, T wrapper) throws Exception;
}
