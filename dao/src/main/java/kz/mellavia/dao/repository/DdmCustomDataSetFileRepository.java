/*
 * Custom operations on the single stored file of a data set, keyed by data set code.
 */
package kz.mellavia.dao.repository;

import kz.mellavia.dao.model.DdmDataSetFile;

public interface DdmCustomDataSetFileRepository {

	void saveDataSetFile(DdmDataSetFile file, String dataSetCode);

	void deleteDataSetFile(String dataSetCode);

	DdmDataSetFile findDataSetFile(String code);
	
	boolean existsDataSetFile(String code);

}
