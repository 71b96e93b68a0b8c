package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "QueueNumberRequest", propOrder = {
    "iin"
    })
    public class QueueNumberRequest
    {

    protected String iin;

    /**
     * ИИН
     *
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIin() {
    return iin;
    }

    /**
     * Sets the value of the iin property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIin(String value) {
    this.iin = value;
    }

    }
