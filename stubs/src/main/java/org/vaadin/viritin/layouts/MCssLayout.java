package org.vaadin.viritin.layouts;

import com.vaadin.ui.CssLayout;

/**
 * Stand-in for org.vaadin:viritin's MCssLayout, which is not served here: a CssLayout with the
 * members this program calls.
 */
public class MCssLayout extends CssLayout {

    public MCssLayout withFullWidth() {
        setWidth(100, Unit.PERCENTAGE);
        return this;
    }

}
