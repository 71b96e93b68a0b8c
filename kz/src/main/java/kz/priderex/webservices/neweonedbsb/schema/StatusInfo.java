package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the other types, every element here is optional. An unmarshalled StatusInfo may have any
 * or all fields null, so callers must check each one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusInfo", propOrder = {
    "statusCode",
    "statusNameRu",
    "statusNameKz"
})
public class StatusInfo {

    // The code is a free String, not bound to KgApplicationStatus. Any value is accepted, and
    // converting it with fromValue can throw.
    @XmlElement(name = "status_code")
    protected String statusCode;
    @XmlElement(name = "status_name_ru")
    protected String statusNameRu;
    @XmlElement(name = "status_name_kz")
    protected String statusNameKz;

    /**
     * Gets the value of the statusCode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Sets the value of the statusCode property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setStatusCode(String value) {
        this.statusCode = value;
    }

    /**
     * Gets the value of the statusNameRu property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStatusNameRu() {
        return statusNameRu;
    }

    /**
     * Sets the value of the statusNameRu property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setStatusNameRu(String value) {
        this.statusNameRu = value;
    }

    /**
     * Gets the value of the statusNameKz property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStatusNameKz() {
        return statusNameKz;
    }

    /**
     * Sets the value of the statusNameKz property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setStatusNameKz(String value) {
        this.statusNameKz = value;
    }

}
