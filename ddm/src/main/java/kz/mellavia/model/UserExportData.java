/*
 * Stores one user's export profiles as a MongoDB document in ddmUserExportData, keyed by user
 * name, so a user has at most one. Profiles are found by name with a linear scan. The profile list
 * is handed out live, so edits to it are written on the next save.
 */
package kz.mellavia.model;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A user's export profiles.
 */
@Document(collection = "ddmUserExportData")
public class UserExportData {

    @Id
    private String userName;
    private List<UserExportProfile> profiles = new ArrayList<>();

    public UserExportData() {
    }

    public UserExportData(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public List<UserExportProfile> getProfiles() {
        return profiles;
    }

    /**
     * Names are returned in list order, and repeated names are kept.
     */
    public List<String> getProfileNames() {
        return profiles.stream().map(UserExportProfile::getName).collect(Collectors.toList());
    }

    /**
     * The profile of that name, or null.
     */
    public UserExportProfile getProfile(String name) {
        // When names repeat, the first profile in list order wins.
        return profiles.stream().filter(profile -> profile.getName().equals(name)).findFirst().orElse(null);
    }
}
