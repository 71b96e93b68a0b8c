package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element for marshalling without a JAXBElement wrapper. Its namespace must match the QName
 * in ObjectFactory.
 */
@XmlRootElement(name = "SendQueueRequest", namespace = "http://webservices.priderex.kz/NewPrideRexSB/schema")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SendQueueRequest", propOrder = {
    "guServiceType",
    "kgApplicationTypeCode",
    "applicant",
    "removalRequestInfo",
    "checkToken"
})
public class SendQueueRequest {

    // Declares the enum-typed element as xs:string in the generated schema. The value is whatever
    // lexical form RequestTypes maps to.
    @XmlElement(name = "gu_service_type", required = true)
    @XmlSchemaType(name = "string")
    protected RequestTypes guServiceType;
    // Both this and gu_service_type are required. They are the only mandatory elements in the
    // request.
    @XmlElement(name = "kg_application_type_code", required = true)
    protected String kgApplicationTypeCode;
    // applicant, removal_request_info and check_token are all optional. The schema doesn't require
    // any of them, so a request with none still binds. Callers must check which one is filled.
    protected Applicant applicant;
    // Nested RemovalRequest. When present, its own four parts are each required.
    @XmlElement(name = "removal_request_info")
    protected RemovalRequest removalRequestInfo;
    // Optional token element, written as check_token and omitted when the field is null.
    @XmlElement(name = "check_token")
    protected KdpCheckToken checkToken;

    /**
     * Gets the value of the guServiceType property.
     *
     * @return possible object is {@link RequestTypes }
     *
     */
    public RequestTypes getGuServiceType() {
        return guServiceType;
    }

    /**
     * Sets the value of the guServiceType property.
     *
     * @param value allowed object is {@link RequestTypes }
     *
     */
    public void setGuServiceType(RequestTypes value) {
        this.guServiceType = value;
    }

    /**
     * Gets the value of the kgApplicationTypeCode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKgApplicationTypeCode() {
        return kgApplicationTypeCode;
    }

    /**
     * Sets the value of the kgApplicationTypeCode property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKgApplicationTypeCode(String value) {
        this.kgApplicationTypeCode = value;
    }

    /**
     * Gets the value of the applicant property.
     *
     * @return possible object is {@link Applicant }
     *
     */
    public Applicant getApplicant() {
        return applicant;
    }

    /**
     * Sets the value of the applicant property.
     *
     * @param value allowed object is {@link Applicant }
     *
     */
    public void setApplicant(Applicant value) {
        this.applicant = value;
    }

    /**
     * Gets the value of the removalRequestInfo property.
     *
     * @return possible object is {@link RemovalRequest }
     *
     */
    public RemovalRequest getRemovalRequestInfo() {
        return removalRequestInfo;
    }

    /**
     * Sets the value of the removalRequestInfo property.
     *
     * @param value allowed object is {@link RemovalRequest }
     *
     */
    public void setRemovalRequestInfo(RemovalRequest value) {
        this.removalRequestInfo = value;
    }

    /**
     * Gets the value of the checkToken property.
     *
     * @return possible object is {@link KdpCheckToken }
     *
     */
    public KdpCheckToken getCheckToken() {
        return checkToken;
    }

    /**
     * Sets the value of the checkToken property.
     *
     * @param value allowed object is {@link KdpCheckToken }
     *
     */
    public void setCheckToken(KdpCheckToken value) {
        this.checkToken = value;
    }

}
