/*
 * Holds settings for outbound REST calls, all set at construction and never changed: a proxy
 * address, two simulation switches kept as text, and connect and read timeouts.
 */
package kz.mellavia.common;

/**
 * Settings of the clients that call outside REST services.
 */
public class RestClientSettings {

    private final String defaultProxyHost;
    private final String simulateThirdPartyResponse;
    private final String simulateThirdPartyException;
    /**
     * EntitlementClientService reads both timeouts as milliseconds and unboxes them, so they must
     * not be null there.
     */
    private final Integer defaultConnectTimeout;
    private final Integer defaultReadTimeout;

    public RestClientSettings(String defaultProxyHost, String simulateThirdPartyResponse, String simulateThirdPartyException,
                              Integer defaultConnectTimeout, Integer defaultReadTimeout) {
        this.defaultProxyHost = defaultProxyHost;
        this.simulateThirdPartyResponse = simulateThirdPartyResponse;
        this.simulateThirdPartyException = simulateThirdPartyException;
        this.defaultConnectTimeout = defaultConnectTimeout;
        this.defaultReadTimeout = defaultReadTimeout;
    }

    /**
     * host:port of the proxy to call through; empty for none.
     */
    public String getDefaultProxyHost() {
        // EntitlementClientService also accepts a leading scheme and a trailing path here, and
        // uses port 80 when none is given.
        return defaultProxyHost;
    }

    public Integer getDefaultConnectTimeout() {
        return defaultConnectTimeout;
    }

    public Integer getDefaultReadTimeout() {
        return defaultReadTimeout;
    }
}
