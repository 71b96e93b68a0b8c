/*
 * Registry JAXB uses to create the sync-channel request wrapper and its payload holder as empty
 * instances.
 */
package kz.melvetro.bip.syncchannel.v10.types.request;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	
	public ObjectFactory() {
	}


	public SyncSendMessageRequest createSyncSendMessageRequest() {
		return new SyncSendMessageRequest();
	}

	public RequestData createRequestData() {
		return new RequestData();
	}

}
