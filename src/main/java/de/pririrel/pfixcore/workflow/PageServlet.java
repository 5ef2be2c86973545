/*
 * Maps each init-param either to a page, when its class is a wrapper, or to a handler bean
 * instance, then binds each page to a handler through its wrapper's annotations. Each request
 * picks the page from the path and builds a new wrapper. On POST it loads the wrapper and lets the
 * handler take it, then answers with an XML page of values, errors and messages. The session's
 * Context is the shared state, and status code texts are read once per message document and
 * cached.
 */
package de.pririrel.pfixcore.workflow;

import de.pririrel.pfixcore.generator.IWrapperImpl;
import de.pririrel.pfixcore.generator.IWrapperParam;
import de.pririrel.pfixcore.generator.StatusCodeInfo;
import de.pririrel.pfixcore.generator.UseHandlerBeanRef;
import de.pririrel.pfixcore.generator.UseHandlerClass;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves each page through its wrapper and its handler. The init-params name each page's wrapper
 * class and each handler bean's class. The answer is a small XML document.
 */
public class PageServlet extends HttpServlet {
    /**
     * Maps page name to wrapper class; a new wrapper is made per request, so wrappers never carry
     * state between requests.
     */
    private final Map<String, Class<? extends IWrapperImpl>> pages = new HashMap<>();
    private final Map<String, IHandler<IWrapperImpl>> handlers = new HashMap<>();
    /**
     * Maps each message document to its code-to-text map, filled lazily while rendering; requests
     * of different sessions can render at the same time.
     */
    private final Map<URI, Map<String, String>> messages = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public void init() throws ServletException {
        try {
            Map<String, Object> beans = new HashMap<>();
            for (String name : Collections.list(getInitParameterNames())) {
                // Every init-param value must be a loadable class name, and a non-wrapper class
                // needs a public no-arg constructor, or init fails.
                Class<?> type = Class.forName(getInitParameter(name));
                if (IWrapperImpl.class.isAssignableFrom(type)) {
                    pages.put(name, type.asSubclass(IWrapperImpl.class));
                } else {
                    beans.put(name, type.getConstructor().newInstance());
                }
            }
            for (Map.Entry<String, Class<? extends IWrapperImpl>> page : pages.entrySet()) {
                UseHandlerClass byClass = page.getValue().getAnnotation(UseHandlerClass.class);
                // UseHandlerClass wins and gets its own instance per page; otherwise the wrapper
                // must carry UseHandlerBeanRef, so each wrapper needs one of the two.
                Object handler = byClass != null ? byClass.value().getConstructor().newInstance()
                        : beans.get(page.getValue().getAnnotation(UseHandlerBeanRef.class).value());
                // A bean ref that names no init-param gives null and stops init with this message.
                handlers.put(page.getKey(), (IHandler<IWrapperImpl>) Objects.requireNonNull(handler, "No handler for page " + page.getKey()));
            }
        } catch (ReflectiveOperationException e) {
            throw new ServletException(e);
        }
    }

