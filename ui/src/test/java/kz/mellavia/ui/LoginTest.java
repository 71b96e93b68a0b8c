package kz.mellavia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vaadin.ui.Label;

import java.util.stream.Collectors;

import kz.mellavia.ui.legacy.view.DataSetListView;
import kz.mellavia.ui.view.LoginView;

import org.junit.Test;

public class LoginTest extends UiTestSupport {

    private String shownError() {
        return find(ui, Label.class).stream().filter(l -> l.getStyleName().contains("login-error") && l.isVisible())
                .map(Label::getValue).collect(Collectors.joining());
    }

    private String currentView() {
        return ui.getNavigator().getState();
    }

    @Test
    public void signOnAndLogout() {
        assertEquals(LoginView.NAME, currentView());
        login("admin");
        assertEquals(DataSetListView.DOMAIN_DATA_VIEW_NAME, currentView());
        assertTrue(find(ui, Label.class).stream().anyMatch(l -> "Welcome Aigerim Admin".equals(l.getValue())));

        // Windows still open are closed on the way out.
        button(ui, "Import").click();
        button(ui, "Export").click();
        button(ui, "Logout").click();
        assertEquals(LoginView.NAME, currentView());
        assertTrue(ui.getWindows().isEmpty());
        ui.getNavigator().navigateTo(DataSetListView.DOMAIN_DATA_VIEW_NAME);
        assertEquals(LoginView.NAME, currentView());
    }

    @Test
    public void wrongPasswordAndUserWithoutAccessAreRefused() {
        find(ui, com.vaadin.ui.AbstractTextField.class).get(0).setValue("admin");
        find(ui, com.vaadin.ui.AbstractTextField.class).get(1).setValue("wrong");
        button(ui, "SIGN ON").click();
        assertEquals("Invalid user name or password", shownError());
        assertEquals(LoginView.NAME, currentView());

        login("guest");
        assertEquals("Access denied for user guest", shownError());
        assertEquals(LoginView.NAME, currentView());
    }

}
