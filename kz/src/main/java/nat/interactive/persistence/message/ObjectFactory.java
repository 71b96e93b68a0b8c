package nat.interactive.persistence.message;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the message package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The empty namespace matches the unqualified child elements. Several local names here
     * (surname, name, patronymic) also appear under Document. Each declaration below is scoped to
     * its class so the same QName can map differently per parent.
     */
    private final static QName _ResponsePersons_QNAME = new QName("", "persons");
    private final static QName _RequestIin_QNAME = new QName("", "iin");
    private final static QName _RequestSurname_QNAME = new QName("", "surname");
    private final static QName _RequestName_QNAME = new QName("", "name");
    private final static QName _RequestPatronymic_QNAME = new QName("", "patronymic");
    private final static QName _RequestBirthDate_QNAME = new QName("", "birthDate");
    private final static QName _RequestDocumentNumber_QNAME = new QName("", "documentNumber");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: nat.interactive.persistence.message
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Response }
     * 
     */
    public Response createResponse() {
        return new Response();
    }

    /**
     * Create an instance of {@link Request }
     * 
     */
    public Request createRequest() {
        return new Request();
    }

    /**
     * Create an instance of {@link Response.Persons }
     * 
     */
    public Response.Persons createResponsePersons() {
        // The no-argument overload creates the nested type itself. The overload below only wraps
        // an existing value as the persons element of Response.
        return new Response.Persons();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Response.Persons }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "persons", scope = Response.class)
    public JAXBElement<Response.Persons> createResponsePersons(Response.Persons value) {
        // A null value produces a persons element marked xsi:nil, not an absent one.
        return new JAXBElement<Response.Persons>(_ResponsePersons_QNAME, Response.Persons.class, Response.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "iin", scope = Request.class)
    public JAXBElement<String> createRequestIin(String value) {
        return new JAXBElement<String>(_RequestIin_QNAME, String.class, Request.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "surname", scope = Request.class)
    public JAXBElement<String> createRequestSurname(String value) {
        // Scoped to Request, so this surname is bound independently of Document's surname
        // declaration with the same empty-namespace QName.
        return new JAXBElement<String>(_RequestSurname_QNAME, String.class, Request.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "name", scope = Request.class)
    public JAXBElement<String> createRequestName(String value) {
        return new JAXBElement<String>(_RequestName_QNAME, String.class, Request.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "patronymic", scope = Request.class)
    public JAXBElement<String> createRequestPatronymic(String value) {
        return new JAXBElement<String>(_RequestPatronymic_QNAME, String.class, Request.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "birthDate", scope = Request.class)
    public JAXBElement<XMLGregorianCalendar> createRequestBirthDate(XMLGregorianCalendar value) {
        // Passing null gives birthDate marked xsi:nil. To send no birthDate element at all, leave
        // the Request field null.
        return new JAXBElement<XMLGregorianCalendar>(_RequestBirthDate_QNAME, XMLGregorianCalendar.class, Request.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "documentNumber", scope = Request.class)
    public JAXBElement<String> createRequestDocumentNumber(String value) {
        return new JAXBElement<String>(_RequestDocumentNumber_QNAME, String.class, Request.class, value);
    }

}
