package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All four parts are required. applicant and child_info use the ApplicantRemoval and
 * ChildInfoRemoval variants rather than the types used elsewhere.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemovalRequest", propOrder = {
    "applicationInfo",
    "applicant",
    "childInfo",
    "queueDetails"
})
public class RemovalRequest {

    // Here application_info is the structured ApplicationInfo type, whereas Queue carries an
    // element of the same name as a plain string.
    @XmlElement(name = "application_info", required = true)
    protected ApplicationInfo applicationInfo;
    @XmlElement(required = true)
    protected ApplicantRemoval applicant;
    @XmlElement(name = "child_info", required = true)
    protected ChildInfoRemoval childInfo;
    // The removal reason, when given, travels inside queueDetails. This class has no field of its
    // own for it.
    @XmlElement(name = "queue_details", required = true)
    protected QueueDetails queueDetails;

    /**
     * Gets the value of the applicationInfo property.
     *
     * @return possible object is {@link ApplicationInfo }
     *
     */
    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    /**
     * Sets the value of the applicationInfo property.
     *
     * @param value allowed object is {@link ApplicationInfo }
     *
     */
    public void setApplicationInfo(ApplicationInfo value) {
        this.applicationInfo = value;
    }

    /**
     * Gets the value of the applicant property.
     *
     * @return possible object is {@link ApplicantRemoval }
     *
     */
    public ApplicantRemoval getApplicant() {
        return applicant;
    }

    /**
     * Sets the value of the applicant property.
     *
     * @param value allowed object is {@link ApplicantRemoval }
     *
     */
    public void setApplicant(ApplicantRemoval value) {
        this.applicant = value;
    }

    /**
     * Gets the value of the childInfo property.
     *
     * @return possible object is {@link ChildInfoRemoval }
     *
     */
    public ChildInfoRemoval getChildInfo() {
        return childInfo;
    }

    /**
     * Sets the value of the childInfo property.
     *
     * @param value allowed object is {@link ChildInfoRemoval }
     *
     */
    public void setChildInfo(ChildInfoRemoval value) {
        this.childInfo = value;
    }

    /**
     * Gets the value of the queueDetails property.
     *
     * @return possible object is {@link QueueDetails }
     *
     */
    public QueueDetails getQueueDetails() {
        return queueDetails;
    }

    /**
     * Sets the value of the queueDetails property.
     *
     * @param value allowed object is {@link QueueDetails }
     *
     */
    public void setQueueDetails(QueueDetails value) {
        this.queueDetails = value;
    }

}
