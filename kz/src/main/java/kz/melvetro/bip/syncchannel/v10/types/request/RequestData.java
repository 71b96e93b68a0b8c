/*
 * Wraps an arbitrary request payload in a single data element.
 */
package kz.melvetro.bip.syncchannel.v10.types.request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestData", propOrder = {
    "data"
})

public class RequestData
    implements Serializable
{

    // Because the field is typed as Object, JAXB writes an xsi:type and can marshal only classes
    // known to its context, and this class registers none.
    protected Object  data;

    public Object getData() {
        return data;
    }

    public void setData(Object value) {
        this.data = value;
    }

}
