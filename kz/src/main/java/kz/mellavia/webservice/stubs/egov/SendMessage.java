package kz.mellavia.webservice.stubs.egov;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import kz.melvetro.bip.syncchannel.v10.types.request.SyncSendMessageRequest;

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
 *         &lt;element name="request" type="{http://bip.melvetro.kz/SyncChannel/v10/Types}syncSendMessageRequest" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"request"})
@XmlRootElement(name = "SendMessage")
public class SendMessage implements Serializable {

  // Because the element is both required and nillable, it is always written. A null request goes
  // out as an empty element with xsi:nil="true" rather than being dropped. No name is given, so
  // the element takes the field name, request.
  @XmlElement(required = true, nillable = true)
  protected SyncSendMessageRequest request;

  /**
   * Получает значение свойства request.
   * 
   * @return
   *     possible object is
   *     {@link SyncSendMessageRequest }
   *     
   */
  public SyncSendMessageRequest getRequest() {
    // On unmarshalling, an element carrying xsi:nil comes back as null, so callers must check
    // before use.
    return request;
  }

  /**
   * Задает значение свойства request.
   * 
   * @param value
   *     allowed object is
   *     {@link SyncSendMessageRequest }
   *     
   */
  public void setRequest(SyncSendMessageRequest value) {
    this.request = value;
  }

}
