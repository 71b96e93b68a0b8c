/*
 * Enum binding whose XML values are exactly the constant names, so value() and fromValue() convert
 * by name; fromValue throws IllegalArgumentException for any other string and NullPointerException
 * for null.
 */
package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RequestTypes: the kind of public service a queue request is sent for.
 */
@XmlType(name = "RequestTypes")
@XmlEnum
public enum RequestTypes {

    QUEUE,
    REMOVAL;

    public String value() {
        return name();
    }

    public static RequestTypes fromValue(String v) {
        return valueOf(v);
    }

}
