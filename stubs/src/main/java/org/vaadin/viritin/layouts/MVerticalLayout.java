package org.vaadin.viritin.layouts;

import com.vaadin.ui.Component;
import com.vaadin.ui.VerticalLayout;

/**
 * Stand-in for org.vaadin:viritin's MVerticalLayout, which is not served here: a VerticalLayout
 * with the members this program calls.
 */
public class MVerticalLayout extends VerticalLayout {

    public MVerticalLayout add(Component... components) {
        addComponents(components);
        return this;
    }

    /**
     * Adds the components (if not yet added) and gives them the remaining space, sharing it
     * equally.
     */
    public MVerticalLayout expand(Component... components) {
        // This always sets full height; Viritin does so only when the height is undefined.
        setHeight(100, Unit.PERCENTAGE);
        for (Component component : components) {
            if (component.getParent() != this) {
                addComponent(component);
            }
            component.setHeight(100, Unit.PERCENTAGE);
            setExpandRatio(component, 1);
        }
        return this;
    }

}
