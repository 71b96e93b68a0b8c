package kz.mellavia.webservice.util;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Moves JAXB objects in and out of the untyped data elements of the synchronous channel.
 */
public final class JaxbUtil {

    /**
     * A concurrent map, because calls may come from many threads at once.
     */
    private static final Map<Class<?>, JAXBContext> CONTEXTS = new ConcurrentHashMap<>();

    private JaxbUtil() {
    }

    public static String domNodeToString(Node node) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // The output is a fragment with no <?xml ...?> line, ready to embed in another
            // document.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(node), new StreamResult(writer));
            return writer.toString();
        } catch (TransformerException e) {
            throw new IllegalArgumentException("Cannot write XML node", e);
        }
    }

    /**
     * Reads the XML as an instance of the given JAXB class, whatever the root element's name.
     */
    public static Object fromXml(String xml, Class<?> type) {
        try {
            // Unmarshalling with a declared type returns a JAXBElement, whose value is the object.
            return context(type).createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml)), type).getValue();
        } catch (JAXBException e) {
            throw new IllegalArgumentException("Cannot read " + type.getSimpleName() + " from XML", e);
        }
    }

    /**
     * Marshals the JAXB object (an @XmlRootElement class) into a "data" element that holds it as
     * its only child, as the channel's data element carries it.
     */
    public static Node toDomNode(Object value) {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element data = document.createElement("data");
            document.appendChild(data);
            // A null value leaves the data element empty.
            if (value != null) {
                // Marshalling into an Element appends the object's root element as its child.
                context(value.getClass()).createMarshaller().marshal(value, data);
            }
            // The data element is returned, not the document that owns it.
            return data;
        } catch (JAXBException | ParserConfigurationException e) {
            throw new IllegalArgumentException("Cannot marshal " + value, e);
        }
    }

    /**
     * One JAXB context a class, built once: building one is costly, and every message needs one.
     */
    private static JAXBContext context(Class<?> type) {
        // computeIfAbsent builds a context at most once per class. If building fails, the
        // exception propagates and nothing is cached, so a later call tries again.
        return CONTEXTS.computeIfAbsent(type, key -> {
            try {
                return JAXBContext.newInstance(key);
            } catch (JAXBException e) {
                throw new IllegalArgumentException("Cannot bind " + key.getName(), e);
            }
        });
    }

}
