/*
 * Maps application statuses to their exact XML text, which mixes capitalised and lower-case forms;
 * JAXB converts through the XmlEnumValue strings, while fromValue converts through the value each
 * constant stores.
 */
package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "KgApplicationStatus")
@XmlEnum
public enum KgApplicationStatus {

    @XmlEnumValue("In_progress")
    IN_PROGRESS("In_progress"),
    @XmlEnumValue("In_progress_in_external_app")
    IN_PROGRESS_IN_EXTERNAL_APP("In_progress_in_external_app"),
    @XmlEnumValue("Ready_for_sign")
    READY_FOR_SIGN("Ready_for_sign"),
    @XmlEnumValue("Stoplist")
    STOPLIST("Stoplist"),
    @XmlEnumValue("Submitted")
    SUBMITTED("Submitted"),
    @XmlEnumValue("active")
    ACTIVE("active"),
    @XmlEnumValue("archive")
    ARCHIVE("archive"),
    @XmlEnumValue("benefit_approve")
    BENEFIT_APPROVE("benefit_approve"),
    @XmlEnumValue("completed")
    COMPLETED("completed"),
    @XmlEnumValue("ready_for_deny")
    READY_FOR_DENY("ready_for_deny");
    private final String value;

    KgApplicationStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive scan of every constant: "Active" finds nothing because ACTIVE stores
     * "active", and a null input matches no constant either, so both throw
     * IllegalArgumentException carrying the input.
     */
    public static KgApplicationStatus fromValue(String v) {
        for (KgApplicationStatus c : KgApplicationStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
