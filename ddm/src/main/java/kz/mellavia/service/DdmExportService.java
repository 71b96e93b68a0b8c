/*
 * Reads and writes users' export profile documents in MongoDB by user name.
 */
package kz.mellavia.service;

import kz.mellavia.model.UserExportData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

/**
 * Keeps each user's export profiles.
 */
@Service
public class DdmExportService {

    @Autowired
    private MongoTemplate mongoTemplate;

    /**
     * The user's profiles; none yet for a user who saved none.
     */
    public UserExportData getUserExportData(String userName) {
        UserExportData data = userName == null ? null : mongoTemplate.findById(userName, UserExportData.class);
        // A user with no document gets a new empty one, which is not stored until it is passed to
        // saveExportData; a null name never queries.
        return data != null ? data : new UserExportData(userName);
    }

    public void saveExportData(UserExportData data) {
        // MongoTemplate.save inserts the document, or replaces the one with this user name as id.
        mongoTemplate.save(data);
    }

}
