/*
 * JAXB binding for the header of a synchronous response, with its elements written in propOrder
 * sequence. It carries a message id, the correlation and session ids echoed from the request, the
 * response time as an xs:dateTime, and a StatusInfo whose code the tests expect to be "0" on
 * success. Fields are mapped directly, so the getters and setters do no conversion.
 */
package kz.mellavia.webservice.stubs.egov;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import kz.melvetro.bip.common.v10.types.StatusInfo;

/**
 * <p>Java class for SyncMessageInfoResponse complex type: the header of a synchronous response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncMessageInfoResponse", propOrder = {
    "messageId",
    "correlationId",
    "responseDate",
    "sessionId",
    "status"
})
public class SyncMessageInfoResponse
    implements Serializable
{

    // messageId, responseDate and status are the elements marked required in the schema.
    @XmlElement(required = true)
    protected String messageId;
    // Optional elements, left out of the XML when null.
    protected String correlationId;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar responseDate;
    protected String sessionId;
    @XmlElement(required = true)
    protected StatusInfo status;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String value) {
        this.messageId = value;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String value) {
        this.correlationId = value;
    }

    public XMLGregorianCalendar getResponseDate() {
        return responseDate;
    }

    public void setResponseDate(XMLGregorianCalendar value) {
        this.responseDate = value;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

    public StatusInfo getStatus() {
        return status;
    }

    public void setStatus(StatusInfo value) {
        this.status = value;
    }

}
