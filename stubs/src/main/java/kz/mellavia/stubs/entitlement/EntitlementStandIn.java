package kz.mellavia.stubs.entitlement;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the entitlement (sign-in) service, which is not rebuilt here. It answers the one
 * call the program makes: POST {"username": ..., "password": ...} to /entitlement/authenticate
 * gives the user (names, active, groups with their items) from a users file, or 401 with
 * {"message": ...} for an unknown name or a wrong password.
 * Arguments: [port] [users file], by default 8091 and entitlement-users.json on the class path.
 */
public final class EntitlementStandIn {

    public static final String PATH = "/entitlement/authenticate";

    private final JsonArray users;
    private final Gson gson = new Gson();

    public EntitlementStandIn(JsonArray users) {
        this.users = users;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        InputStream usersFile = args.length > 1
                ? Files.newInputStream(Paths.get(args[1]))
                : EntitlementStandIn.class.getResourceAsStream("/entitlement-users.json");
        start("localhost", port, usersFile);
        System.out.println("Entitlement stand-in listening on http://localhost:" + port + PATH);
    }

    public static HttpServer start(String host, int port, InputStream usersFile) throws IOException {
        JsonArray users;
        try (Reader reader = new InputStreamReader(usersFile, StandardCharsets.UTF_8)) {
            users = new Gson().fromJson(reader, JsonArray.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext(PATH, new EntitlementStandIn(users)::authenticate);
        server.start();
        return server;
    }

    private void authenticate(HttpExchange exchange) throws IOException {
        JsonObject credentials;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            credentials = gson.fromJson(reader, JsonObject.class);
        }
        JsonObject user = find(credentials);
        if (user == null) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "Invalid user name or password");
            answer(exchange, HttpURLConnection.HTTP_UNAUTHORIZED, error);
        } else {
            JsonObject answer = user.deepCopy();
            answer.remove("password");
            answer(exchange, HttpURLConnection.HTTP_OK, answer);
        }
    }

    private JsonObject find(JsonObject credentials) {
        if (credentials == null || !credentials.has("username") || !credentials.has("password")) {
            return null;
        }
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("username").equals(credentials.get("username")) && user.get("password").equals(credentials.get("password"))) {
                return user;
            }
        }
        return null;
    }

    private void answer(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

}
