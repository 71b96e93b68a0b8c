/*
 * Adapts the DDM web service to a synchronous message channel. In each sendMessage call, the
 * envelope's service id picks the operation and its data payload holds the XML of the typed
 * request. The payload is unmarshalled, its credentials are replaced with the configured shep
 * login and password, and the call is passed on to DdmDataWebService. The result is marshalled
 * back into a DOM node inside a response envelope that echoes the request's correlation and
 * session ids.
 */
package kz.mellavia.ddm.ws;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlSeeAlso;

import kz.melvetro.bip.common.v10.types.ErrorInfo;
import kz.melvetro.bip.common.v10.types.StatusInfo;
import kz.melvetro.bip.syncchannel.v10.types.request.SyncSendMessageRequest;
import kz.melvetro.bip.syncchannel.v10.types.response.ResponseData;
import kz.melvetro.bip.syncchannel.v10.types.response.SyncSendMessageResponse;
import kz.mellavia.ddm.ws.DdmDataWebService.AllDataItemsRequest;
import kz.mellavia.ddm.ws.DdmDataWebService.AllDataItemsResponse;
import kz.mellavia.ddm.ws.DdmDataWebService.AllDataSetsRequest;
import kz.mellavia.exception.DdmNotFoundException;
import kz.mellavia.util.CalendarUtils;
import kz.mellavia.webservice.stubs.egov.ISyncChannel;
import kz.mellavia.webservice.stubs.egov.SendMessageSendMessageFaultMsg;
import kz.mellavia.webservice.stubs.egov.SyncMessageInfoResponse;
import kz.mellavia.webservice.util.JaxbUtil;

import org.w3c.dom.Node;

/**
 * Makes JAXB include AllDataItemsResponse among the classes it knows when binding this class.
 */
@XmlSeeAlso({AllDataItemsResponse.class})
public class DdmEgovDataService implements ISyncChannel {

    public static final String GET_ALL_DOMAINSETS_SERVICE_NAME = "NEDB_GET_ALL_DOMAINSETS";
    public static final String GET_ALL_ITEMS_SERVICE_NAME = "NEDB_GET_ALL_ITEMS";
    public static final String MON_NCI_NOBD = "MON_NCI_NOBD";

    // Only these three ids are accepted. Each one is handled by a branch in sendMessage, so
    // responseData is always assigned by the time the response is built.
    private static final List<String> knownServiceNames = Arrays.asList(GET_ALL_DOMAINSETS_SERVICE_NAME, GET_ALL_ITEMS_SERVICE_NAME, MON_NCI_NOBD);

    private final DdmDataWebService ddmDataWebService;
    private final String shepLogin;
    private final String shepPassword;

    public DdmEgovDataService(DdmDataWebService ddmDataWebService, String shepLogin, String shepPassword) {
        this.ddmDataWebService = ddmDataWebService;
        this.shepLogin = shepLogin;
        this.shepPassword = shepPassword;
    }

    @Override
    public SyncSendMessageResponse sendMessage(SyncSendMessageRequest request) throws SendMessageSendMessageFaultMsg {
        // The order of these checks matters, because each one guards the dereference in the next.
        // Every failure is raised as a fault with an empty ErrorInfo before any parsing or
        // authentication.
        if (request == null) throw new SendMessageSendMessageFaultMsg("Request is empty", new ErrorInfo());
        if (request.getRequestData() == null || request.getRequestData().getData() == null) throw new SendMessageSendMessageFaultMsg("Request data is empty", new ErrorInfo());
        if (request.getRequestInfo() == null) throw new SendMessageSendMessageFaultMsg("Request info is empty", new ErrorInfo());
        if (!knownServiceNames.contains(request.getRequestInfo().getServiceId())) throw new SendMessageSendMessageFaultMsg("Service id is not recognized", new ErrorInfo());

        // The data object is cast to a DOM Node and only its first child is serialised, so the
        // typed request must be the first child of the data element.
        String dataXmlString = JaxbUtil.domNodeToString(((Node) request.getRequestData().getData()).getFirstChild());
        Object responseData = null;
        String serviceId = request.getRequestInfo().getServiceId();
        if (GET_ALL_DOMAINSETS_SERVICE_NAME.equals(serviceId)) {
            AllDataSetsRequest typedRequest = (AllDataSetsRequest) JaxbUtil.fromXml(dataXmlString, AllDataSetsRequest.class);
            // Credentials in the payload are overwritten, so every call through this channel
            // authenticates as the configured account.
            typedRequest.setLogin(shepLogin);
            typedRequest.setPassword(shepPassword);
            responseData = ddmDataWebService.getAllDataSets(typedRequest);
        } else if (GET_ALL_ITEMS_SERVICE_NAME.equals(serviceId) || MON_NCI_NOBD.equals(serviceId)) {
            AllDataItemsRequest typedRequest = (AllDataItemsRequest) JaxbUtil.fromXml(dataXmlString, AllDataItemsRequest.class);
            typedRequest.setLogin(shepLogin);
            typedRequest.setPassword(shepPassword);
            try {
                responseData = ddmDataWebService.getAllDataItems(typedRequest);
            } catch (DdmNotFoundException e) {
                responseData = new AllDataItemsResponse(Collections.emptyList());
            }
        }

        SyncSendMessageResponse response = new SyncSendMessageResponse();
        response.setResponseInfo(new SyncMessageInfoResponse());
        response.getResponseInfo().setCorrelationId(request.getRequestInfo().getCorrelationId());
        // Each response gets a fresh random message id. The correlation and session ids are copied
        // from the request so the caller can match the response to it.
        response.getResponseInfo().setMessageId(UUID.randomUUID().toString());
        response.getResponseInfo().setResponseDate(CalendarUtils.currentXMLGregorianCalendar());
        response.getResponseInfo().setSessionId(request.getRequestInfo().getSessionId());
        response.getResponseInfo().setStatus(new StatusInfo());
        // Status code "0" is set on every response that gets this far, because failures are thrown
        // earlier instead of reaching this point.
        response.getResponseInfo().getStatus().setCode("0");

        response.setResponseData(new ResponseData());
        response.getResponseData().setData(JaxbUtil.toDomNode(responseData));

        return response;
    }



}
