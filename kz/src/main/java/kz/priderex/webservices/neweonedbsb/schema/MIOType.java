package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access with a fixed element order. JAXB maps fields directly and writes them in propOrder
 * sequence, not declaration order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MIOType", propOrder = {
    "mioTypeId",
    "code",
    "nameRu",
    "nameKk"
})
public class MIOType {

    // The id travels as a String, not a number as in Kindergarten, so leading zeros or non-digit
    // ids survive a round trip.
    @XmlElement(name = "mio_type_id", required = true)
    protected String mioTypeId;
    @XmlElement(required = true)
    protected String code;
    @XmlElement(name = "name_ru", required = true)
    protected String nameRu;
    // Both localised names are required in this type, though the MIOInfo wrapping it leaves
    // name_kk optional.
    @XmlElement(name = "name_kk", required = true)
    protected String nameKk;

    /**
     * Gets the value of the mioTypeId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMioTypeId() {
        return mioTypeId;
    }

    /**
     * Sets the value of the mioTypeId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMioTypeId(String value) {
        this.mioTypeId = value;
    }

    /**
     * Gets the value of the code property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Gets the value of the nameRu property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNameRu() {
        return nameRu;
    }

    /**
     * Sets the value of the nameRu property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNameRu(String value) {
        this.nameRu = value;
    }

    /**
     * Gets the value of the nameKk property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNameKk() {
        return nameKk;
    }

    /**
     * Sets the value of the nameKk property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNameKk(String value) {
        this.nameKk = value;
    }

}
