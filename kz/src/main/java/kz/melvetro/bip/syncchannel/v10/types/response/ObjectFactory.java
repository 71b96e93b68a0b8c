/*
 * Registry JAXB uses to create the sync-channel response wrapper and its payload holder, each as a
 * fresh empty instance.
 */
package kz.melvetro.bip.syncchannel.v10.types.response;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	
	public ObjectFactory() {
	}


	public SyncSendMessageResponse createSyncSendMessageResponse() {
		return new SyncSendMessageResponse();
	}

	public ResponseData createResponseData() {
		return new ResponseData();
	}

}
