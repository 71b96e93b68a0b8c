/*
 * Custom DdmDataSet queries: listings that load only chosen fields, and counts of data sets that
 * link to a data set or one of its items.
 */
package kz.mellavia.dao.repository;

import java.util.List;

import kz.mellavia.dao.model.DdmDataSet;

public interface DdmCustomDataSetRepository {

	public abstract List<DdmDataSet> findAllWithoutItems();

	public abstract List<DdmDataSet> findAllWithItems();
	
	public abstract long countLinkedDataSetReferences(String dataSetCode);

	public abstract long countLinkedDataItemReferences(String dataSetCode, String itemCode);

}
