/*
 * Top-level synchronous request: message metadata followed by a payload wrapper, in that element
 * order.
 */
package kz.melvetro.bip.syncchannel.v10.types.request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import kz.mellavia.webservice.stubs.egov.SyncMessageInfo;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncSendMessageRequest", propOrder = {
    "requestInfo",
    "requestData"
})

public class SyncSendMessageRequest
	implements Serializable
{
	
    // Both elements are required only in the bound schema; JAXB does not enforce this by default,
    // so a null field is simply omitted when marshalling.
    @XmlElement(required = true)
    protected SyncMessageInfo requestInfo;
    @XmlElement(required = true)
    protected RequestData requestData;
   

    public SyncMessageInfo getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(SyncMessageInfo value) {
        this.requestInfo = value;
    }

    public RequestData getRequestData() {
        return requestData;
    }

    public void setRequestData(RequestData value) {
        this.requestData = value;
    }

}
