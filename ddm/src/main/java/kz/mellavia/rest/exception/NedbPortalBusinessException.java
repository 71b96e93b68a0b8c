/*
 * An unchecked exception that carries one or more rule messages, keeping the list for callers and
 * a joined form as the exception message.
 */
package kz.mellavia.rest.exception;

import java.util.Collections;
import java.util.List;

/**
 * A request refused by a business rule, with the messages that say why.
 */
public class NedbPortalBusinessException extends RuntimeException {

    private final List<String> errorMessages;

    public NedbPortalBusinessException(String message) {
        this(Collections.singletonList(message));
    }

    public NedbPortalBusinessException(List<String> errorMessages) {
        // The exception message joins the messages with "; ", so ["a", "b"] reads "a; b".
        super(String.join("; ", errorMessages));
        // The given list is kept as passed in, not copied.
        this.errorMessages = errorMessages;
    }

    public List<String> getErrorMessages() {
        return errorMessages;
    }

    public String joinErrorMessages(String delimiter) {
        return String.join(delimiter, errorMessages);
    }

}
