/*
 * Registry that JAXB consults to create the shared header and status types of this package; each
 * method returns a fresh empty instance.
 */
package kz.melvetro.bip.common.v10.types;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	
	public ObjectFactory() {
	}


	public ErrorInfo createErrorInfo() {
		return new ErrorInfo();
	}

	public SenderInfo createSenderInfo() {
		return new SenderInfo();
	}

	public StatusInfo createStatusInfo() {
		return new StatusInfo();
	}

	public Property createProperty() {
		return new Property();
	}

}
