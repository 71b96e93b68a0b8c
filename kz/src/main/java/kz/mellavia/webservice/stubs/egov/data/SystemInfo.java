package kz.mellavia.webservice.stubs.egov.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java-класс для SystemInfo complex type.
 * 
 * <p>
 * Следующий фрагмент схемы указывает, какое содержимое ожидается в этом классе.
 * 
 * <pre>
 * &lt;complexType name="SystemInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MessageId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ChainId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MessageDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="MessageType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ServiceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ResponseCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AdditionalInfo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SenderId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DigitalSignature" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SignatureType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemInfo", propOrder = {"messageId", "chainId", "messageDate", "messageType",
    "serviceId", "responseCode", "additionalInfo", "senderId", "digitalSignature", "signatureType"})
public class SystemInfo {

  // Every element names the service namespace explicitly, so this class does not depend on a
  // package-level default. The order of the XML elements follows propOrder, not the order of the
  // fields here.
  @XmlElement(name = "MessageId",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String messageId;
  @XmlElement(name = "ChainId",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String chainId;
  // MessageDate is required but not nillable. A null value is reported only under schema
  // validation; without validation the element is silently left out, producing XML that does not
  // match the schema.
  @XmlElement(name = "MessageDate", required = true,
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar messageDate;
  // The field uses the MessageType enum while the schema declares xs:string. XmlSchemaType keeps
  // the generated schema type as string, so the XML carries the enum's text value.
  @XmlElement(name = "MessageType", required = true,
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  @XmlSchemaType(name = "string")
  protected MessageType messageType;
  @XmlElement(name = "ServiceId",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String serviceId;
  @XmlElement(name = "ResponseCode",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String responseCode;
  @XmlElement(name = "AdditionalInfo",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String additionalInfo;
  @XmlElement(name = "SenderId",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String senderId;
  // The signature is carried as an opaque string. This class neither creates nor checks it, and
  // SignatureType is required whether or not this element is filled.
  @XmlElement(name = "DigitalSignature",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String digitalSignature;
  // Only the four DigitalSignatureType constants can be set from Java. On the wire each is written
  // as its exact text, for example XML_DSIG becomes XmlDsig.
  @XmlElement(name = "SignatureType", required = true,
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  @XmlSchemaType(name = "string")
  protected DigitalSignatureType signatureType;

  /**
   * Получает значение свойства messageId.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getMessageId() {
    return messageId;
  }

  /**
   * Задает значение свойства messageId.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setMessageId(String value) {
    this.messageId = value;
  }

  /**
   * Получает значение свойства chainId.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getChainId() {
    return chainId;
  }

  /**
   * Задает значение свойства chainId.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setChainId(String value) {
    this.chainId = value;
  }

  /**
   * Получает значение свойства messageDate.
   * 
   * @return
   *     possible object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public XMLGregorianCalendar getMessageDate() {
    // The stored XMLGregorianCalendar is returned itself, and it is mutable, so changing the
    // returned object changes this message.
    return messageDate;
  }

  /**
   * Задает значение свойства messageDate.
   * 
   * @param value
   *     allowed object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public void setMessageDate(XMLGregorianCalendar value) {
    // The reference is stored without a copy. Passing null removes MessageDate from the output.
    this.messageDate = value;
  }

  /**
   * Получает значение свойства messageType.
   * 
   * @return
   *     possible object is
   *     {@link MessageType }
   *     
   */
  public MessageType getMessageType() {
    return messageType;
  }

  /**
   * Задает значение свойства messageType.
   * 
   * @param value
   *     allowed object is
   *     {@link MessageType }
   *     
   */
  public void setMessageType(MessageType value) {
    // Setters accept null without complaint. For the required MessageType and SignatureType, null
    // means the element is not written.
    this.messageType = value;
  }

  /**
   * Получает значение свойства serviceId.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getServiceId() {
    return serviceId;
  }

  /**
   * Задает значение свойства serviceId.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setServiceId(String value) {
    this.serviceId = value;
  }

  /**
   * Получает значение свойства responseCode.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getResponseCode() {
    return responseCode;
  }

  /**
   * Задает значение свойства responseCode.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setResponseCode(String value) {
    this.responseCode = value;
  }

  /**
   * Получает значение свойства additionalInfo.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getAdditionalInfo() {
    return additionalInfo;
  }

  /**
   * Задает значение свойства additionalInfo.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setAdditionalInfo(String value) {
    this.additionalInfo = value;
  }

  /**
   * Получает значение свойства senderId.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getSenderId() {
    return senderId;
  }

  /**
   * Задает значение свойства senderId.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setSenderId(String value) {
    this.senderId = value;
  }

  /**
   * Получает значение свойства digitalSignature.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getDigitalSignature() {
    return digitalSignature;
  }

  /**
   * Задает значение свойства digitalSignature.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setDigitalSignature(String value) {
    this.digitalSignature = value;
  }

  /**
   * Получает значение свойства signatureType.
   * 
   * @return
   *     possible object is
   *     {@link DigitalSignatureType }
   *     
   */
  public DigitalSignatureType getSignatureType() {
    return signatureType;
  }

  /**
   * Задает значение свойства signatureType.
   * 
   * @param value
   *     allowed object is
   *     {@link DigitalSignatureType }
   *     
   */
  public void setSignatureType(DigitalSignatureType value) {
    // A null value drops SignatureType from the output, even though the schema requires it.
    this.signatureType = value;
  }

}
