/**
 * Gives this package's JAXB types and elements a default namespace; local elements stay
 * unqualified unless set otherwise.
 */
@XmlSchema(namespace = "http://bip.melvetro.kz/SyncChannel/v10/Types")
package kz.mellavia.webservice.stubs.egov;

import javax.xml.bind.annotation.XmlSchema;
