package de.pririrel.pfixcore.example;

import de.pririrel.pfixcore.example.iwrapper.TShirt;
import de.pririrel.pfixcore.workflow.Context;
import de.pririrel.pfixcore.workflow.IHandler;

import java.util.function.Consumer;

/**
 * Stores a t-shirt order. Size XL in colour 2 is out of stock.
 */
public class TShirtHandler implements IHandler<TShirt> {

    /**
     * An order as stored in the context, also by ScriptingTShirtHandler.
     */
    public record Order(String size, Integer color, Integer[] features) {

        /**
         * Puts the order back through a wrapper's setters.
         */
        public void putBack(Consumer<String> setSize, Consumer<Integer> setColor, Consumer<Integer[]> setFeature) {
            setSize.accept(size);
            setColor.accept(color);
            if (features != null) {
                setFeature.accept(features);
            }
        }
    }

    public void handleSubmittedData(Context context, TShirt wrapper) {
        if ("XL".equals(wrapper.getSize()) && wrapper.getColor() == 2) {
            wrapper.addSCodeSize(StatusCodeLib.TSHIRT_SIZECOLOR_OUTOF_STOCK);
            return;
        }
        context.put("tshirt", new Order(wrapper.getSize(), wrapper.getColor(), wrapper.getFeature()));
    }

    public void retrieveCurrentStatus(Context context, TShirt wrapper) {
        Order order = (Order) context.get("tshirt");
        if (order != null) {
            order.putBack(wrapper::setSize, wrapper::setColor, wrapper::setFeature);
        }
    }
}
