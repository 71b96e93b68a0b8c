package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Carries up to four kindergarten choices, each paired with its own queue registration string.
 * Only pair 1 is required. After unmarshalling, pairs 2 to 4 may be null individually, so readers
 * must check each one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Queue", propOrder = {
    "mioName",
    "kindergartenInfo1",
    "queueRegInfo1",
    "kindergartenInfo2",
    "queueRegInfo2",
    "kindergartenInfo3",
    "queueRegInfo3",
    "kindergartenInfo4",
    "queueRegInfo4",
    "applicationInfo",
    "childInfo",
    "removalInfo",
    "mioInfo"
})
public class Queue {

    // Element names mix two styles. kindergartenInfoN keep the camelCase field name, while
    // queue_reg_infoN and the rest use explicit snake_case names. Renaming a Java field changes
    // the XML only where no name is given.
    @XmlElement(name = "mio_name", required = true)
    protected String mioName;
    // No name is given, so the element is written literally as kindergartenInfo1.
    @XmlElement(required = true)
    protected String kindergartenInfo1;
    @XmlElement(name = "queue_reg_info1", required = true)
    protected String queueRegInfo1;
    // No annotation here. Under field access it is still mapped, as the optional element
    // kindergartenInfo2.
    protected String kindergartenInfo2;
    @XmlElement(name = "queue_reg_info2")
    protected String queueRegInfo2;
    // Same as choice 2: unannotated, optional, and named after the field.
    protected String kindergartenInfo3;
    @XmlElement(name = "queue_reg_info3")
    protected String queueRegInfo3;
    // Same as choice 2: unannotated, optional, and named after the field.
    protected String kindergartenInfo4;
    @XmlElement(name = "queue_reg_info4")
    protected String queueRegInfo4;
    // application_info and child_info are plain strings here, unlike the structured
    // ApplicationInfo and ChildInfo types used in requests.
    @XmlElement(name = "application_info", required = true)
    protected String applicationInfo;
    @XmlElement(name = "child_info", required = true)
    protected String childInfo;
    // Optional, so it is absent or null unless a removal is being described.
    @XmlElement(name = "removal_info")
    protected String removalInfo;
    // The only nested structure in this type. Required in the schema, but nothing stops a null
    // from being marshalled, which omits the element.
    @XmlElement(name = "mio_info", required = true)
    protected MIOInfo mioInfo;

    /**
     * Gets the value of the mioName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMioName() {
        return mioName;
    }

    /**
     * Sets the value of the mioName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMioName(String value) {
        this.mioName = value;
    }

    /**
     * Gets the value of the kindergartenInfo1 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKindergartenInfo1() {
        return kindergartenInfo1;
    }

    /**
     * Sets the value of the kindergartenInfo1 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKindergartenInfo1(String value) {
        this.kindergartenInfo1 = value;
    }

    /**
     * Gets the value of the queueRegInfo1 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getQueueRegInfo1() {
        return queueRegInfo1;
    }

    /**
     * Sets the value of the queueRegInfo1 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setQueueRegInfo1(String value) {
        this.queueRegInfo1 = value;
    }

    /**
     * Gets the value of the kindergartenInfo2 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKindergartenInfo2() {
        return kindergartenInfo2;
    }

    /**
     * Sets the value of the kindergartenInfo2 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKindergartenInfo2(String value) {
        this.kindergartenInfo2 = value;
    }

    /**
     * Gets the value of the queueRegInfo2 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getQueueRegInfo2() {
        return queueRegInfo2;
    }

    /**
     * Sets the value of the queueRegInfo2 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setQueueRegInfo2(String value) {
        this.queueRegInfo2 = value;
    }

    /**
     * Gets the value of the kindergartenInfo3 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKindergartenInfo3() {
        return kindergartenInfo3;
    }

    /**
     * Sets the value of the kindergartenInfo3 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKindergartenInfo3(String value) {
        this.kindergartenInfo3 = value;
    }

    /**
     * Gets the value of the queueRegInfo3 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getQueueRegInfo3() {
        return queueRegInfo3;
    }

    /**
     * Sets the value of the queueRegInfo3 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setQueueRegInfo3(String value) {
        this.queueRegInfo3 = value;
    }

    /**
     * Gets the value of the kindergartenInfo4 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKindergartenInfo4() {
        return kindergartenInfo4;
    }

    /**
     * Sets the value of the kindergartenInfo4 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKindergartenInfo4(String value) {
        this.kindergartenInfo4 = value;
    }

    /**
     * Gets the value of the queueRegInfo4 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getQueueRegInfo4() {
        return queueRegInfo4;
    }

    /**
     * Sets the value of the queueRegInfo4 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setQueueRegInfo4(String value) {
        this.queueRegInfo4 = value;
    }

    /**
     * Gets the value of the applicationInfo property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getApplicationInfo() {
        return applicationInfo;
    }

    /**
     * Sets the value of the applicationInfo property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setApplicationInfo(String value) {
        this.applicationInfo = value;
    }

    /**
     * Gets the value of the childInfo property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getChildInfo() {
        return childInfo;
    }

    /**
     * Sets the value of the childInfo property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setChildInfo(String value) {
        this.childInfo = value;
    }

    /**
     * Gets the value of the removalInfo property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRemovalInfo() {
        return removalInfo;
    }

    /**
     * Sets the value of the removalInfo property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRemovalInfo(String value) {
        this.removalInfo = value;
    }

    /**
     * Gets the value of the mioInfo property.
     *
     * @return possible object is {@link MIOInfo }
     *
     */
    public MIOInfo getMioInfo() {
        return mioInfo;
    }

    /**
     * Sets the value of the mioInfo property.
     *
     * @param value allowed object is {@link MIOInfo }
     *
     */
    public void setMioInfo(MIOInfo value) {
        this.mioInfo = value;
    }

}
