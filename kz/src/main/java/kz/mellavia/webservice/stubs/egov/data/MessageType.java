/*
 * Binds the XML enumeration of message kinds to Java constants. value() gives the XML text, and
 * fromValue maps that text back to a constant.
 */
package kz.mellavia.webservice.stubs.egov.data;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MessageType: whether a message is a request or a response.
 */
@XmlType(name = "MessageType")
@XmlEnum
public enum MessageType {

  @XmlEnumValue("Request")
  REQUEST("Request"),
  @XmlEnumValue("Response")
  RESPONSE("Response");

  private final String value;

  MessageType(String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  /**
   * Exact, case-sensitive match on the XML text. Any other input, null included, throws
   * IllegalArgumentException carrying that input.
   */
  public static MessageType fromValue(String v) {
    for (MessageType c: MessageType.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
