/*
 * Full-width footer layout holding one label, built once in the constructor from the given
 * version.
 */
package kz.mellavia.ui.component;

import com.vaadin.ui.Label;

import org.apache.commons.lang3.StringUtils;
import org.vaadin.viritin.layouts.MCssLayout;

/**
 * Displays app's footer
 */
public class CopFooter extends MCssLayout {

    private final String version;

    public CopFooter(String version) {
        this.version = version;
        build();
    }

    private void build() {
        String footer = "";
        // For version X the text is ' Version: X' with a leading space; a null or empty version
        // leaves an empty label.
        if (StringUtils.isNotEmpty(version))
            footer += " Version: " + version;

        Label labelFooter = new Label(footer);
        addComponent(labelFooter);

        addStyleName("cop-footer");
        withFullWidth();
    }
}
