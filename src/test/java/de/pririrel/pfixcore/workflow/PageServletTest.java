/*
 * Boots the web app under Jetty from its webapp directory on a free port and drives each page by
 * posting URL-encoded forms, then checks the returned XML text for accepted values, errors and
 * messages. All requests go through one client whose cookie store keeps the server session, so a
 * later request can see state left by an earlier one.
 */
package de.pririrel.pfixcore.workflow;

import org.eclipse.jetty.ee10.webapp.WebAppContext;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Starts the app from its web.xml and posts each page's form over HTTP.
 */
class PageServletTest {
    private static Server server;
    /**
     * The shared CookieManager carries the session cookie between calls; without it, a GET could
     * not see what an earlier POST stored.
     */
    private static final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    @BeforeAll
    static void start() throws Exception {
        // Port 0 asks for a free ephemeral port, which send reads back from the first connector.
        server = new Server(0);
        server.setHandler(new WebAppContext("src/main/webapp", "/"));
        server.start();
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    /**
     * A null form sends a plain GET, while an empty string still sends a POST with an empty body.
     */
    private static String send(String page, String form) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/" + page));
        if (form != null) {
            request.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
        }
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    @Test
    void home() throws Exception {
        // The posted TRUE comes back as lowercase true.
        assertTrue(send("home", "Adult=TRUE&Date=2024/02/29").contains("taken=\"true\">\n  <value param=\"Adult\">true</value>\n  <value param=\"Date\">2024/02/29</value>"));
        String refused = send("home", "Adult=false&Date=2024/02/29x");
        assertTrue(refused.contains("taken=\"false\""));
        // The quotes around the rejected input appear escaped as &quot; in the error text.
        assertTrue(refused.contains("<error param=\"Date\" code=\"home.ILLEGAL_DATE\" level=\"\">&quot;2024/02/29x&quot; is no date"));
    }

    @Test
    void tshirt() throws Exception {
        assertTrue(send("tshirt", "Size=M&Color=2&Feature=0&Feature=2").contains("taken=\"true\">\n  <value param=\"Size\">M</value>\n  <value param=\"Color\">2</value>\n  <value param=\"Feature\">0</value>\n  <value param=\"Feature\">2</value>"));
        String refused = send("tshirt", "Size=XL&Color=2");
        assertTrue(refused.contains("taken=\"false\""));
        assertTrue(refused.contains("code=\"tshirt.SIZECOLOR_OUTOF_STOCK\""));
        // After the refused XL post, a bare GET is expected to show Size M, not XL.
        assertTrue(send("tshirt", null).contains("<value param=\"Size\">M</value>"));
    }

    @Test
    void scriptingTShirt() throws Exception {
        assertTrue(send("scriptingtshirt", "Size=S&Color=1").contains("<message code=\"tshirt.SCRIPTING_SUCCESS\" level=\"\">Your t-shirt is ordered.</message>"));
    }

    @Test
    void noInputNoError() throws Exception {
        // An empty post is taken and yields no value elements before the closing page tag.
        assertTrue(send("noinputnoerror", "").contains("taken=\"true\">\n</page>"));
    }

    @Test
    void test3VariantSeenByNextGet() throws Exception {
        // The POST's response is ignored; only the following GET, sharing the session cookie, is
        // checked.
        send("test3", "name=blue");
        assertTrue(send("test3", null).contains("variant=\"blue\" taken=\"false\">\n  <value param=\"name\">blue</value>"));
    }

    @Test
    void test5PageMessage() throws Exception {
        assertTrue(send("test5", "").contains("<message code=\"test5.PAGE_MESSAGE\" level=\"info\">A page message from test5.</message>"));
    }
}
