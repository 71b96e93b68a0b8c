/*
 * Gives the current moment as an XMLGregorianCalendar in the default time zone.
 */
package kz.mellavia.util;

import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public final class CalendarUtils {

    private CalendarUtils() {
    }

    public static XMLGregorianCalendar currentXMLGregorianCalendar() {
        try {
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar());
        } catch (DatatypeConfigurationException e) {
            // DatatypeFactory.newInstance runs on every call; a missing implementation becomes an
            // unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

}
