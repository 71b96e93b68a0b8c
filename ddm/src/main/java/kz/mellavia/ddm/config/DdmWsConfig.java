/*
 * Wires the DDM SOAP layer into Spring. It builds one CXF bus, the REST client settings and the
 * entitlement client from properties, then a single DdmDataWebService. That service is published
 * directly and is also wrapped by DdmEgovDataService for a second endpoint. Both endpoints sit on
 * the same bus and share the one service instance, so its user check applies to both.
 */
package kz.mellavia.ddm.config;

import javax.xml.ws.Endpoint;

import kz.mellavia.client.EntitlementClientService;
import kz.mellavia.common.RestClientSettings;
import kz.mellavia.ddm.ws.DdmDataWebService;
import kz.mellavia.ddm.ws.DdmDataWebServiceImpl;
import kz.mellavia.ddm.ws.DdmEgovDataService;
import kz.mellavia.service.DdmDataItemService;
import kz.mellavia.service.DdmDataSetService;

import org.apache.cxf.bus.spring.SpringBus;
import org.apache.cxf.jaxws.EndpointImpl;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class DdmWsConfig {

    @Bean
    public SpringBus cxf() {
        return new SpringBus();
    }

    /**
     * When the properties are unset, the timeouts fall back to 30000 and 300000 and both simulate
     * flags fall back to the text "false". core.client.proxyUrl has no default, so the context
     * fails to start if it is missing.
     */
    @Bean
    public RestClientSettings clientSettings(@Value("${core.client.proxyUrl}") String defaultProxyHost,
                                             @Value("${core.options.simulateThirdPartyResponse:false}") String simulateThirdPartyResponse,
                                             @Value("${core.options.simulateException:false}") String simulateThirdPartyException,
                                             @Value("${core.client.defaultConnectTimeout:30000}") Integer defaultConnectTimeout,
                                             @Value("${core.client.defaultReadTimeout:300000}") Integer defaultReadTimeout) {
        return new RestClientSettings(defaultProxyHost, simulateThirdPartyResponse, simulateThirdPartyException, defaultConnectTimeout, defaultReadTimeout);
    }

    @Bean
    public EntitlementClientService entitlementClientService(@Value("${entitlement.services.url}") String entitlementBaseUrl, RestClientSettings clientSettings) {
        return new EntitlementClientService(entitlementBaseUrl, clientSettings);
    }

    @Bean
    public DdmDataWebService ddmDataWebService(DdmDataSetService ddmDataSetService, DdmDataItemService ddmDataItemService, EntitlementClientService entitlementClientService) {
        return new DdmDataWebServiceImpl(ddmDataSetService, ddmDataItemService, entitlementClientService);
    }

    /**
     * publish runs while the bean is being created, so the endpoint is live as soon as the context
     * has built it. The address is a path relative to the CXF bus.
     */
    @Bean
    public Endpoint ddmDataWebServiceEndpoint(SpringBus bus, DdmDataWebService ddmDataWebService) {
        EndpointImpl endpoint =  new EndpointImpl(bus, ddmDataWebService);
        endpoint.publish("/ddmDataWebService");
        return endpoint;
    }

    /**
     * The shep login and password have no defaults. The wrapper keeps them and later puts them in
     * place of whatever credentials arrive in its requests.
     */
    @Bean
    public DdmEgovDataService ddmEgovDataService(DdmDataWebService ddmDataWebService,
                                                 @Value("${ddm.ws.shep.login}") String shepLogin,
                                                 @Value("${ddm.ws.shep.password}") String shepPassword) {
        return new DdmEgovDataService(ddmDataWebService, shepLogin, shepPassword);
    }

    /**
     * Exposes the wrapper under a second relative path, calling the same DdmDataWebService bean as
     * the endpoint above.
     */
    @Bean
    public Endpoint ddmEgovDataWebServiceEndpoint(SpringBus bus, DdmEgovDataService ddmEgovDataService) {
        EndpointImpl endpoint = new EndpointImpl(bus, ddmEgovDataService);
        endpoint.publish("/ddmEgovDataService");
        return endpoint;
    }

}
