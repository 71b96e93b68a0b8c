/*
 * Holds three values set at construction, with no check on any of them. Nothing ties the message
 * to the flag, so the caller decides which message, if any, goes with a success.
 */
package kz.mellavia.model;

/**
 * The outcome of importing one file of an archive: the data set it names, and why it failed.
 */
public class DdmDataSetImportResult {

    private final String name;
    private final boolean success;
    private final String message;

    public DdmDataSetImportResult(String name, boolean success, String message) {
        this.name = name;
        this.success = success;
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
