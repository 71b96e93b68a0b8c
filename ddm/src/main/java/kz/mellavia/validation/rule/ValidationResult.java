/*
 * A message plus the names of the attributes it concerns, both fixed at construction; passing no
 * names gives an empty array.
 */
package kz.mellavia.validation.rule;

/**
 * One broken rule: what is wrong, and the names of the attributes it concerns.
 */
public class ValidationResult {

    private final String message;
    private final String[] names;

    public ValidationResult(String message, String... names) {
        this.message = message;
        this.names = names;
    }

    public String getMessage() {
        return message;
    }

    public String[] getNames() {
        return names;
    }
}
