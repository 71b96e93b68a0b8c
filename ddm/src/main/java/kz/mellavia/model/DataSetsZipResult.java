/*
 * Pairs the zipped bytes with the codes that were left out; a Guava ByteSource can open new
 * streams over the same bytes as often as needed. Both fields are final and hold the objects as
 * passed, without copying them.
 */
package kz.mellavia.model;

import com.google.common.io.ByteSource;

import java.util.List;

/**
 * An archive of data set files, and the codes of the data sets that have no file.
 */
public class DataSetsZipResult {

    private final ByteSource result;
    private final List<String> notFoundDataSetNames;

    public DataSetsZipResult(ByteSource result, List<String> notFoundDataSetNames) {
        this.result = result;
        this.notFoundDataSetNames = notFoundDataSetNames;
    }

    public ByteSource getResult() {
        return result;
    }

    public List<String> getNotFoundDataSetNames() {
        return notFoundDataSetNames;
    }
}
