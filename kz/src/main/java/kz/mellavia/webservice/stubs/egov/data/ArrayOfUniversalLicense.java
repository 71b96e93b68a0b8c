package kz.mellavia.webservice.stubs.egov.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-класс для ArrayOfUniversalLicense complex type.
 * 
 * <p>
 * Следующий фрагмент схемы указывает, какое содержимое ожидается в этом классе.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfUniversalLicense">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="UniversalLicense" type="{http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService}UniversalLicense" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfUniversalLicense", propOrder = {"universalLicense"})
public class ArrayOfUniversalLicense {

  // nillable allows null entries in the list. A null item is written as an empty UniversalLicense
  // element with xsi:nil, and such an element reads back as a null entry, so code iterating the
  // list should expect nulls.
  @XmlElement(name = "UniversalLicense", nillable = true,
      namespace = "http://integration.elicense.kz/CustomServices/Egov/EgovLicenseSearchService")
  protected List<UniversalLicense> universalLicense;

  /**
   * Gets the value of the universalLicense property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the universalLicense property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getUniversalLicense().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link UniversalLicense }
   * 
   * 
   * @return
   *     The value of the universalLicense property.
   */
  public List<UniversalLicense> getUniversalLicense() {
    // The list is created lazily, so this getter never returns null. Calling it on a fresh object
    // creates the list as a side effect. An empty list writes no UniversalLicense elements at all,
    // which matches minOccurs zero.
    if (universalLicense == null) {
      universalLicense = new ArrayList<>();
    }
    return this.universalLicense;
  }

}
