/**
 * Binds this package's JAXB types to one namespace, and QUALIFIED puts local elements such as
 * request_number in it too.
 */
@XmlSchema(namespace = "http://webservices.priderex.kz/NewPrideRexSB/schema", elementFormDefault = XmlNsForm.QUALIFIED)
package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
