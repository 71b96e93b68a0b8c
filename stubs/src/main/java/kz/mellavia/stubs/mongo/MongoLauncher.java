package kz.mellavia.stubs.mongo;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * Stand-in for MongoDB, which has no package here: starts mongo-java-server (de.bwaldvogel) with
 * its in-memory backend, so the data lives as long as this process.
 * Arguments: [host] [port], by default localhost 27017.
 */
public final class MongoLauncher {

    private MongoLauncher() {
    }

    public static void main(String[] args) {
        String host = args.length > 0 ? args[0] : "localhost";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 27017;
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind(host, port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::shutdownNow));
        System.out.println("mongo-java-server (MongoDB stand-in) listening on " + host + ":" + port);
    }

}
