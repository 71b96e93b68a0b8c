/*
 * A mutable bean that Gson fills by field name from the entitlement service's JSON in
 * EntitlementClientService; hasItem answers rights checks across all groups.
 */
package kz.mellavia.entitlement.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A user as the entitlement service knows it: the user name, the person's names, whether the user
 * is active, and the groups whose items are the user's rights.
 */
public class User implements Serializable {

    /**
     * Read through getName; the class has no getUsername.
     */
    private String username;
    private String firstName;
    private String middleName;
    private String lastName;
    /**
     * Boxed, so it stays null when the answer leaves it out, and isActive can then return null.
     */
    private Boolean active;
    /**
     * Empty by default, so a user without groups simply has no items.
     */
    private List<Group> groups = new ArrayList<>();

    /**
     * The user name.
     */
    public String getName() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Boolean isActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    /**
     * Flattens the items of every group and stops at the first item whose name equals itemName,
     * case-sensitive. A user in one group holding ACCESS_TO_DDM gets true for "ACCESS_TO_DDM" and
     * false for "access_to_ddm". A null itemName throws NullPointerException as soon as any item
     * is reached.
     */
    public boolean hasItem(String itemName) {
        return groups.stream().flatMap(group -> group.getItems().stream()).anyMatch(item -> itemName.equals(item.getName()));
    }
}
