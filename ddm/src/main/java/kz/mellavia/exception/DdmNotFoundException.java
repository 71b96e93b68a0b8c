/*
 * Unchecked, so it passes up the stack without throws clauses, carrying only its message.
 */
package kz.mellavia.exception;

/**
 * The data set asked for is not stored.
 */
public class DdmNotFoundException extends RuntimeException {

    public DdmNotFoundException(String message) {
        super(message);
    }

}
