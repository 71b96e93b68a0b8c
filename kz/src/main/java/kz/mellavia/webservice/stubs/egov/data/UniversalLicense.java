package kz.mellavia.webservice.stubs.egov.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java-класс для UniversalLicense complex type.
 * 
 * <p>
 * Следующий фрагмент схемы указывает, какое содержимое ожидается в этом классе.
 * 
 * <pre>
 * &lt;complexType name="UniversalLicense">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IinBin" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Series" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="GlobalUniqueNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Nikad" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NikadRequests" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IssueDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="ValidityStartDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="ValidityEndDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="ActivityType" type="{http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService}DictionaryRecord" minOccurs="0"/>
 *         &lt;element name="Licensiar" type="{http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService}DictionaryRecord" minOccurs="0"/>
 *         &lt;element name="StopSuspendDuplicateDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="SuspendingStartDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="SuspendingEndDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="Status" type="{http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService}DictionaryRecord" minOccurs="0"/>
 *         &lt;element name="DocumentUrl" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UniversalLicense", propOrder = {"iinBin", "series", "number", "globalUniqueNumber",
    "nikad", "nikadRequests", "issueDate", "validityStartDate", "validityEndDate", "activityType",
    "licensiar", "stopSuspendDuplicateDate", "suspendingStartDate", "suspendingEndDate", "status",
    "documentUrl"})
public class UniversalLicense {

