/*
 * Starts at most one in-memory MongoDB server per JVM and publishes its address as a system
 * property.
 */
package kz.mellavia.dao;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.net.InetSocketAddress;

/**
 * mongo-java-server in this JVM on a free port; its address goes to ddm.mongodb.uri.
 */
public final class MongoTestServer {

    private static MongoServer server;

    private MongoTestServer() {
    }

    public static synchronized String uri() {
        // Only the first call starts the server; later calls just read the property back.
        if (server == null) {
            server = new MongoServer(new MemoryBackend());
            // Port 0 lets the operating system pick a free port, which the next line reads back.
            server.bind("localhost", 0);
            InetSocketAddress address = server.getLocalAddress();
            System.setProperty("ddm.mongodb.uri", "mongodb://localhost:" + address.getPort() + "/ddm");
        }
        return System.getProperty("ddm.mongodb.uri");
    }

}
