package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access: JAXB reads and writes the fields directly, so logic added to these getters or
 * setters is bypassed when marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kindergarten", propOrder = {
    "kindergartenId",
    "kindergartenName"
})
public class Kindergarten {

    // A primitive long can't be null. An unset id is marshalled as 0, and a missing element
    // unmarshals to 0.
    @XmlElement(name = "kindergarten_id")
    protected long kindergartenId;
    // Marking it required shapes the schema only. A null name is still marshalled, by omitting the
    // element.
    @XmlElement(name = "kindergarten_name", required = true)
    protected String kindergartenName;

    /**
     * Gets the value of the kindergartenId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public long getKindergartenId() {
        return kindergartenId;
    }

    /**
     * Sets the value of the kindergartenId property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setKindergartenId(long value) {
        this.kindergartenId = value;
    }

    /**
     * Gets the value of the kindergartenName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKindergartenName() {
        return kindergartenName;
    }

    /**
     * Sets the value of the kindergartenName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKindergartenName(String value) {
        this.kindergartenName = value;
    }

}