  // IinBin and the other string elements are optional and may come back null. The value is kept as
  // text, so leading zeros survive, for example "012345" stays "012345".
  @XmlElement(name = "IinBin",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String iinBin;
  @XmlElement(name = "Series",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String series;
  // Number is a string, not a numeric type, so a value such as "007" keeps its zeros and is never
  // range-checked.
  @XmlElement(name = "Number",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String number;
  @XmlElement(name = "GlobalUniqueNumber",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String globalUniqueNumber;
  // Nikad and NikadRequests are free strings. Nothing here parses them or ties one to the other.
  @XmlElement(name = "Nikad",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String nikad;
  @XmlElement(name = "NikadRequests",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String nikadRequests;
  // IssueDate is required and nillable, so it is always written. A null date goes out as an empty
  // element with xsi:nil="true" rather than being dropped. On reading, xsi:nil gives null, so the
  // getter can return null even though the element is required.
  @XmlElement(name = "IssueDate",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService",
      required = true, nillable = true)
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar issueDate;
  // ValidityStartDate follows the same nil rule as IssueDate. Nothing here checks that it falls
  // before ValidityEndDate.
  @XmlElement(name = "ValidityStartDate",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService",
      required = true, nillable = true)
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar validityStartDate;
  // ValidityEndDate may be null independently of the start date. Code comparing the two must
  // handle either one missing.
  @XmlElement(name = "ValidityEndDate",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService",
      required = true, nillable = true)
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar validityEndDate;
  // ActivityType, Licensiar and Status all reuse DictionaryRecord and are optional, so each getter
  // may return null. Check for null before reading Code or a name.
  @XmlElement(name = "ActivityType",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected DictionaryRecord activityType;
  @XmlElement(name = "Licensiar",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected DictionaryRecord licensiar;
  // StopSuspendDuplicateDate follows the same rule as the other dates: it is always written, and
  // null is sent as xsi:nil.
  @XmlElement(name = "StopSuspendDuplicateDate",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService",
      required = true, nillable = true)
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar stopSuspendDuplicateDate;
  // SuspendingStartDate and SuspendingEndDate are independent. Either may be nil, and their order
  // is not checked here.
  @XmlElement(name = "SuspendingStartDate",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService",
      required = true, nillable = true)
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar suspendingStartDate;
  @XmlElement(name = "SuspendingEndDate",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService",
      required = true, nillable = true)
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar suspendingEndDate;
  // Status holds a DictionaryRecord as received. Nothing here limits which codes it may contain.
  @XmlElement(name = "Status",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected DictionaryRecord status;
  // DocumentUrl is stored as plain text. It is not parsed or checked as a URL.
  @XmlElement(name = "DocumentUrl",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String documentUrl;

  /**
   * Получает значение свойства iinBin.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getIinBin() {
    return iinBin;
  }

  /**
   * Задает значение свойства iinBin.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setIinBin(String value) {
    this.iinBin = value;
  }

  /**
   * Получает значение свойства series.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getSeries() {
    return series;
  }

  /**
   * Задает значение свойства series.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setSeries(String value) {
    this.series = value;
  }

  /**
   * Получает значение свойства number.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getNumber() {
    return number;
  }

  /**
   * Задает значение свойства number.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setNumber(String value) {
    this.number = value;
  }

  /**
   * Получает значение свойства globalUniqueNumber.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getGlobalUniqueNumber() {
    return globalUniqueNumber;
  }

  /**
   * Задает значение свойства globalUniqueNumber.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setGlobalUniqueNumber(String value) {
    this.globalUniqueNumber = value;
  }

  /**
   * Получает значение свойства nikad.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getNikad() {
    return nikad;
  }

  /**
   * Задает значение свойства nikad.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setNikad(String value) {
    this.nikad = value;
  }

  /**
   * Получает значение свойства nikadRequests.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getNikadRequests() {
    return nikadRequests;
  }

  /**
   * Задает значение свойства nikadRequests.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setNikadRequests(String value) {
    this.nikadRequests = value;
  }

  /**
   * Получает значение свойства issueDate.
   * 
   * @return
   *     possible object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public XMLGregorianCalendar getIssueDate() {
    // The calendar object itself is returned, not a copy, and XMLGregorianCalendar is mutable.
    // Changing the returned value changes this license.
    return issueDate;
  }

  /**
   * Задает значение свойства issueDate.
   * 
   * @param value
   *     allowed object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public void setIssueDate(XMLGregorianCalendar value) {
    // The reference is stored as given. Setting null makes IssueDate be written as xsi:nil instead
    // of omitted.
    this.issueDate = value;
  }

  /**
   * Получает значение свойства validityStartDate.
   * 
   * @return
   *     possible object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public XMLGregorianCalendar getValidityStartDate() {
    return validityStartDate;
  }

  /**
   * Задает значение свойства validityStartDate.
   * 
   * @param value
   *     allowed object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public void setValidityStartDate(XMLGregorianCalendar value) {
    this.validityStartDate = value;
  }

  /**
   * Получает значение свойства validityEndDate.
   * 
   * @return
   *     possible object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public XMLGregorianCalendar getValidityEndDate() {
    return validityEndDate;
  }

  /**
   * Задает значение свойства validityEndDate.
   * 
   * @param value
   *     allowed object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public void setValidityEndDate(XMLGregorianCalendar value) {
    this.validityEndDate = value;
  }

  /**
   * Получает значение свойства activityType.
   * 
   * @return
   *     possible object is
   *     {@link DictionaryRecord }
   *     
   */
  public DictionaryRecord getActivityType() {
    // The shared DictionaryRecord instance is returned, so edits to it show up in this license.
    return activityType;
  }

  /**
   * Задает значение свойства activityType.
   * 
   * @param value
   *     allowed object is
   *     {@link DictionaryRecord }
   *     
   */
  public void setActivityType(DictionaryRecord value) {
    // The record is stored by reference. Setting the same instance on several licenses or fields
    // links their contents.
    this.activityType = value;
  }

  /**
   * Получает значение свойства licensiar.
   * 
   * @return
   *     possible object is
   *     {@link DictionaryRecord }
   *     
   */
  public DictionaryRecord getLicensiar() {
    return licensiar;
  }

  /**
   * Задает значение свойства licensiar.
   * 
   * @param value
   *     allowed object is
   *     {@link DictionaryRecord }
   *     
   */
  public void setLicensiar(DictionaryRecord value) {
    this.licensiar = value;
  }

  /**
   * Получает значение свойства stopSuspendDuplicateDate.
   * 
   * @return
   *     possible object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public XMLGregorianCalendar getStopSuspendDuplicateDate() {
    return stopSuspendDuplicateDate;
  }

  /**
   * Задает значение свойства stopSuspendDuplicateDate.
   * 
   * @param value
   *     allowed object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public void setStopSuspendDuplicateDate(XMLGregorianCalendar value) {
    this.stopSuspendDuplicateDate = value;
  }

  /**
   * Получает значение свойства suspendingStartDate.
   * 
   * @return
   *     possible object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public XMLGregorianCalendar getSuspendingStartDate() {
    return suspendingStartDate;
  }

  /**
   * Задает значение свойства suspendingStartDate.
   * 
   * @param value
   *     allowed object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public void setSuspendingStartDate(XMLGregorianCalendar value) {
    // Null is accepted and written as xsi:nil. The start date is not compared with
    // SuspendingEndDate.
    this.suspendingStartDate = value;
  }

  /**
   * Получает значение свойства suspendingEndDate.
   * 
   * @return
   *     possible object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public XMLGregorianCalendar getSuspendingEndDate() {
    return suspendingEndDate;
  }

  /**
   * Задает значение свойства suspendingEndDate.
   * 
   * @param value
   *     allowed object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public void setSuspendingEndDate(XMLGregorianCalendar value) {
    this.suspendingEndDate = value;
  }

  /**
   * Получает значение свойства status.
   * 
   * @return
   *     possible object is
   *     {@link DictionaryRecord }
   *     
   */
  public DictionaryRecord getStatus() {
    return status;
  }

  /**
   * Задает значение свойства status.
   * 
   * @param value
   *     allowed object is
   *     {@link DictionaryRecord }
   *     
   */
  public void setStatus(DictionaryRecord value) {
    this.status = value;
  }

  /**
   * Получает значение свойства documentUrl.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getDocumentUrl() {
    return documentUrl;
  }

  /**
   * Задает значение свойства documentUrl.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setDocumentUrl(String value) {
    this.documentUrl = value;
  }

}
