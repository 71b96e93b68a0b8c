/*
 * Spring Data Mongo repository for DdmDataSetSnapshot; its finder method is derived from the
 * method name.
 */
package kz.mellavia.dao.repository;

import java.util.List;

import kz.mellavia.dao.model.DdmDataSetSnapshot;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface DdmDataSetSnapshotRepository extends MongoRepository<DdmDataSetSnapshot, String> {

	/**
	 * Returns the snapshots with the given code, newest lastUpdated first; an empty list when none
	 * exist.
	 */
	List<DdmDataSetSnapshot> findByCodeOrderByLastUpdatedDesc(String code);

}
