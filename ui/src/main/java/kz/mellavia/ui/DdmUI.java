/*
 * Root UI: on init it shows the injected main view, builds a navigator that swaps views inside the
 * main view's content container, takes the locale from the browser and forwards browser resizes as
 * Spring events. Navigation is guarded by session state: anonymous users are sent to the login
 * view, and views marked with SecuredView need the matching session item. After every accepted
 * view change it publishes view change, resize and close-windows events, and its own listener then
 * closes every open sub-window.
 */
package kz.mellavia.ui;

import com.vaadin.annotations.Push;
import com.vaadin.annotations.Theme;
import com.vaadin.navigator.Navigator;
import com.vaadin.navigator.View;
import com.vaadin.navigator.ViewChangeListener;
import com.vaadin.navigator.ViewProvider;
import com.vaadin.server.Page;
import com.vaadin.server.VaadinRequest;
import com.vaadin.shared.communication.PushMode;
import com.vaadin.shared.ui.ui.Transport;
import com.vaadin.spring.annotation.SpringUI;
import com.vaadin.spring.navigator.SpringViewProvider;
import com.vaadin.ui.UI;
import com.vaadin.ui.Window;

import java.io.Serializable;
import java.util.ArrayList;

import kz.mellavia.ui.annotation.SecuredView;
import kz.mellavia.ui.event.DdmUiEvents;
import kz.mellavia.ui.session.SessionContext;
import kz.mellavia.ui.view.MainView;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.event.EventListener;

/**
 * The root UI for DDM application.<br/>
 * Maintains {@link com.vaadin.navigator.Navigator navigator}.<br/>
 */
@Theme("cop")
@SpringUI
@Push(value = PushMode.AUTOMATIC, transport = Transport.LONG_POLLING)
public class DdmUI extends UI {

    /**
     * View shown to authorized users when a navigation state has no matching view.
     */
    private static final String ERROR_VIEW_NAME = "domainData";

    @Autowired
    private SpringViewProvider viewProvider;

    @Autowired
    private transient AuditNavigatorFactory navigatorFactory;

    @Autowired
    private MainView mainView;

    @Autowired
    private transient ApplicationEventPublisher publisher;

    @Autowired
    private transient SessionContext sessionContext;

    @Override
    protected void init(VaadinRequest request) {

        setContent(mainView);
        initNavigator();
        initLocale();
        initListeners();
    }

    private void initLocale() {
        setLocale(getPage().getWebBrowser().getLocale());
    }

    private void initNavigator() {

        Navigator navigator = navigatorFactory.createNavigator(this, mainView.getContentContainer());

        navigator.addProvider(viewProvider);
        navigator.setErrorProvider(new ViewProvider() {

            @Override
            public String getViewName(String viewAndParameters) {
                // Unknown states resolve by session: authorized users get the domainData view,
                // others the login view, and both names are then looked up in the same Spring view
                // provider.
                if (sessionContext.isAuthorized())
                    return ERROR_VIEW_NAME;
                return "login";
            }

            @Override
            public View getView(String viewName) {
                return viewProvider.getView(viewName);
            }
        });

        navigator.addViewChangeListener(new ViewChangeListener() {

            @Override
            public boolean beforeViewChange(ViewChangeEvent event) {
                // Login is always allowed, which also lets the redirect below pass this same
                // check.
                if ("login".equals(event.getViewName())) {
                    return true;
                } else if (sessionContext.isAuthorized()) {
                    Class<? extends View> viewClass = event.getNewView().getClass();
                    // A view without SecuredView is open to any authorized user; an annotated one
                    // needs its item in the session context.
                    return
                            !viewClass.isAnnotationPresent(SecuredView.class) ||
                                    sessionContext.hasItem(viewClass.getAnnotation(SecuredView.class).item())
                            ;
                } else {
                    // Starts a nested navigation to login, then falls through to return false so
                    // the originally requested view is cancelled.
                    getNavigator().navigateTo("login");
                }

                return false;
            }

            @Override
            public void afterViewChange(ViewChangeEvent event) {
                // Published only after a change the guard accepted; the CloseOpenWindowsEvent is
                // handled by closeOpenWindows in this class.
                publisher.publishEvent(new DdmUiEvents.PostViewChangeEvent(event.getViewName()));
                publisher.publishEvent(new DdmUiEvents.BrowserResizeEvent());
                publisher.publishEvent(new DdmUiEvents.CloseOpenWindowsEvent());
            }
        });
    }

    private void initListeners() {
        getPage().addBrowserWindowResizeListener((Page.BrowserWindowResizeListener & Serializable) event -> publisher.publishEvent(new DdmUiEvents.BrowserResizeEvent()));
    }

    @EventListener
    public void closeOpenWindows(DdmUiEvents.CloseOpenWindowsEvent event) {
        // Closing removes a window from getWindows, so a copy is iterated.
        new ArrayList<>(getWindows()).forEach(Window::close);
    }

}
