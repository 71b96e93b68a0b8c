/*
 * A checked exception that JAX-WS marshals as the SendMessageFault of the sync channel, carrying
 * an ErrorInfo as the fault detail alongside the message text.
 */
package kz.mellavia.webservice.stubs.egov;

import javax.xml.ws.WebFault;

import kz.melvetro.bip.common.v10.types.ErrorInfo;

/**
 * The fault of the SendMessage operation: a message and the ErrorInfo detail.
 */
@WebFault(name = "SendMessageFault", targetNamespace = "http://bip.melvetro.kz/SyncChannel/v10/Types")
public class SendMessageSendMessageFaultMsg extends Exception {

    /**
     * Read by JAX-WS through getFaultInfo to build the fault detail. It holds whatever the
     * constructor received, null included.
     */
    private final ErrorInfo faultInfo;

    public SendMessageSendMessageFaultMsg(String message, ErrorInfo faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public SendMessageSendMessageFaultMsg(String message, ErrorInfo faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ErrorInfo getFaultInfo() {
        return faultInfo;
    }

}
