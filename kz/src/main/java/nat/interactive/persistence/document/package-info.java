/**
 * Assigns this package's JAXB types a namespace; its factory's scoped elements declare none.
 */
@XmlSchema(namespace = "http://document.persistence.interactive.nat")
package nat.interactive.persistence.document;

import javax.xml.bind.annotation.XmlSchema;
