/*
 * Holds one immutable filter condition and tests it against an attribute value. EQUALS and
 * NOT_EQUALS share one equality test, and CONTAINS is a substring test.
 */
package kz.mellavia.model;

import java.util.Objects;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * One condition on an item attribute: the attribute's value compared with a text.
 */
public class DdmFilterItem {

    @XmlType(name = "filterOperation")
    @XmlEnum
    public enum Operation {
        EQUALS, NOT_EQUALS, CONTAINS
    }

    private final String field;
    private final String value;
    private final Operation operation;

    public DdmFilterItem(String field, String value, Operation operation) {
        this.field = field;
        this.value = value;
        this.operation = operation;
    }

    public String getField() {
        return field;
    }

    public String getValue() {
        return value;
    }

    public Operation getOperation() {
        return operation;
    }

    /**
     * Numbers are compared as numbers when the text is one, anything else as its text.
     */
    public boolean matches(Object attributeValue) {
        switch (operation) {
            case EQUALS:
                return isEqual(attributeValue);
            case NOT_EQUALS:
                return !isEqual(attributeValue);
            // Only CONTAINS reaches here; a null operation has already thrown NullPointerException
            // at the switch.
            default:
                // A null attribute never contains anything. For 3.1234 and the value "12", the
                // text "3.1234" matches.
                return attributeValue != null && String.valueOf(attributeValue).contains(value);
        }
    }

    private boolean isEqual(Object attributeValue) {
        if (attributeValue instanceof Number) {
            try {
                // Both sides go through double, so 12.3400 equals "12.34". A text such as "abc"
                // fails to parse and counts as unequal, which makes NOT_EQUALS true.
                return ((Number) attributeValue).doubleValue() == Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        // All other values compare as text, and a null attribute equals only a null value.
        return Objects.equals(Objects.toString(attributeValue, null), value);
    }
}
