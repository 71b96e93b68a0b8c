package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contact subset of Applicant with the same element names. It has no application, child or queue
 * data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicantRemoval", propOrder = {
    "applicantIin",
    "applicantSurname",
    "applicantName",
    "applicantMiddleName",
    "applicantPhones",
    "applicantEmail"
})
public class ApplicantRemoval {

    // Required only in the generated schema. Nothing in this class checks for null or empty
    // values.
    @XmlElement(name = "applicant_iin", required = true)
    protected String applicantIin;
    @XmlElement(name = "applicant_surname", required = true)
    protected String applicantSurname;
    @XmlElement(name = "applicant_name", required = true)
    protected String applicantName;
    // The only optional field. A null value omits the element.
    @XmlElement(name = "applicant_middle_name")
    protected String applicantMiddleName;
    @XmlElement(name = "applicant_phones", required = true)
    protected String applicantPhones;
    @XmlElement(name = "applicant_email", required = true)
    protected String applicantEmail;

    /**
     * Gets the value of the applicantIin property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicantIin() {
        return applicantIin;
    }

    /**
     * Sets the value of the applicantIin property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicantIin(String value) {
        // Stores the value as given, with no trimming or validation.
        this.applicantIin = value;
    }

    /**
     * Gets the value of the applicantSurname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicantSurname() {
        return applicantSurname;
    }

    /**
     * Sets the value of the applicantSurname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicantSurname(String value) {
        this.applicantSurname = value;
    }

    /**
     * Gets the value of the applicantName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicantName() {
        return applicantName;
    }

    /**
     * Sets the value of the applicantName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicantName(String value) {
        this.applicantName = value;
    }

    /**
     * Gets the value of the applicantMiddleName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicantMiddleName() {
        return applicantMiddleName;
    }

    /**
     * Sets the value of the applicantMiddleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicantMiddleName(String value) {
        this.applicantMiddleName = value;
    }

    /**
     * Gets the value of the applicantPhones property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicantPhones() {
        return applicantPhones;
    }

    /**
     * Sets the value of the applicantPhones property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicantPhones(String value) {
        this.applicantPhones = value;
    }

    /**
     * Gets the value of the applicantEmail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicantEmail() {
        return applicantEmail;
    }

    /**
     * Sets the value of the applicantEmail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicantEmail(String value) {
        this.applicantEmail = value;
    }

}
