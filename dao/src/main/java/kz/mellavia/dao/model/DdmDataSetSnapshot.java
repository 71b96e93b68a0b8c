/*
 * Keeps a copy of a data set in its own collection, together with its code and its last update
 * time. Several saved states of one code can therefore sit side by side and be queried by those
 * two fields.
 */
package kz.mellavia.dao.model;

import java.util.Date;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * One saved state of a data set; a data set code has one snapshot per save.
 */
@Document(collection = "ddmDataSetSnapshot")
public class DdmDataSetSnapshot {

    /**
     * The copying constructor leaves this null, so each saved snapshot gets a new id and never
     * overwrites an earlier one.
     */
    @Id
    private String id;
    private String code;
    private Date lastUpdated;
    private DdmDataSet dataSet;

    public DdmDataSetSnapshot() {
    }

    /**
     * Copies code and lastUpdated out of the data set, then wraps a new DdmDataSet built from it,
     * so the snapshot holds its own top-level object and not the caller's; a null argument throws
     * NullPointerException.
     */
    public DdmDataSetSnapshot(DdmDataSet dataSet) {
        this.code = dataSet.getCode();
        this.lastUpdated = dataSet.getLastUpdated();
        this.dataSet = new DdmDataSet(dataSet);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public DdmDataSet getDataSet() {
        return dataSet;
    }

    public void setDataSet(DdmDataSet dataSet) {
        this.dataSet = dataSet;
    }
}
