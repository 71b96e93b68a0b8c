/*
 * Wraps an arbitrary response payload in a single data element.
 */
package kz.melvetro.bip.syncchannel.v10.types.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import kz.mellavia.webservice.stubs.egov.data.UniversalLicenseResponse;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseData", propOrder = {
    "data"
})
@XmlSeeAlso({
    // Listing this class adds it to the JAXB context, so a data value of this type can be
    // marshalled and unmarshalled through its xsi:type.
    UniversalLicenseResponse.class
})

public class ResponseData
    implements Serializable
{

    protected Object  data;

    public Object getData() {
        return data;
    }

    public void setData(Object value) {
        this.data = value;
    }

}
