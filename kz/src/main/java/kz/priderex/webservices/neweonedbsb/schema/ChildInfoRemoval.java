package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Subset of ChildInfo with the same element names. It has no gender, codes or birthdate.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChildInfoRemoval", propOrder = {
    "childIin",
    "childSurname",
    "childName",
    "childMiddleName"
})
public class ChildInfoRemoval {

    // Required only in the generated schema. Nothing here rejects a null value.
    @XmlElement(name = "child_iin", required = true)
    protected String childIin;
    @XmlElement(name = "child_surname", required = true)
    protected String childSurname;
    @XmlElement(name = "child_name", required = true)
    protected String childName;
    // Optional. A null value omits the element.
    @XmlElement(name = "child_middle_name")
    protected String childMiddleName;

    /**
     * Gets the value of the childIin property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChildIin() {
        return childIin;
    }

    /**
     * Sets the value of the childIin property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChildIin(String value) {
        this.childIin = value;
    }

    /**
     * Gets the value of the childSurname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChildSurname() {
        return childSurname;
    }

    /**
     * Sets the value of the childSurname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChildSurname(String value) {
        this.childSurname = value;
    }

    /**
     * Gets the value of the childName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChildName() {
        return childName;
    }

    /**
     * Sets the value of the childName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChildName(String value) {
        this.childName = value;
    }

    /**
     * Gets the value of the childMiddleName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChildMiddleName() {
        return childMiddleName;
    }

    /**
     * Sets the value of the childMiddleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChildMiddleName(String value) {
        this.childMiddleName = value;
    }

}
