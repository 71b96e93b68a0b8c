/*
 * A named group of entitlement items, the rights it grants; User.hasItem searches the items of all
 * its groups.
 */
package kz.mellavia.entitlement.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Group implements Serializable {

    private String name;
    /**
     * Starts empty, so a group without items adds nothing to a rights check.
     */
    private List<Item> items = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }
}
