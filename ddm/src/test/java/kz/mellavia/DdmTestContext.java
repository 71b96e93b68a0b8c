/*
 * Builds one shared Spring context for the tests by scanning kz.mellavia, after starting an in-JVM
 * MongoDB test server and the entitlement HTTP server so the settings can point at them. get() is
 * the entry point. The first call starts the servers and then creates the context, and later calls
 * return the same instance, so all test classes in the JVM share one context and its stores.
 * dataSet and item build fixture data sets from flat arrays.
 */
package kz.mellavia;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Arrays;

import kz.mellavia.dao.MongoTestServer;
import kz.mellavia.dao.model.DdmDataItem;
import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.stubs.entitlement.EntitlementStandIn;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The program's Spring context (everything under kz.mellavia), against mongo-java-server and the
 * entitlement stand-in, both started in this JVM on free ports.
 */
public final class DdmTestContext {

    /**
     * Created once per JVM and never closed here. The synchronized get() guards it.
     */
    private static AnnotationConfigApplicationContext context;

    private DdmTestContext() {
    }

    public static synchronized AnnotationConfigApplicationContext get() throws IOException {
        if (context == null) {
            // The servers start first so that the entitlement URL property is already set when the
            // context is built.
            startServers();
            context = new AnnotationConfigApplicationContext("kz.mellavia");
        }
        return context;
    }

    /**
     * Starts both servers and points the settings at them.
     */
    public static void startServers() throws IOException {
        // Called only to start the Mongo test server. The returned URI is not used here.
        MongoTestServer.uri();
        // Port 0 lets the OS choose a free port, which is read back from the bound address below.
        HttpServer entitlement = EntitlementStandIn.start("localhost", 0,
                EntitlementStandIn.class.getResourceAsStream("/entitlement-users.json"));
        System.setProperty("entitlement.services.url",
                "http://localhost:" + entitlement.getAddress().getPort() + EntitlementStandIn.PATH);
    }

    /**
     * A data set whose items are given as code followed by attribute name and value pairs, one
     * array an item.
     */
    public static DdmDataSet dataSet(String code, Object[]... items) {
        DdmDataSet dataSet = new DdmDataSet();
        dataSet.setCode(code);
        // Each array holds a code and then name/value pairs. For example, item("01", "name",
        // "Almaty") gives code 01 with name=Almaty. An odd number of values after the code indexes
        // past the end and throws ArrayIndexOutOfBoundsException. A code or name that is not a
        // String throws ClassCastException.
        Arrays.stream(items).forEach(values -> {
            DdmDataItem item = new DdmDataItem().setCode((String) values[0]);
            for (int i = 1; i < values.length; i += 2) {
                item.put((String) values[i], values[i + 1]);
            }
            // Items are keyed by code, so a repeated code replaces the earlier item.
            dataSet.getItems().put(item.getCode(), item);
        });
        return dataSet;
    }

    /**
     * Only packs the varargs into an array, so each item reads as one call inside dataSet(...).
     */
    public static Object[] item(Object... codeAndAttributes) {
        return codeAndAttributes;
    }

}
