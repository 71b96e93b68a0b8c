/*
 * Spring Data Mongo repository for DdmDataSetFile, combined with the GridFS operations of its Impl
 * class.
 */
package kz.mellavia.dao.repository;

import kz.mellavia.dao.model.DdmDataSetFile;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface DdmDataSetFileRepository extends MongoRepository<DdmDataSetFile, String>, DdmCustomDataSetFileRepository {

}
