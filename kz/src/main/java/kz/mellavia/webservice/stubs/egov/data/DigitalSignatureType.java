package kz.mellavia.webservice.stubs.egov.data;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-класс для DigitalSignatureType.
 * 
 * <p>
 * Следующий фрагмент схемы указывает, какое содержимое ожидается в этом классе.
 * <p>
 * <pre>
 * &lt;simpleType name="DigitalSignatureType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="None"/>
 *     &lt;enumeration value="XmlDsig"/>
 *     &lt;enumeration value="Pkcs7"/>
 *     &lt;enumeration value="Other"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DigitalSignatureType")
@XmlEnum
public enum DigitalSignatureType {

  /**
   * The enum constant names are Java-only. Only the XmlEnumValue text appears in XML, so renaming
   * a constant does not change the wire format, but changing the text does.
   */
  @XmlEnumValue("None")
  NONE("None"),
  @XmlEnumValue("XmlDsig")
  XML_DSIG("XmlDsig"),
  @XmlEnumValue("Pkcs7")
  PKCS_7("Pkcs7"),
  @XmlEnumValue("Other")
  OTHER("Other");

  private final String value;

  DigitalSignatureType(String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  /**
   * Matching is exact and case-sensitive. For example, "Pkcs7" gives PKCS_7 but "PKCS7" does not.
   * Unknown input, and null as well, ends in IllegalArgumentException.
   */
  public static DigitalSignatureType fromValue(String v) {
    for (DigitalSignatureType c: DigitalSignatureType.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
