/*
 * Unchecked, and it keeps the cause it is given next to the message, so the underlying failure
 * stays in the stack trace.
 */
package kz.mellavia.exception;

/**
 * The data set was saved by someone else since this copy of it was read.
 */
public class DdmVersionValidationException extends RuntimeException {

    public DdmVersionValidationException(String message, Throwable cause) {
        super(message, cause);
    }

}
