/*
 * Registry that JAXB reads to build the schema types of this package. Each no-argument method
 * returns a new instance of one type. The two overloads that take a value wrap an existing request
 * or response in a JAXBElement named in the service namespace, so that object can be marshalled as
 * a top-level element even where no root annotation is consulted.
 */
package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _SendQueueRequest_QNAME = new QName("http://webservices.priderex.kz/NewPrideRexSB/schema", "SendQueueRequest");;
    private final static QName _SendQueueResponse_QNAME = new QName("http://webservices.priderex.kz/NewPrideRexSB/schema", "SendQueueResponse");;

    /**
     * JAXB creates the registry by reflection, so it needs this public no-argument constructor.
     */
    public ObjectFactory() {
    }

    public SendQueueRequest createSendQueueRequest() {
        return new SendQueueRequest();
    }

    public SendQueueResponse createSendQueueResponse() {
        return new SendQueueResponse();
    }

    public QueueNumberRequest createQueueNumberRequest() {
        return new QueueNumberRequest();
    }

    public Applicant createApplicant() {
        return new Applicant();
    }

    public ChildInfo createChildInfo() {
        return new ChildInfo();
    }

    public ApplicationInfo createApplicationInfo() {
        return new ApplicationInfo();
    }

    public QueueDetails createQueueDetails() {
        return new QueueDetails();
    }

    public Attachments createAttachments() {
        return new Attachments();
    }

    public AdditionalAttachments createAdditionalAttachments() {
        return new AdditionalAttachments();
    }

    public Kindergarten createKindergarten() {
        return new Kindergarten();
    }

    public RemovalRequest createRemovalRequest() {
        return new RemovalRequest();
    }

    public KdpCheckToken createKdpCheckToken() {
        return new KdpCheckToken();
    }

    public ApplicantRemoval createApplicantRemoval() {
        return new ApplicantRemoval();
    }

    public ChildInfoRemoval createChildInfoRemoval() {
        return new ChildInfoRemoval();
    }

    public SystemInfoResponse createSystemInfoResponse() {
        return new SystemInfoResponse();
    }

    public StatusInfo createStatusInfo() {
        return new StatusInfo();
    }

    public ResponseData createResponseData() {
        return new ResponseData();
    }

    public DirectoryType createDirectoryType() {
        return new DirectoryType();
    }

    public Queue createQueue() {
        return new Queue();
    }

    public MIOInfo createMIOInfo() {
        return new MIOInfo();
    }

    public MIOType createMIOType() {
        return new MIOType();
    }

    /**
     * The null scope marks a global element, matching the namespace-level declaration above, and
     * SendQueueRequest.class tells the marshaller which mapping to apply to the wrapped value.
     */
    @XmlElementDecl(namespace = "http://webservices.priderex.kz/NewPrideRexSB/schema", name = "SendQueueRequest")
    public JAXBElement<SendQueueRequest> createSendQueueRequest(SendQueueRequest value) {
        return new JAXBElement<SendQueueRequest>(_SendQueueRequest_QNAME, SendQueueRequest.class, null, value);
    }

    /**
     * Same wrapping for the response, using _SendQueueResponse_QNAME; these overloads share names
     * with the no-argument factories and differ only by taking a parameter.
     */
    @XmlElementDecl(namespace = "http://webservices.priderex.kz/NewPrideRexSB/schema", name = "SendQueueResponse")
    public JAXBElement<SendQueueResponse> createSendQueueResponse(SendQueueResponse value) {
        return new JAXBElement<SendQueueResponse>(_SendQueueResponse_QNAME, SendQueueResponse.class, null, value);
    }

}
