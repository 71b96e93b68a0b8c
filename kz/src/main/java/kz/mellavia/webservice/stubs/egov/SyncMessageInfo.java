/*
 * JAXB binding for the header of a synchronous request. Field access maps each field to an element
 * in the order serviceId, correlationId, sessionId. The tests show the service picks its operation
 * by serviceId and copies the correlation and session ids into the response header.
 */
package kz.mellavia.webservice.stubs.egov;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SyncMessageInfo complex type: the header of a synchronous request, naming the
 * called service and the ids that the response echoes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncMessageInfo", propOrder = {
    "serviceId",
    "correlationId",
    "sessionId"
})
public class SyncMessageInfo
    implements Serializable
{

    // Only serviceId is marked required in the schema.
    @XmlElement(required = true)
    protected String serviceId;
    // correlationId and sessionId are optional elements, and JAXB omits them from the XML when
    // they are null.
    protected String correlationId;
    protected String sessionId;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String value) {
        this.serviceId = value;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String value) {
        this.correlationId = value;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

}
