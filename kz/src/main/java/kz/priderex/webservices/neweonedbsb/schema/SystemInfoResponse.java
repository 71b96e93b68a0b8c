package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java-класс для SystemInfoResponse complex type.
 * 
 * <p>
 * Следующий фрагмент схемы указывает, какое содержимое ожидается в этом классе.
 * 
 * <pre>
 * &lt;complexType name="SystemInfoResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="request_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="response_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="response_date" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="additional_info_ru" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="additional_info_kz" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="status_info" type="{http://webservices.priderex.kz/NewPrideRexSB/schema}StatusInfo"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemInfoResponse", propOrder = {"requestNumber", "responseNumber", "responseDate",
    "additionalInfoRu", "additionalInfoKz", "statusInfo"})
public class SystemInfoResponse {

  // With FIELD access JAXB binds these fields directly, not the getters. The snake_case XML names
  // come only from the name attributes, while propOrder lists the Java field names, so renaming a
  // field means updating propOrder as well.
  @XmlElement(name = "request_number")
  protected String requestNumber;
  @XmlElement(name = "response_number")
  protected String responseNumber;
  // XMLGregorianCalendar keeps the xs:dateTime exactly as written, with a timezone or without one.
  // The element is optional, so a null value just leaves it out.
  @XmlElement(name = "response_date")
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar responseDate;
  @XmlElement(name = "additional_info_ru")
  protected String additionalInfoRu;
  @XmlElement(name = "additional_info_kz")
  protected String additionalInfoKz;
  // status_info is the only required element. JAXB does not reject a null here unless schema
  // validation is on; without validation a null field is simply not written.
  @XmlElement(name = "status_info", required = true)
  protected StatusInfo statusInfo;

  /**
   * Получает значение свойства requestNumber.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getRequestNumber() {
    // Every element except status_info has minOccurs zero, so any of these getters may return null
    // after unmarshalling.
    return requestNumber;
  }

  /**
   * Задает значение свойства requestNumber.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setRequestNumber(String value) {
    this.requestNumber = value;
  }

  /**
   * Получает значение свойства responseNumber.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getResponseNumber() {
    return responseNumber;
  }

  /**
   * Задает значение свойства responseNumber.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setResponseNumber(String value) {
    this.responseNumber = value;
  }

  /**
   * Получает значение свойства responseDate.
   * 
   * @return
   *     possible object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public XMLGregorianCalendar getResponseDate() {
    return responseDate;
  }

  /**
   * Задает значение свойства responseDate.
   * 
   * @param value
   *     allowed object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public void setResponseDate(XMLGregorianCalendar value) {
    this.responseDate = value;
  }

  /**
   * Получает значение свойства additionalInfoRu.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getAdditionalInfoRu() {
    return additionalInfoRu;
  }

  /**
   * Задает значение свойства additionalInfoRu.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setAdditionalInfoRu(String value) {
    this.additionalInfoRu = value;
  }

  /**
   * Получает значение свойства additionalInfoKz.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getAdditionalInfoKz() {
    return additionalInfoKz;
  }

  /**
   * Задает значение свойства additionalInfoKz.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setAdditionalInfoKz(String value) {
    this.additionalInfoKz = value;
  }

  /**
   * Получает значение свойства statusInfo.
   * 
   * @return
   *     possible object is
   *     {@link StatusInfo }
   *     
   */
  public StatusInfo getStatusInfo() {
    return statusInfo;
  }

  /**
   * Задает значение свойства statusInfo.
   * 
   * @param value
   *     allowed object is
   *     {@link StatusInfo }
   *     
   */
  public void setStatusInfo(StatusInfo value) {
    this.statusInfo = value;
  }

}
