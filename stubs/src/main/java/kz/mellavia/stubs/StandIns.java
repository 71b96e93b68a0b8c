package kz.mellavia.stubs;

import java.io.IOException;

import kz.mellavia.stubs.entitlement.EntitlementStandIn;
import kz.mellavia.stubs.mongo.MongoLauncher;

/**
 * Starts both stand-ins of stubs/ in one process, on their default addresses: the MongoDB
 * replacement on localhost:27017 and the entitlement stand-in on localhost:8091.
 */
public final class StandIns {

    private StandIns() {
    }

    public static void main(String[] args) throws IOException {
        MongoLauncher.main(new String[0]);
        EntitlementStandIn.main(new String[0]);
    }

}
