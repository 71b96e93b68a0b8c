package kz.mellavia.webservice.stubs.egov.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-класс для RequestPageBase complex type.
 * 
 * <p>
 * Следующий фрагмент схемы указывает, какое содержимое ожидается в этом классе.
 * 
 * <pre>
 * &lt;complexType name="RequestPageBase">
 *   &lt;complexContent>
 *     &lt;extension base="{http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService}ARequestResponseBase">
 *       &lt;sequence>
 *         &lt;element name="PageIndex" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="PageSize" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestPageBase", propOrder = {"pageIndex", "pageSize"})
@XmlSeeAlso({UniversalLicenseRequest.class})
public class RequestPageBase extends ARequestResponseBase {

  // These two elements follow the inherited SystemInfo element in the XML sequence.
  @XmlElement(name = "PageIndex",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected int pageIndex;
  // Both fields are primitive int, so they start at 0 and are always written. An unset page index
  // or page size goes out as 0 rather than being omitted.
  @XmlElement(name = "PageSize",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected int pageSize;

  /**
   * Получает значение свойства pageIndex.
   * 
   * @return
   *     possible object is
   *     {@link int }
   *     
   */
  public int getPageIndex() {
    return pageIndex;
  }

  /**
   * Задает значение свойства pageIndex.
   * 
   * @param value
   *     allowed object is
   *     {@link int }
   *     
   */
  public void setPageIndex(int value) {
    // There is no range check here: zero or negative values are stored and sent as given.
    this.pageIndex = value;
  }

  /**
   * Получает значение свойства pageSize.
   * 
   * @return
   *     possible object is
   *     {@link int }
   *     
   */
  public int getPageSize() {
    return pageSize;
  }

  /**
   * Задает значение свойства pageSize.
   * 
   * @param value
   *     allowed object is
   *     {@link int }
   *     
   */
  public void setPageSize(int value) {
    // pageSize is not limited here either; any int, including 0, is sent unchanged.
    this.pageSize = value;
  }

}
