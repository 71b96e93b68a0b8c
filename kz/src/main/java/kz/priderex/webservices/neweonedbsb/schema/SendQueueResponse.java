package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root response element in the same namespace as the request. Its name must match the QName
 * declared in ObjectFactory.
 */
@XmlRootElement(name = "SendQueueResponse", namespace = "http://webservices.priderex.kz/NewPrideRexSB/schema")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SendQueueResponse", propOrder = {
    "systemInfo",
    "responseData"
})
public class SendQueueResponse {

    // Both parts are marked required. This shapes the schema only, so a null here is marshalled by
    // omitting the element.
    @XmlElement(name = "system_info", required = true)
    protected SystemInfoResponse systemInfo;
    @XmlElement(name = "response_data", required = true)
    protected ResponseData responseData;

    /**
     * Gets the value of the systemInfo property.
     *
     * @return possible object is {@link SystemInfoResponse }
     *
     */
    public SystemInfoResponse getSystemInfo() {
        return systemInfo;
    }

    /**
     * Sets the value of the systemInfo property.
     *
     * @param value allowed object is {@link SystemInfoResponse }
     *
     */
    public void setSystemInfo(SystemInfoResponse value) {
        this.systemInfo = value;
    }

    /**
     * Gets the value of the responseData property.
     *
     * @return possible object is {@link ResponseData }
     *
     */
    public ResponseData getResponseData() {
        return responseData;
    }

    /**
     * Sets the value of the responseData property.
     *
     * @param value allowed object is {@link ResponseData }
     *
     */
    public void setResponseData(ResponseData value) {
        this.responseData = value;
    }

}
