package kz.priderex.webservices.neweonedbsb.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly and written in propOrder order. Every entry there must name a field,
 * and reordering it changes the element order in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Applicant", propOrder = {
    "applicationStatus",
    "applicantIin",
    "applicantSurname",
    "applicantName",
    "applicantMiddleName",
    "applicantPhones",
    "applicantEmail",
    "applicantFactAddress",
    "applicantType",
    "applicantLegalAddress",
    "applicationInfo",
    "childInfo",
    "benefit",
    "benefitCode",
    "hasDisease",
    "diseaseCode",
    "rehabilitationTypeCode",
    "queueInfo",
    "attachments",
    "otherAttachments",
    "approval",
    "responsibility",
    "queueNumberRequest"
})
public class Applicant {

    // Declared as a plain string in the schema.
    @XmlElement(name = "application_status", required = true)
    @XmlSchemaType(name = "string")
    protected KgApplicationStatus applicationStatus;
    // Stored as a plain string. This class checks neither its format nor whether it is empty.
    @XmlElement(name = "applicant_iin", required = true)
    protected String applicantIin;
    @XmlElement(name = "applicant_surname", required = true)
    protected String applicantSurname;
    @XmlElement(name = "applicant_name", required = true)
    protected String applicantName;
    // Middle name is the only optional name part. A null value leaves the element out.
    @XmlElement(name = "applicant_middle_name")
    protected String applicantMiddleName;
    @XmlElement(name = "applicant_phones", required = true)
    protected String applicantPhones;
    @XmlElement(name = "applicant_email", required = true)
    protected String applicantEmail;
    @XmlElement(name = "applicant_fact_address", required = true)
    protected String applicantFactAddress;
    @XmlElement(name = "applicant_type", required = true)
    protected String applicantType;
    @XmlElement(name = "applicant_legal_address", required = true)
    protected String applicantLegalAddress;
    // Has no explicit name, so the element is called applicationInfo after the field, unlike the
    // underscored names around it.
    @XmlElement(required = true)
    protected ApplicationInfo applicationInfo;
    // Written as repeated child_info elements with no wrapper. An empty list writes no element,
    // although the schema marks it required.
    @XmlElement(name = "child_info", required = true)
    protected List<ChildInfo> childInfo;
    // Primitive, so an absent benefit element reads as false. The element is always written, even
    // if never set.
    protected boolean benefit;
    // Optional, and nothing in this class ties it to benefit being true.
    @XmlElement(name = "benefit_code")
    protected String benefitCode;
    // Boxed, so null means the value was not given and the element is omitted, unlike benefit.
    @XmlElement(name = "has_disease")
    protected Boolean hasDisease;
    @XmlElement(name = "disease_code")
    protected String diseaseCode;
    // Optional, and independent of has_disease in this class.
    @XmlElement(name = "rehabilitation_type_code")
    protected String rehabilitationTypeCode;
    @XmlElement(name = "queue_info", required = true)
    protected QueueDetails queueInfo;
    // attachments, approval and responsibility all take their element names from the field names.
    @XmlElement(required = true)
    protected Attachments attachments;
    // A single optional element, not a list.
    @XmlElement(name = "other_attachments")
    protected AdditionalAttachments otherAttachments;
    @XmlElement(required = true)
    protected String approval;
    @XmlElement(required = true)
    protected String responsibility;
    // Optional and named after the field. A null value leaves the element out.
    protected QueueNumberRequest queueNumberRequest;

    /**
     * Gets the value of the applicationStatus property.
     * 
     * @return
     *     possible object is
     *     {@link KgApplicationStatus }
     *     
     */
    public KgApplicationStatus getApplicationStatus() {
        return applicationStatus;
    }

    /**
     * Sets the value of the applicationStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link KgApplicationStatus }
     *     
     */
    public void setApplicationStatus(KgApplicationStatus value) {
        this.applicationStatus = value;
    }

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

    /**
     * Gets the value of the applicantFactAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicantFactAddress() {
        return applicantFactAddress;
    }

    /**
     * Sets the value of the applicantFactAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicantFactAddress(String value) {
        this.applicantFactAddress = value;
    }

    /**
     * Gets the value of the applicantType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicantType() {
        return applicantType;
    }

    /**
     * Sets the value of the applicantType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicantType(String value) {
        this.applicantType = value;
    }

    /**
     * Gets the value of the applicantLegalAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicantLegalAddress() {
        return applicantLegalAddress;
    }

    /**
     * Sets the value of the applicantLegalAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicantLegalAddress(String value) {
        this.applicantLegalAddress = value;
    }

    /**
     * Gets the value of the applicationInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ApplicationInfo }
     *     
     */
    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    /**
     * Sets the value of the applicationInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApplicationInfo }
     *     
     */
    public void setApplicationInfo(ApplicationInfo value) {
        this.applicationInfo = value;
    }

