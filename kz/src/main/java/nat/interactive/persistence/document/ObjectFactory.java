package nat.interactive.persistence.document;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the document package. 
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
     * The empty namespace matches the unqualified child elements. Using the package namespace here
     * would stop the unmarshaller from matching them to these declarations, so the values would be
     * skipped.
     */
    private final static QName _DocumentSeries_QNAME = new QName("", "series");
    private final static QName _DocumentEndDate_QNAME = new QName("", "endDate");
    private final static QName _DocumentInvalidityDate_QNAME = new QName("", "invalidityDate");
    private final static QName _DocumentSurname_QNAME = new QName("", "surname");
    private final static QName _DocumentName_QNAME = new QName("", "name");
    private final static QName _DocumentPatronymic_QNAME = new QName("", "patronymic");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: nat.interactive.persistence.document
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Document }
     * 
     */
    public Document createDocument() {
        return new Document();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "series", scope = Document.class)
    public JAXBElement<String> createDocumentSeries(String value) {
        // The scope limits this declaration to Document. Without it, series, surname and others
        // would be global elements in the empty namespace and could clash with same-named
        // declarations for other classes in one context.
        return new JAXBElement<String>(_DocumentSeries_QNAME, String.class, Document.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "endDate", scope = Document.class)
    public JAXBElement<XMLGregorianCalendar> createDocumentEndDate(XMLGregorianCalendar value) {
        // A null value still yields an element, marked xsi:nil. To leave endDate out entirely, set
        // the field itself to null instead of wrapping null.
        return new JAXBElement<XMLGregorianCalendar>(_DocumentEndDate_QNAME, XMLGregorianCalendar.class, Document.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "invalidityDate", scope = Document.class)
    public JAXBElement<XMLGregorianCalendar> createDocumentInvalidityDate(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_DocumentInvalidityDate_QNAME, XMLGregorianCalendar.class, Document.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "surname", scope = Document.class)
    public JAXBElement<String> createDocumentSurname(String value) {
        // surname, name and patronymic share local names with Request's elements; only the
        // Document scope keeps them apart.
        return new JAXBElement<String>(_DocumentSurname_QNAME, String.class, Document.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "name", scope = Document.class)
    public JAXBElement<String> createDocumentName(String value) {
        return new JAXBElement<String>(_DocumentName_QNAME, String.class, Document.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "patronymic", scope = Document.class)
    public JAXBElement<String> createDocumentPatronymic(String value) {
        return new JAXBElement<String>(_DocumentPatronymic_QNAME, String.class, Document.class, value);
    }

}
