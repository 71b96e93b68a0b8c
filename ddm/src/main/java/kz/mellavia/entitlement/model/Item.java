/*
 * Carries the name of one right, which User.hasItem matches by exact, case-sensitive equality.
 */
package kz.mellavia.entitlement.model;

import java.io.Serializable;

/**
 * A right granted through a group, such as ACCESS_TO_DDM.
 */
public class Item implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
