/*
 * Carries either a parsed data set or a failure message, never both. The private constructor
 * leaves only the two factories: success gives a null message and failure gives a null data set.
 * isSuccess therefore tells which getter holds a value.
 */
package kz.mellavia.model;

import kz.mellavia.dao.model.DdmDataSet;

/**
 * A spreadsheet read as a data set, or why it could not be.
 */
public class DdmDataSetParseResult {

    private final boolean success;
    private final String message;
    private final DdmDataSet dataSet;

    private DdmDataSetParseResult(boolean success, String message, DdmDataSet dataSet) {
        this.success = success;
        this.message = message;
        this.dataSet = dataSet;
    }

    public static DdmDataSetParseResult success(DdmDataSet dataSet) {
        return new DdmDataSetParseResult(true, null, dataSet);
    }

    public static DdmDataSetParseResult failure(String message) {
        return new DdmDataSetParseResult(false, message, null);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DdmDataSet getDataSet() {
        return dataSet;
    }
}
