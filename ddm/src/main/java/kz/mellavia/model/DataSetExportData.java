/*
 * A mutable bean with a single name property and a no-argument constructor.
 */
package kz.mellavia.model;

/**
 * A data set chosen in an export profile, by its code.
 */
public class DataSetExportData {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