    /**
     * Gets the value of the childInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the childInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChildInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChildInfo }
     * 
     * 
     */
    public List<ChildInfo> getChildInfo() {
        // Created lazily, so callers never get null and can add to the list directly. There is no
        // setter.
        if (childInfo == null) {
            childInfo = new ArrayList<ChildInfo>();
        }
        return this.childInfo;
    }

    /**
     * Gets the value of the benefit property.
     * 
     */
    public boolean isBenefit() {
        return benefit;
    }

    /**
     * Sets the value of the benefit property.
     * 
     */
    public void setBenefit(boolean value) {
        // Setting false still writes a benefit element, because the field cannot be null.
        this.benefit = value;
    }

    /**
     * Gets the value of the benefitCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBenefitCode() {
        return benefitCode;
    }

    /**
     * Sets the value of the benefitCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBenefitCode(String value) {
        this.benefitCode = value;
    }

    /**
     * Gets the value of the hasDisease property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasDisease() {
        // May return null. Unboxing the result into a boolean then throws a NullPointerException.
        return hasDisease;
    }

    /**
     * Sets the value of the hasDisease property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasDisease(Boolean value) {
        this.hasDisease = value;
    }

    /**
     * Gets the value of the diseaseCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiseaseCode() {
        return diseaseCode;
    }

    /**
     * Sets the value of the diseaseCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiseaseCode(String value) {
        this.diseaseCode = value;
    }

    /**
     * Gets the value of the rehabilitationTypeCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRehabilitationTypeCode() {
        return rehabilitationTypeCode;
    }

    /**
     * Sets the value of the rehabilitationTypeCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRehabilitationTypeCode(String value) {
        this.rehabilitationTypeCode = value;
    }

    /**
     * Gets the value of the queueInfo property.
     * 
     * @return
     *     possible object is
     *     {@link QueueDetails }
     *     
     */
    public QueueDetails getQueueInfo() {
        return queueInfo;
    }

    /**
     * Sets the value of the queueInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueueDetails }
     *     
     */
    public void setQueueInfo(QueueDetails value) {
        this.queueInfo = value;
    }

    /**
     * Gets the value of the attachments property.
     * 
     * @return
     *     possible object is
     *     {@link Attachments }
     *     
     */
    public Attachments getAttachments() {
        return attachments;
    }

    /**
     * Sets the value of the attachments property.
     * 
     * @param value
     *     allowed object is
     *     {@link Attachments }
     *     
     */
    public void setAttachments(Attachments value) {
        this.attachments = value;
    }

    /**
     * Gets the value of the otherAttachments property.
     * 
     * @return
     *     possible object is
     *     {@link AdditionalAttachments }
     *     
     */
    public AdditionalAttachments getOtherAttachments() {
        return otherAttachments;
    }

    /**
     * Sets the value of the otherAttachments property.
     * 
     * @param value
     *     allowed object is
     *     {@link AdditionalAttachments }
     *     
     */
    public void setOtherAttachments(AdditionalAttachments value) {
        this.otherAttachments = value;
    }

    /**
     * Gets the value of the approval property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApproval() {
        return approval;
    }

    /**
     * Sets the value of the approval property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApproval(String value) {
        this.approval = value;
    }

    /**
     * Gets the value of the responsibility property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResponsibility() {
        return responsibility;
    }

    /**
     * Sets the value of the responsibility property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponsibility(String value) {
        this.responsibility = value;
    }

    /**
     * Gets the value of the queueNumberRequest property.
     * 
     * @return
     *     possible object is
     *     {@link QueueNumberRequest }
     *     
     */
    public QueueNumberRequest getQueueNumberRequest() {
        return queueNumberRequest;
    }

    /**
     * Sets the value of the queueNumberRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueueNumberRequest }
     *     
     */
    public void setQueueNumberRequest(QueueNumberRequest value) {
        this.queueNumberRequest = value;
    }

}
