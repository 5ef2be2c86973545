/*
 * Holds one session's state for the handlers: a key-value store, a variant name and the page
 * messages of the answer being built. PageServlet keeps one per HTTP session, clears the messages
 * at each request and locks on it while the request runs, so these plain collections are used
 * under that lock.
 */
package de.pririrel.pfixcore.workflow;

import de.pririrel.pfixcore.generator.StatusCodeInfo;
import de.pririrel.util.statuscodes.StatusCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One user's session: what the handlers store, the current variant, and the page messages of the
 * current answer.
 */
public class Context {
    private final Map<String, Object> store = new HashMap<>();
    private final List<StatusCodeInfo> pageMessages = new ArrayList<>();
    private String variant;

    public Object get(String key) {
        return store.get(key);
    }

    public void put(String key, Object value) {
        store.put(key, value);
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public void addPageMessage(StatusCode scode, String[] args, String level) {
        pageMessages.add(new StatusCodeInfo(scode, args, level));
    }

    public List<StatusCodeInfo> getPageMessages() {
        return pageMessages;
    }
}
