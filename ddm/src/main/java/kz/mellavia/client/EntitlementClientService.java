/*
 * Calls the entitlement service over HTTP with the JDK's HttpURLConnection. Each authentication
 * opens a new connection, through a proxy when one is configured, posts the JSON it is given and
 * turns the answer into a User with Gson. The timeouts and the proxy come from the shared
 * RestClientSettings, which is read again on every call.
 */
package kz.mellavia.client;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kz.mellavia.common.RestClientSettings;
import kz.mellavia.entitlement.model.User;
import kz.mellavia.rest.exception.NedbPortalBusinessException;

import org.apache.commons.lang3.StringUtils;

/**
 * Client of the entitlement (sign-in) service.
 */
public class EntitlementClientService {

    private final String entitlementBaseUrl;
    private final RestClientSettings clientSettings;
    /**
     * Gson instances are thread-safe, so this one serves all calls.
     */
    private final Gson gson = new Gson();

    public EntitlementClientService(String entitlementBaseUrl, RestClientSettings clientSettings) {
        this.entitlementBaseUrl = entitlementBaseUrl;
        this.clientSettings = clientSettings;
    }

    /**
     * Posts the credentials ({"username": ..., "password": ...}) to the service and returns its
     * user. Credentials that the service refuses raise NedbPortalBusinessException with the
     * service's message; a service that can't be reached raises IllegalStateException caused by
     * the I/O error.
     */
    public User authenticateUser(String credentialsJson) {
        try {
            // The proxy is worked out again from the settings on each call.
            HttpURLConnection connection = (HttpURLConnection) new URL(entitlementBaseUrl).openConnection(proxy());
            // Both timeouts are unboxed from Integer, so a null setting throws
            // NullPointerException before any request; HttpURLConnection takes them in
            // milliseconds, and 0 means no limit.
            connection.setConnectTimeout(clientSettings.getDefaultConnectTimeout());
            connection.setReadTimeout(clientSettings.getDefaultReadTimeout());
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            // Without this, getOutputStream refuses to give a stream for the request body.
            connection.setDoOutput(true);
            // Closing the stream completes the body before the response is requested.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(credentialsJson.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // Codes of 400 and above carry their body on the error stream, and getInputStream
            // would throw for them.
            InputStream body = status < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream();
            try (Reader reader = new InputStreamReader(body, StandardCharsets.UTF_8)) {
                // Only 200 yields a user. Another success code such as 204 falls through to the
                // error path and, having no message to read, reports "Entitlement service answered
                // 204".
                if (status == HttpURLConnection.HTTP_OK) {
                    return gson.fromJson(reader, User.class);
                }
                // The error body is read as a JSON object, and its message field becomes the
                // exception text when present.
                JsonObject error = gson.fromJson(reader, JsonObject.class);
                throw new NedbPortalBusinessException(error != null && error.has("message")
                        ? error.get("message").getAsString()
                        : "Entitlement service answered " + status);
            }
        } catch (IOException e) {
            // Connection failures, timeouts and stream errors all end up here, and each keeps its
            // cause.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private Proxy proxy() {
        String proxyHost = clientSettings.getDefaultProxyHost();
        // An empty, blank or null setting means connecting directly.
        if (StringUtils.isBlank(proxyHost)) {
            return Proxy.NO_PROXY;
        }
        String[] hostAndPort = proxyHost.replaceFirst("^\\w+://", "").split(":");
        int port = hostAndPort.length > 1 ? Integer.parseInt(hostAndPort[1].replaceAll("/.*", "")) : 80;
        return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(hostAndPort[0], port));
    }

}
