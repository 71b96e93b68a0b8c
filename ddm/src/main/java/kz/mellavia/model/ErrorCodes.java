/*
 * Looks up display messages for error codes in a map built once in the static initializer and
 * wrapped as unmodifiable, so it cannot change at run time. Unknown codes come back unchanged:
 * getMessage("x") gives "x".
 */
package kz.mellavia.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Messages shown for error codes.
 */
public final class ErrorCodes {

    private static final Map<String, String> MESSAGES;

    static {
        Map<String, String> messages = new HashMap<>();
        messages.put("common_0005", "Unexpected error, please try again or contact the administrator");
        MESSAGES = Collections.unmodifiableMap(messages);
    }

    private ErrorCodes() {
    }

    /**
     * The message of the code, or the code itself when it has none.
     */
    public static String getMessage(String code) {
        // A null code also passes through as null, because the default returned is the code
        // itself.
        return MESSAGES.getOrDefault(code, code);
    }

}
