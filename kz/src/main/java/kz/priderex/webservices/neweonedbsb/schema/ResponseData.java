package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseData", propOrder = {
    "queueReg",
    "guRefuse",
    "queueRu",
    "queueKz"
})
public class ResponseData {

    // Bound to xs:dateTime. The lexical form includes a zone offset only if one is set on the
    // calendar; an undefined timezone is written without one.
    @XmlElement(name = "queue_reg", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar queueReg;
    // Optional, and absent from the message unless a refusal is returned.
    @XmlElement(name = "gu_refuse")
    protected DirectoryType guRefuse;
    // queue_ru and queue_kz share the Queue type and are both optional. A response may carry
    // either, both or neither, so both getters can return null.
    @XmlElement(name = "queue_ru")
    protected Queue queueRu;
    @XmlElement(name = "queue_kz")
    protected Queue queueKz;

    /**
     * Дата и время получения запроса
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getQueueReg() {
        return queueReg;
    }

    /**
     * Sets the value of the queueReg property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setQueueReg(XMLGregorianCalendar value) {
        this.queueReg = value;
    }

    /**
     * Gets the value of the guRefuse property.
     *
     * @return
     *     possible object is
     *     {@link DirectoryType }
     *
     */
    public DirectoryType getGuRefuse() {
        return guRefuse;
    }

    /**
     * Sets the value of the guRefuse property.
     *
     * @param value
     *     allowed object is
     *     {@link DirectoryType }
     *
     */
    public void setGuRefuse(DirectoryType value) {
        this.guRefuse = value;
    }

    /**
     * Gets the value of the queueRu property.
     *
     * @return
     *     possible object is
     *     {@link Queue }
     *
     */
    public Queue getQueueRu() {
        return queueRu;
    }

    /**
     * Sets the value of the queueRu property.
     *
     * @param value
     *     allowed object is
     *     {@link Queue }
     *
     */
    public void setQueueRu(Queue value) {
        this.queueRu = value;
    }

    /**
     * Gets the value of the queueKz property.
     *
     * @return
     *     possible object is
     *     {@link Queue }
     *
     */
    public Queue getQueueKz() {
        return queueKz;
    }

    /**
     * Sets the value of the queueKz property.
     *
     * @param value
     *     allowed object is
     *     {@link Queue }
     *
     */
    public void setQueueKz(Queue value) {
        this.queueKz = value;
    }

}
