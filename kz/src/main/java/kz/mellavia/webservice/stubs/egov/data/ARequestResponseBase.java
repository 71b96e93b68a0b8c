package kz.mellavia.webservice.stubs.egov.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-класс для ARequestResponseBase complex type.
 * 
 * <p>
 * Следующий фрагмент схемы указывает, какое содержимое ожидается в этом классе.
 * 
 * <pre>
 * &lt;complexType name="ARequestResponseBase">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SystemInfo" type="{http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService}SystemInfo" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARequestResponseBase", propOrder = {"systemInfo"})
@XmlSeeAlso({UniversalLicenseResponse.class, RequestPageBase.class})
public abstract class ARequestResponseBase {

  // The class is abstract, so JAXB only builds the subclasses listed in XmlSeeAlso. Their XML
  // starts with this optional SystemInfo element, before their own elements. The namespace is set
  // on the element itself rather than inherited from a package default.
  @XmlElement(name = "SystemInfo",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected SystemInfo systemInfo;

  /**
   * Получает значение свойства systemInfo.
   * 
   * @return
   *     possible object is
   *     {@link SystemInfo }
   *     
   */
  public SystemInfo getSystemInfo() {
    return systemInfo;
  }

  /**
   * Задает значение свойства systemInfo.
   * 
   * @param value
   *     allowed object is
   *     {@link SystemInfo }
   *     
   */
  public void setSystemInfo(SystemInfo value) {
    this.systemInfo = value;
  }

}
