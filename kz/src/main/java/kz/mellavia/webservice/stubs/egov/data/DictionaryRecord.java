package kz.mellavia.webservice.stubs.egov.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-класс для DictionaryRecord complex type.
 * 
 * <p>
 * Следующий фрагмент схемы указывает, какое содержимое ожидается в этом классе.
 * 
 * <pre>
 * &lt;complexType name="DictionaryRecord">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NameRu" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NameKz" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NameEn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DictionaryRecord", propOrder = {"code", "nameRu", "nameKz", "nameEn"})
public class DictionaryRecord {

  // All four elements are optional, so every getter here can return null. The XML names are
  // capitalised while the Java fields are not, and propOrder must use the field names. Each
  // element sets the service namespace itself.
  @XmlElement(name = "Code",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String code;
  // NameRu, NameKz and NameEn are stored independently. Nothing here requires any of them to be
  // present, and none falls back to another.
  @XmlElement(name = "NameRu",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String nameRu;
  @XmlElement(name = "NameKz",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String nameKz;
  @XmlElement(name = "NameEn",
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected String nameEn;

  /**
   * Получает значение свойства code.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getCode() {
    // The code is kept as plain text with no check against any list of allowed codes.
    return code;
  }

  /**
   * Задает значение свойства code.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setCode(String value) {
    this.code = value;
  }

  /**
   * Получает значение свойства nameRu.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getNameRu() {
    return nameRu;
  }

  /**
   * Задает значение свойства nameRu.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setNameRu(String value) {
    this.nameRu = value;
  }

  /**
   * Получает значение свойства nameKz.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getNameKz() {
    return nameKz;
  }

  /**
   * Задает значение свойства nameKz.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setNameKz(String value) {
    this.nameKz = value;
  }

  /**
   * Получает значение свойства nameEn.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getNameEn() {
    return nameEn;
  }

  /**
   * Задает значение свойства nameEn.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setNameEn(String value) {
    this.nameEn = value;
  }

}
