/*
 * Top-level synchronous response with the same shape as the request: response metadata, then a
 * payload wrapper.
 */
package kz.melvetro.bip.syncchannel.v10.types.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import kz.mellavia.webservice.stubs.egov.SyncMessageInfoResponse;

/**
 * propOrder puts responseInfo before responseData, and its entries must match the field names
 * exactly or the JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncSendMessageResponse", propOrder = {
    "responseInfo",
    "responseData"
})

public class SyncSendMessageResponse
	implements Serializable
{
	
    // Required only in the bound schema; a null value is omitted rather than rejected when
    // marshalling.
    @XmlElement(required = true)
    protected SyncMessageInfoResponse responseInfo;
    @XmlElement(required = true)
    protected ResponseData responseData;
    

    public SyncMessageInfoResponse getResponseInfo() {
        return responseInfo;
    }


    public void setResponseInfo(SyncMessageInfoResponse value) {
        this.responseInfo = value;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public void setResponseData(ResponseData value) {
        this.responseData = value;
    }

}
