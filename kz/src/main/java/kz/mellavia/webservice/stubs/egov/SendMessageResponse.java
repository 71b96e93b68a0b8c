package kz.mellavia.webservice.stubs.egov;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import kz.melvetro.bip.syncchannel.v10.types.response.SyncSendMessageResponse;

/**
 * <p>
 * Java-класс для anonymous complex type.
 * 
 * <p>
 * Следующий фрагмент схемы указывает, какое содержимое ожидается в этом классе.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="response" type="{http://bip.melvetro.kz/SyncChannel/v10/Types}syncSendMessageResponse" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"response"})
@XmlRootElement(name = "SendMessageResponse")
public class SendMessageResponse implements Serializable {

  // Because the element is both required and nillable, it is always written. A null response goes
  // out as an empty element with xsi:nil="true", not omitted. The element name defaults to the
  // field name, response, and xsi:nil reads back as null.
  @XmlElement(required = true, nillable = true)
  protected SyncSendMessageResponse response;

  /**
   * Получает значение свойства response.
   * 
   * @return
   *     possible object is
   *     {@link SyncSendMessageResponse }
   *     
   */
  public SyncSendMessageResponse getResponse() {
    return response;
  }

  /**
   * Задает значение свойства response.
   * 
   * @param value
   *     allowed object is
   *     {@link SyncSendMessageResponse }
   *     
   */
  public void setResponse(SyncSendMessageResponse value) {
    this.response = value;
  }

}
