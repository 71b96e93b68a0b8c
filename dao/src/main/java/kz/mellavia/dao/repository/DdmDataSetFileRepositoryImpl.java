/*
 * Stores one file per data set in GridFS and keeps the data set code under metadata.dataSetCode,
 * which every lookup and delete matches on. Saving deletes any earlier file for the code, then
 * stores the new content, so a later find returns the latest upload. Reading builds a
 * DdmDataSetFile from the GridFS record and hands over its input stream, so the caller is the one
 * who reads the content.
 */
package kz.mellavia.dao.repository;

import com.mongodb.DBObject;
import com.mongodb.gridfs.GridFSDBFile;

import java.util.Objects;

import kz.mellavia.dao.model.DdmDataSetFile;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.gridfs.GridFsTemplate;

public class DdmDataSetFileRepositoryImpl implements DdmCustomDataSetFileRepository {
	
	@Autowired
	private GridFsTemplate gridFsTemplate;
	
	@Autowired 
	private MongoTemplate mongoTemplate;

	@Override
	public void saveDataSetFile(DdmDataSetFile file, String dataSetCode) {
		// Delete runs before store; in the reverse order the same query would also remove the file
		// just stored.
		gridFsTemplate.delete(dataSetCodeQuery(dataSetCode));
		DdmDataSetFile.Metadata metadata = new DdmDataSetFile.Metadata();
		metadata.setDataSetCode(dataSetCode);
		gridFsTemplate.store(file.getContent(), file.getFilename(), file.getContentType(), metadata);
	}

	@Override
	public void deleteDataSetFile(String dataSetCode) {
		gridFsTemplate.delete(dataSetCodeQuery(dataSetCode));
	}

	@Override
	public DdmDataSetFile findDataSetFile(String dataSetCode) {
		Query query = dataSetCodeQuery(dataSetCode);
		// Returns null when no file has this code, as toDdmDataSetFile passes null through.
		GridFSDBFile file = gridFsTemplate.findOne(query);
		return toDdmDataSetFile(file);
	}
	
	@Override
	public boolean existsDataSetFile(String dataSetCode) {
		Query query = dataSetCodeQuery(dataSetCode);
		// Checks the collection mapped to DdmDataSetFile with the same metadata.dataSetCode
		// criterion used for GridFS.
		return mongoTemplate.exists(query, DdmDataSetFile.class);
	}
	
	private DdmDataSetFile toDdmDataSetFile(GridFSDBFile file) {
		if (file == null) {
			return null;
		}
		DdmDataSetFile res = new DdmDataSetFile();
		res.setId(file.getId().toString());
		res.setFilename(file.getFilename());
		res.setLength(file.getLength());
		res.setContentType(file.getContentType());
		res.setMd5(file.getMD5());
		res.setUploadDate(file.getUploadDate());
		res.setAliases(file.getAliases());
		
		DBObject metaDataDb = file.getMetaData();
		DdmDataSetFile.Metadata metadata = new DdmDataSetFile.Metadata();
		// Objects.toString turns a missing dataSetCode into the text "null" instead of a null
		// value.
		metadata.setDataSetCode(Objects.toString(metaDataDb.get("dataSetCode")));
		res.setMetadata(metadata);
		
		res.setContent(file.getInputStream());
		return res;
	}
	
	private static Query dataSetCodeQuery(String code) {
		return Query.query(Criteria.where("metadata.dataSetCode").is(code));
	}

}
