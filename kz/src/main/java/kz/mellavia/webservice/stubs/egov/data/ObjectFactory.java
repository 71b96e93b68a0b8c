package kz.mellavia.webservice.stubs.egov.data;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface
 * in the
 * kz.mellavia.webservice.stubs.egov.data package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions,
 * element declarations and model groups.
 * Factory methods for each of these construcst are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * The empty namespace makes the UniversalLicenseResponse root element unqualified, unlike the
   * elements inside the types, which each name the service namespace.
   */
  private final static QName _UniversalLicenseResponse_QNAME =
      new QName("", "UniversalLicenseResponse");

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes
   * for package: kz.mellavia.webservice.stubs.egov.data
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link UniversalLicenseResponse }
   * 
   */
  public UniversalLicenseResponse createUniversalLicenseResponse() {
    // Each create method only calls the public no-argument constructor. JAXB reads this
    // XmlRegistry to discover the classes of the package, so a type removed from here may no
    // longer be known to a context built from the package.
    return new UniversalLicenseResponse();
  }

  /**
   * Create an instance of {@link DictionaryRecord }
   * 
   */
  public DictionaryRecord createDictionaryRecord() {
    return new DictionaryRecord();
  }

  /**
   * Create an instance of {@link ArrayOfUniversalLicense }
   * 
   */
  public ArrayOfUniversalLicense createArrayOfUniversalLicense() {
    return new ArrayOfUniversalLicense();
  }

  /**
   * Create an instance of {@link UniversalLicense }
   * 
   */
  public UniversalLicense createUniversalLicense() {
    return new UniversalLicense();
  }

  /**
   * Create an instance of {@link SystemInfo }
   * 
   */
  public SystemInfo createSystemInfo() {
    return new SystemInfo();
  }

  /**
   * Create an instance of {@link RequestPageBase }
   * 
   */
  public RequestPageBase createRequestPageBase() {
    return new RequestPageBase();
  }

  /**
   * Create an instance of {@link UniversalLicenseRequest }
   * 
   */
  public UniversalLicenseRequest createUniversalLicenseRequest() {
    return new UniversalLicenseRequest();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UniversalLicenseResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "", name = "UniversalLicenseResponse")
  public JAXBElement<UniversalLicenseResponse> createUniversalLicenseResponse(UniversalLicenseResponse value) {
    // The null scope makes this a global declaration. Wrapping the value in JAXBElement supplies
    // the element name and namespace that marshalling it as a document root needs.
    return new JAXBElement<>(_UniversalLicenseResponse_QNAME, UniversalLicenseResponse.class, null, value);
  }

}
