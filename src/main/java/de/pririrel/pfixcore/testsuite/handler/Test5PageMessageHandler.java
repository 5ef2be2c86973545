/*
 * Answers each taken submit with one info-level page message whose code lives in StatusCodeLib's
 * first message document. Nothing is stored, so display leaves the wrapper as it is.
 */
package de.pririrel.pfixcore.testsuite.handler;

import de.pririrel.pfixcore.example.StatusCodeLib;
import de.pririrel.pfixcore.testsuite.wrapper.Test5PageMessage;
import de.pririrel.pfixcore.workflow.Context;
import de.pririrel.pfixcore.workflow.IHandler;
import de.pririrel.util.statuscodes.StatusCode;

/**
 * Adds one page message to the answer of a submit.
 */
public class Test5PageMessageHandler implements IHandler<Test5PageMessage> {
    public final static StatusCode TEST5_PAGE_MESSAGE = new StatusCode("test5.PAGE_MESSAGE", StatusCodeLib.__URI[0]);

    public void handleSubmittedData(Context context, Test5PageMessage wrapper) {
        // The arg "test5" fills a {0} placeholder if the message text has one.
        context.addPageMessage(TEST5_PAGE_MESSAGE, new String[] { "test5" }, "info");
    }

    public void retrieveCurrentStatus(Context context, Test5PageMessage wrapper) {
    }
}
