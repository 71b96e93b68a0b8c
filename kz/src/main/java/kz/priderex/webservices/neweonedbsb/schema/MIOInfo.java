package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element sequence on the wire and must list every mapped field. Renaming a
 * field without updating it makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MIOInfo", propOrder = {
    "mioType",
    "bin",
    "nameRu",
    "nameKk",
    "position"
})
public class MIOInfo {

    // mio_type is a nested MIOType structure, not a code string.
    @XmlElement(name = "mio_type", required = true)
    protected MIOType mioType;
    @XmlElement(required = true)
    protected String bin;
    @XmlElement(name = "name_ru", required = true)
    protected String nameRu;
    // name_kk is the only optional element here. Unlike MIOType, where both names are required, a
    // consumer must expect it to be null.
    @XmlElement(name = "name_kk")
    protected String nameKk;
    // required affects the generated schema only. A null field is simply left out when
    // marshalling.
    @XmlElement(required = true)
    protected String position;

    /**
     * Gets the value of the mioType property.
     *
     * @return possible object is {@link MIOType }
     *
     */
    public MIOType getMioType() {
        return mioType;
    }

    /**
     * Sets the value of the mioType property.
     *
     * @param value allowed object is {@link MIOType }
     *
     */
    public void setMioType(MIOType value) {
        this.mioType = value;
    }

    /**
     * Gets the value of the bin property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBin() {
        return bin;
    }

    /**
     * Sets the value of the bin property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBin(String value) {
        this.bin = value;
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

    /**
     * Gets the value of the position property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPosition() {
        return position;
    }

    /**
     * Sets the value of the position property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPosition(String value) {
        this.position = value;
    }

}
