/**
 * Sets the XML namespace JAXB uses by default for this package's types.
 */
@XmlSchema(namespace = "http://dictionaries.persistence.interactive.nat")
package nat.interactive.persistence.dictionaries;

import javax.xml.bind.annotation.XmlSchema;
