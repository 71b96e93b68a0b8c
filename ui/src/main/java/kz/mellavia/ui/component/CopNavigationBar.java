/*
 * UI-scoped bar with a welcome label and a Logout button, fed from the session context. The label
 * is filled on each attach rather than at construction, so it shows the user held in the session
 * when the bar is displayed.
 */
package kz.mellavia.ui.component;

import com.vaadin.server.ClientConnector;
import com.vaadin.server.ExternalResource;
import com.vaadin.spring.annotation.SpringComponent;
import com.vaadin.spring.annotation.UIScope;
import com.vaadin.ui.Button;
import com.vaadin.ui.CssLayout;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.Label;
import com.vaadin.ui.Link;

import java.io.Serializable;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.PostConstruct;

import kz.mellavia.entitlement.model.User;
import kz.mellavia.ui.session.SessionContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;

/**
 * Displays user information and logout button.
 */
@UIScope
@SpringComponent
public class CopNavigationBar extends CssLayout {

    @Autowired
    private transient SessionContext sessionContext;

    @Value("${ddm.ui.external.portal.uri}")
    private String portalUri;

    @Value("${ddm.ui.external.reporting.uri}")
    private String reportingUri;

    @PostConstruct
    void init() {
        addStyleName("cop-navigation-bar");

        // user visit
        Label welcomeLabel = new Label();
        welcomeLabel.addStyleName("cop-welcome-label");

        // logout button
        Button logoutBtn = new Button("Logout", (Button.ClickListener & Serializable) clickEvent -> getUI().getNavigator().navigateTo("login"));
        // Logout only navigates to the login view, which the UI's view change guard always lets
        // through; the button is styled as a link.
        logoutBtn.addStyleName("link");
        logoutBtn.addStyleName("cop-logout-link");

        // user box
        HorizontalLayout userBox = new HorizontalLayout(welcomeLabel, logoutBtn);
        userBox.addStyleName("cop-user-box");
        addComponent(userBox);

        // update user visit when the component is attached
        addAttachListener((ClientConnector.AttachListener & Serializable) event -> {
            // With no user in the session the label keeps its previous text.
            if (sessionContext.getUser() == null) {
                return;
            }

            String userName = getUserName(sessionContext.getUser());
            // An empty joined name shows an empty label instead of a bare 'Welcome '.
            welcomeLabel.setValue(StringUtils.isEmpty(userName) ? "" : "Welcome " + userName);
        });
    }

    private String getUserName(User user) {
        // Joins first, middle and last name with single spaces, skipping nulls: first name A, no
        // middle name, last name B gives 'A B'; all three null gives an empty string.
        return Stream.of(user.getFirstName(), user.getMiddleName(), user.getLastName()).filter(Objects::nonNull).collect(Collectors.joining(" "));
    }

    private Link createOmcLink(String caption, String sourceURL) {
        // The '_blank' target opens the given URL in a new browser window or tab.
        Link portalLink = new Link(caption, new ExternalResource(sourceURL));
        portalLink.setTargetName("_blank");
        portalLink.addStyleName("cop-portal-link");
        return portalLink;
    }

}
