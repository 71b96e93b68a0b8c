/*
 * A stored file whose metadata records the code of the data set it belongs to.
 */
package kz.mellavia.dao.model;

import java.beans.Transient;

public class DdmDataSetFile extends BaseDdmFile<DdmDataSetFile.Metadata> {

    public static class Metadata {

        private String dataSetCode;

        public String getDataSetCode() {
            return dataSetCode;
        }

        public void setDataSetCode(String dataSetCode) {
            this.dataSetCode = dataSetCode;
        }
    }

    @Transient
    public String getFileNameWithoutExt() {
        if (this.getFilename() == null) {
            return null;
        }
        // Cuts at the first dot, so report.v2.xlsx gives report; a name starting with a dot, or
        // with none, comes back whole.
        int dotIdx = this.getFilename().indexOf('.');
        return dotIdx > 0 ? this.getFilename().substring(0, dotIdx) : this.getFilename();
    }

}
