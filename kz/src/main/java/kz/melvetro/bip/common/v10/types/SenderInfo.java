/*
 * JAXB-bound sender credentials: an identifier followed by a password.
 */
package kz.melvetro.bip.common.v10.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB read and write the fields directly, bypassing the getters and setters;
 * propOrder puts senderId before password.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SenderInfo", propOrder = {
    "senderId",
    "password"
})

public class SenderInfo
    implements Serializable
{

    @XmlElement(required = true)
    protected String senderId;
    // With no required flag, password is optional in the bound schema and is left out of the
    // output when null.
    protected String password;


    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String value) {
        this.senderId = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

}
