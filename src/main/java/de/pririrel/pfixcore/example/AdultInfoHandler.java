/*
 * Keeps an adult-info form's two values in the session context under "adult" and "date", and puts
 * them back into a new wrapper when the page is shown.
 */
package de.pririrel.pfixcore.example;

import de.pririrel.pfixcore.example.iwrapper.AdultInfo;
import de.pririrel.pfixcore.workflow.Context;
import de.pririrel.pfixcore.workflow.IHandler;

import java.util.Date;

public class AdultInfoHandler implements IHandler<AdultInfo> {

    public void handleSubmittedData(Context context, AdultInfo wrapper) {
        context.put("adult", wrapper.getAdult());
        context.put("date", wrapper.getDate());
    }

    public void retrieveCurrentStatus(Context context, AdultInfo wrapper) {
        // Only stored values go back, so a key never submitted leaves the wrapper's param as it
        // is.
        if (context.get("adult") != null) {
            wrapper.setAdult((Boolean) context.get("adult"));
        }
        if (context.get("date") != null) {
            wrapper.setDate((Date) context.get("date"));
        }
    }
}
