/*
 * JAXB binding that carries one required string element, code, read and written through the field
 * itself because of field access; getCode and setCode only pass the value through, so null is
 * accepted and returned unchanged.
 */
package kz.melvetro.bip.common.v10.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StatusInfo complex type: the status code of a processed message ("0" when
 * it succeeded).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusInfo", propOrder = {
    "code"
})
public class StatusInfo
    implements Serializable
{

    @XmlElement(required = true)
    protected String code;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

}