    /**
     * GET shows the context's current values. POST loads the form into the wrapper and hands a
     * submit without status codes to the handler.
     */
    protected void service(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        // Path info "/tshirt" gives page "tshirt"; an unknown or missing page has no handler and
        // gets 404.
        String page = req.getPathInfo() == null ? "" : req.getPathInfo().substring(1);
        IHandler<IWrapperImpl> handler = handlers.get(page);
        if (handler == null) {
            res.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        HttpSession session = req.getSession();
        Context context = (Context) session.getAttribute("context");
        if (context == null) {
            context = new Context();
            session.setAttribute("context", context);
        }
        String answer;
        try {
            // Locking the session's context keeps two requests of one session from interleaving
            // their handler calls and page messages.
            synchronized (context) {
                // Page messages belong to one answer, so those of the previous request are dropped
                // first.
                context.getPageMessages().clear();
                boolean post = "POST".equals(req.getMethod());
                IWrapperImpl wrapper = pages.get(page).getConstructor().newInstance();
                // load returns true when any code was recorded, so a POST is taken only if every
                // param passed; a GET is never taken.
                boolean taken = post && !wrapper.load(req.getParameterMap());
                if (taken) {
                    handler.handleSubmittedData(context, wrapper);
                    // A handler refuses a submit by adding a code to the wrapper, as TShirtHandler
                    // does for size XL in colour 2.
                    taken = !wrapper.hasErrors();
                }
                if (taken) {
                    // After a taken submit, a new wrapper is filled only by retrieveCurrentStatus,
                    // so the answer shows the stored state rather than the raw input.
                    wrapper = pages.get(page).getConstructor().newInstance();
                }
                // A refused or failing POST skips retrieveCurrentStatus, so the answer echoes the
                // user's strings next to their errors.
                if (!post || taken) {
                    handler.retrieveCurrentStatus(context, wrapper);
                }
                // Rendering inside the lock keeps the page messages from changing while they are
                // written.
                answer = render(page, taken, wrapper, context);
            }
        } catch (Exception e) {
            throw new ServletException(e);
        }
        res.setContentType("application/xml;charset=UTF-8");
        res.getWriter().write(answer);
    }

    private String render(String page, boolean taken, IWrapperImpl wrapper, Context context) {
        // For page tshirt with no variant, this begins with <page name="tshirt" variant=""
        // taken="false">.
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<page name=\"").append(escape(page))
                .append("\" variant=\"").append(escape(context.getVariant())).append("\" taken=\"").append(taken).append("\">\n");
        for (IWrapperParam param : wrapper.getParams().values()) {
            String[] values = param.getStringValue();
            // A param that loaded nothing has null strings and writes no value element.
            for (int i = 0; values != null && i < values.length; i++) {
                xml.append("  <value param=\"").append(escape(param.getName())).append("\">").append(escape(values[i])).append("</value>\n");
            }
            for (StatusCodeInfo info : param.getStatusCodeInfos()) {
                appendStatusCode(xml.append("  <error param=\"").append(escape(param.getName())).append('"'), "error", info);
            }
        }
        for (StatusCodeInfo info : context.getPageMessages()) {
            appendStatusCode(xml.append("  <message"), "message", info);
        }
        return xml.append("</page>\n").toString();
    }

    private void appendStatusCode(StringBuilder xml, String element, StatusCodeInfo info) {
        // Each message document is read on its first code and cached for every later code from it.
        Map<String, String> texts = messages.computeIfAbsent(info.scode().getStatusMessageDocument(), this::readMessages);
        // The text is a MessageFormat pattern, so args {"-1", "0", "2"} fill {0}, {1} and {2}.
        String text = MessageFormat.format(texts.get(info.scode().getStatusCodeId()), (Object[]) info.args());
        xml.append(" code=\"").append(escape(info.scode().getStatusCodeId())).append("\" level=\"").append(escape(info.level()))
                .append("\">").append(escape(text)).append("</").append(element).append(">\n");
    }

    /**
     * Reads a message document, such as docroot:/dyntxt/statusmessages.xml, from the web app: one
     * message element per code.
     */
    private Map<String, String> readMessages(URI document) {
        // The URI's path, such as /dyntxt/statusmessages.xml, is looked up from the web app's
        // root.
        try (InputStream in = getServletContext().getResourceAsStream(document.getPath())) {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("message");
            Map<String, String> texts = new HashMap<>();
            for (int i = 0; i < nodes.getLength(); i++) {
                Element message = (Element) nodes.item(i);
                // The code attribute keys the trimmed text; if a code repeats, the last text wins.
                texts.put(message.getAttribute("code"), message.getTextContent().trim());
            }
            return texts;
        } catch (Exception e) {
            throw new IllegalStateException("Can't read message document " + document, e);
        }
    }

    private static String escape(String s) {
        // Ampersand goes first so the entities added after it are not escaped twice; null becomes
        // empty, as for a missing variant or level.
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
