package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * One entry of the child_info list in Applicant. Fields are bound directly, in propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChildInfo", propOrder = {
    "childIin",
    "childSurname",
    "childName",
    "childMiddleName",
    "childGender",
    "childNationalityCode",
    "childCitizenshipCode",
    "childBirthdate"
})
public class ChildInfo {

    // Required only in the generated schema. This class does not check for null or format.
    @XmlElement(name = "child_iin", required = true)
    protected String childIin;
    @XmlElement(name = "child_surname", required = true)
    protected String childSurname;
    @XmlElement(name = "child_name", required = true)
    protected String childName;
    // Optional. A null value omits the element.
    @XmlElement(name = "child_middle_name")
    protected String childMiddleName;
    // Free-form string. This class checks no allowed values.
    @XmlElement(name = "child_gender", required = true)
    protected String childGender;
    @XmlElement(name = "child_nationality_code", required = true)
    protected String childNationalityCode;
    // Citizenship code is optional here, while nationality code is required.
    @XmlElement(name = "child_citizenship_code")
    protected String childCitizenshipCode;
    // Schema type date, unlike apply_date in ApplicationInfo, which is dateTime.
    @XmlElement(name = "child_birthdate", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar childBirthdate;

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

    /**
     * Gets the value of the childGender property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChildGender() {
        return childGender;
    }

    /**
     * Sets the value of the childGender property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChildGender(String value) {
        this.childGender = value;
    }

    /**
     * Gets the value of the childNationalityCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChildNationalityCode() {
        return childNationalityCode;
    }

    /**
     * Sets the value of the childNationalityCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChildNationalityCode(String value) {
        this.childNationalityCode = value;
    }

    /**
     * Gets the value of the childCitizenshipCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChildCitizenshipCode() {
        return childCitizenshipCode;
    }

    /**
     * Sets the value of the childCitizenshipCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChildCitizenshipCode(String value) {
        this.childCitizenshipCode = value;
    }

    /**
     * Gets the value of the childBirthdate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getChildBirthdate() {
        // Returns the stored calendar itself, so changes made by the caller alter this object.
        return childBirthdate;
    }

    /**
     * Sets the value of the childBirthdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setChildBirthdate(XMLGregorianCalendar value) {
        this.childBirthdate = value;
    }

}
