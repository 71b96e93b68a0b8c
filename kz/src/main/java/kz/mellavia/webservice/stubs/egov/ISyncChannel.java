/*
 * Declares the JAX-WS contract of the synchronous channel. A call's request and response are
 * wrapped in the SendMessage and SendMessageResponse elements of the Types namespace. A failure
 * reaches the caller as SendMessageSendMessageFaultMsg, which JAX-WS maps to a SOAP fault.
 */
package kz.mellavia.webservice.stubs.egov;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import kz.melvetro.bip.syncchannel.v10.types.request.SyncSendMessageRequest;
import kz.melvetro.bip.syncchannel.v10.types.response.SyncSendMessageResponse;

/**
 * The synchronous channel: one operation, SendMessage, that takes a request wrapped in
 * SendMessage and answers in SendMessageResponse.
 */
@WebService(name = "ISyncChannel", targetNamespace = "http://bip.melvetro.kz/SyncChannel/v10/Interfaces")
public interface ISyncChannel {

    /**
     * The empty targetNamespace on the result and the parameter leaves the inner request and
     * response elements unqualified inside the wrappers. Changing it changes the wire format that
     * callers must send.
     */
    @WebMethod(operationName = "SendMessage")
    @WebResult(name = "response", targetNamespace = "")
    @RequestWrapper(localName = "SendMessage", targetNamespace = "http://bip.melvetro.kz/SyncChannel/v10/Types",
            className = "kz.mellavia.webservice.stubs.egov.SendMessage")
    @ResponseWrapper(localName = "SendMessageResponse", targetNamespace = "http://bip.melvetro.kz/SyncChannel/v10/Types",
            className = "kz.mellavia.webservice.stubs.egov.SendMessageResponse")
    SyncSendMessageResponse sendMessage(@WebParam(name = "request", targetNamespace = "") SyncSendMessageRequest request)
            throws SendMessageSendMessageFaultMsg;

}
