/*
 * A named export profile: the list of data sets it exports, each matched to a data set code
 * through its name.
 */
package kz.mellavia.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A named choice of data sets to export.
 */
public class UserExportProfile {

    private String name;
    private List<DataSetExportData> dataSets = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DataSetExportData> getDataSets() {
        return dataSets;
    }

    public void setDataSets(List<DataSetExportData> dataSets) {
        this.dataSets = dataSets;
    }

    /**
     * True when any listed data set's name equals the code exactly; the match is case-sensitive.
     */
    public boolean contains(String dataSetCode) {
        return dataSets.stream().anyMatch(dataSet -> dataSetCode.equals(dataSet.getName()));
    }
}
