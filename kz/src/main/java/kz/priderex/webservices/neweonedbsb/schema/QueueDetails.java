package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order is fixed by propOrder. Only kato, the language code and the first organisation are
 * required; the rest may be absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueueDetails", propOrder = {
    "kato",
    "guKindergartenLangCode",
    "preschoolOrganization1",
    "preschoolOrganization2",
    "preschoolOrganization3",
    "preschoolOrganization4",
    "removalReason"
})
public class QueueDetails {

    // kato is required, but as a free String with no format check at this level.
    @XmlElement(required = true)
    protected String kato;
    @XmlElement(name = "gu_kindergarten_lang_code", required = true)
    protected String guKindergartenLangCode;
    // The first preschool choice is the only mandatory one. Choices 2 to 4 may each be null
    // independently, so code must not assume a gap-free sequence.
    @XmlElement(required = true)
    protected Kindergarten preschoolOrganization1;
    // Unannotated fields still map under field access, as optional elements named exactly after
    // the field, such as preschoolOrganization2.
    protected Kindergarten preschoolOrganization2;
    protected Kindergarten preschoolOrganization3;
    protected Kindergarten preschoolOrganization4;
    // removal_reason is optional. It rides along in this shared type, so it is normally null
    // outside removal requests.
    @XmlElement(name = "removal_reason")
    protected String removalReason;

    /**
     * Gets the value of the kato property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKato() {
        return kato;
    }

    /**
     * Sets the value of the kato property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKato(String value) {
        this.kato = value;
    }

    /**
     * Gets the value of the guKindergartenLangCode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGuKindergartenLangCode() {
        return guKindergartenLangCode;
    }

    /**
     * Sets the value of the guKindergartenLangCode property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setGuKindergartenLangCode(String value) {
        this.guKindergartenLangCode = value;
    }

    /**
     * Gets the value of the preschoolOrganization1 property.
     *
     * @return possible object is {@link Kindergarten }
     *
     */
    public Kindergarten getPreschoolOrganization1() {
        return preschoolOrganization1;
    }

    /**
     * Sets the value of the preschoolOrganization1 property.
     *
     * @param value allowed object is {@link Kindergarten }
     *
     */
    public void setPreschoolOrganization1(Kindergarten value) {
        this.preschoolOrganization1 = value;
    }

    /**
     * Gets the value of the preschoolOrganization2 property.
     *
     * @return possible object is {@link Kindergarten }
     *
     */
    public Kindergarten getPreschoolOrganization2() {
        return preschoolOrganization2;
    }

    /**
     * Sets the value of the preschoolOrganization2 property.
     *
     * @param value allowed object is {@link Kindergarten }
     *
     */
    public void setPreschoolOrganization2(Kindergarten value) {
        this.preschoolOrganization2 = value;
    }

    /**
     * Gets the value of the preschoolOrganization3 property.
     *
     * @return possible object is {@link Kindergarten }
     *
     */
    public Kindergarten getPreschoolOrganization3() {
        return preschoolOrganization3;
    }

    /**
     * Sets the value of the preschoolOrganization3 property.
     *
     * @param value allowed object is {@link Kindergarten }
     *
     */
    public void setPreschoolOrganization3(Kindergarten value) {
        this.preschoolOrganization3 = value;
    }

    /**
     * Gets the value of the preschoolOrganization4 property.
     *
     * @return possible object is {@link Kindergarten }
     *
     */
    public Kindergarten getPreschoolOrganization4() {
        return preschoolOrganization4;
    }

    /**
     * Sets the value of the preschoolOrganization4 property.
     *
     * @param value allowed object is {@link Kindergarten }
     *
     */
    public void setPreschoolOrganization4(Kindergarten value) {
        this.preschoolOrganization4 = value;
    }

    /**
     * Gets the value of the removalReason property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRemovalReason() {
        return removalReason;
    }

    /**
     * Sets the value of the removalReason property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRemovalReason(String value) {
        this.removalReason = value;
    }

}
