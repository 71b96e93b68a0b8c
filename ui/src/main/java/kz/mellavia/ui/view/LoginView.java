/*
 * Shows a sign-on form built from the login.html template, sends the typed credentials to the
 * entitlement service and stores the returned user in the session context. Entering the view
 * always resets the session, so reaching it logs the current user out and empties both fields.
 * After a completed call, control goes to the navigator's default view. Failures and denied access
 * are reported through the error label inside the same form.
 */
package kz.mellavia.ui.view;

import com.google.gson.JsonObject;
import com.vaadin.event.ShortcutAction;
import com.vaadin.navigator.View;
import com.vaadin.navigator.ViewChangeListener;
import com.vaadin.spring.annotation.SpringView;
import com.vaadin.spring.annotation.UIScope;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Button;
import com.vaadin.ui.Component;
import com.vaadin.ui.CustomLayout;
import com.vaadin.ui.Label;
import com.vaadin.ui.PasswordField;
import com.vaadin.ui.TextField;

import java.io.IOException;
import java.io.Serializable;
import java.net.ConnectException;

import javax.annotation.PostConstruct;

import kz.mellavia.client.EntitlementClientService;
import kz.mellavia.entitlement.model.User;
import kz.mellavia.rest.exception.NedbPortalBusinessException;
import kz.mellavia.ui.session.SessionContext;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.vaadin.viritin.layouts.MVerticalLayout;

@UIScope
@SpringView(name = LoginView.NAME)
public class LoginView extends MVerticalLayout implements View {

    public static final String NAME = "login";

    private static Logger log = LoggerFactory.getLogger(LoginView.class);

    @Autowired
    private transient SessionContext sessionContext;

    @Autowired
    private transient EntitlementClientService entitlementClientService;

    /**
     * Its value is placed into the href of the change-password link.
     */
    @Value("${entitlement.res.changePasswordLink}")
    private String changePasswordLink;

    private TextField loginField;
    private PasswordField passwordField;
    private Label error;

    @PostConstruct
    void init() throws IOException {
        setDefaultComponentAlignment(Alignment.TOP_CENTER);

        CustomLayout customLayout = getLoginLayout();
        // If the template cannot be read, the view stays empty and the input fields are never
        // created.
        if(customLayout == null) {
            return;
        }

        customLayout.setSizeUndefined();
        loginField = new TextField();
        loginField.setNullRepresentation("");
        loginField.addStyleName("login-input");

        passwordField = new PasswordField();
        passwordField.setNullRepresentation("");
        passwordField.addStyleName("login-input");

        error = new Label();
        error.addStyleName("login-error");
        error.setVisible(false);

        Button button = new Button("SIGN ON",
                (Button.ClickListener & Serializable) clickEvent -> {
                    // The previous message is hidden and cleared before each attempt, so only the
                    // outcome of this click is shown.
                    error.setVisible(false);
                    error.setValue("");

                    try {
                        // Credentials go as a JSON object with username and password properties,
                        // and Gson handles quoting of the typed text.
                        JsonObject logPass = new JsonObject();
                        logPass.addProperty("username", loginField.getValue());
                        logPass.addProperty("password", passwordField.getValue());
                        User user = entitlementClientService.authenticateUser(logPass.toString());
                        sessionContext.setUser(user);

                        // The session is updated before this check, so event listeners already see
                        // the new user; navigation to the default view follows in both outcomes.
                        if (!sessionContext.isAuthorized()) {
                            error.setVisible(true);
                            error.setValue("Access denied for user " + loginField.getValue());
                        }

                        getUI().getNavigator().navigateTo("");
                    } catch (NedbPortalBusinessException e) {
                        error.setVisible(true);
                        error.setValue(e.getMessage());
                    } catch (Exception e) {
                        error.setVisible(true);
                        if (e.getCause() instanceof ConnectException) {
                            error.setValue("Entitlements service is unavailable: " + e.getMessage());
                        } else {
                            error.setValue(e.getMessage());
                        }
                    }
                });

        button.addStyleName("login-submit");
        // Pressing Enter triggers the same listener as clicking.
        button.setClickShortcut(ShortcutAction.KeyCode.ENTER);

        // The second argument names the location in login.html where each component is placed.
        customLayout.addComponent(loginField, "username");
        customLayout.addComponent(passwordField, "password");
        customLayout.addComponent(button, "okbutton");
        customLayout.addComponent(error, "error");
        customLayout.addComponent(createChangePasswordLink(), "changePasswordHref");


        add(customLayout);


    }

    private CustomLayout getLoginLayout() {
        try {
            return new CustomLayout(getClass().getClassLoader().getResourceAsStream("login.html"));
        } catch (IOException e) {
            log.error("Cannot load login template", e);
            return null;
        }
    }

    @Override
    public void enter(ViewChangeListener.ViewChangeEvent viewChangeEvent) {
        // Resetting publishes SessionContextChangedEvent, so the navigation bar hides as soon as
        // the login view is shown.
        sessionContext.reset();
        loginField.setValue(null);
        passwordField.setValue(null);
    }

    private Component createChangePasswordLink() throws IOException {
        String template = String.format(
                "<a href=\"%s\" class=\"login-form-font login-a\"> Change Password</a>",
                changePasswordLink
        );

        return new CustomLayout(IOUtils.toInputStream(template));
    }

}
