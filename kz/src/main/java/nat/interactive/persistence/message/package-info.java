/**
 * Declares the XML namespace JAXB applies to the request and response types here.
 */
@XmlSchema(namespace = "http://message.persistence.interactive.nat")
package nat.interactive.persistence.message;

import javax.xml.bind.annotation.XmlSchema;
