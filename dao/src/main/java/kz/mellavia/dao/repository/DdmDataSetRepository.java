/*
 * Spring Data Mongo repository for DdmDataSet, combined with the custom queries of
 * DdmDataSetRepositoryImpl.
 */
package kz.mellavia.dao.repository;

import kz.mellavia.dao.model.DdmDataSet;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface DdmDataSetRepository extends MongoRepository<DdmDataSet, String>, DdmCustomDataSetRepository {

}
