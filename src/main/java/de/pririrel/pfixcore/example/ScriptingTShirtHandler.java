/*
 * Stores a submitted scripting t-shirt order in the context under "scriptingtshirt" as the Order
 * record that TShirtHandler also uses, and adds a success page message. On display, the stored
 * order is put back through the wrapper's setters.
 */
package de.pririrel.pfixcore.example;

import de.pririrel.pfixcore.example.TShirtHandler.Order;
import de.pririrel.pfixcore.example.iwrapper.ScriptingTShirt;
import de.pririrel.pfixcore.workflow.Context;
import de.pririrel.pfixcore.workflow.IHandler;

/**
 * The handler bean "scriptedHandler" of ScriptingTShirt.
 */
public class ScriptingTShirtHandler implements IHandler<ScriptingTShirt> {

    public void handleSubmittedData(Context context, ScriptingTShirt wrapper) {
        context.put("scriptingtshirt", new Order(wrapper.getSize(), wrapper.getColor(), wrapper.getFeature()));
        // With no args and no level, the rendered message gets an empty level attribute.
        context.addPageMessage(StatusCodeLib.TSHIRT_SCRIPTING_SUCCESS, null, null);
    }

    public void retrieveCurrentStatus(Context context, ScriptingTShirt wrapper) {
        Order order = (Order) context.get("scriptingtshirt");
        if (order != null) {
            order.putBack(wrapper::setSize, wrapper::setColor, wrapper::setFeature);
        }
    }
}
