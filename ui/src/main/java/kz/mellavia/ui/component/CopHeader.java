/*
 * UI-scoped header made of a left logo, the DDM title and a right logo, styled through CSS class
 * names. The injected navigation bar is not part of the initial build; setNavigationBarVisible
 * appends or removes it and sets the header height to match.
 */
package kz.mellavia.ui.component;

import com.vaadin.spring.annotation.SpringComponent;
import com.vaadin.spring.annotation.UIScope;
import com.vaadin.ui.CssLayout;
import com.vaadin.ui.Label;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;

@UIScope
@SpringComponent
public class CopHeader extends CssLayout {

    @Autowired
    private CopNavigationBar copNavigationBar;

    @PostConstruct
    void init() {
        addStyleName("cop-header");
        build();
    }

    private void build() {

        // left logo
        CssLayout citiLogo = new CssLayout();
        citiLogo.addStyleName("cop-header-citi-logo");
        addComponent(citiLogo);

        // title
        Label text = new Label("DDM");
        text.addStyleName("cop-header-text");
        CssLayout textContainer = new CssLayout();
        textContainer.addStyleName("cop-header-text-container");
        textContainer.addComponent(text);
        addComponent(textContainer);

        // logo
        CssLayout logo = new CssLayout();
        logo.addStyleName("cop-header-logo");
        addComponent(logo);
    }

    public void setNavigationBarVisible(boolean isVisible) {
        // The header grows from 90px to 115px while the bar is shown, and the bar is appended
        // after the right logo.
        if (isVisible) {
            setHeight("115px");
            addComponent(copNavigationBar);
        } else {
            setHeight("90px");
            removeComponent(copNavigationBar);
        }
    }
}
