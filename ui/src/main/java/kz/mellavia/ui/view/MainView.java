/*
 * Builds the page frame of header, expanding content area and a footer carrying the manifest's
 * Project-Version. It keeps the header's navigation bar visible only while the session context
 * reports the user as authorized. The content container is exposed so views can be placed between
 * header and footer.
 */
package kz.mellavia.ui.view;

import com.jcabi.manifests.Manifests;
import com.vaadin.spring.annotation.SpringComponent;
import com.vaadin.spring.annotation.UIScope;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Component;
import com.vaadin.ui.ComponentContainer;

import javax.annotation.PostConstruct;

import kz.mellavia.ui.component.CopFooter;
import kz.mellavia.ui.component.CopHeader;
import kz.mellavia.ui.event.DdmUiEvents;
import kz.mellavia.ui.session.SessionContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.event.EventListener;
import org.vaadin.viritin.layouts.MCssLayout;
import org.vaadin.viritin.layouts.MVerticalLayout;

@UIScope
@SpringComponent
public class MainView extends MVerticalLayout {

    private ComponentContainer contentContainer;

    @Autowired
    private transient CopHeader copHeader;

    @Autowired
    private transient SessionContext sessionContext;

    @PostConstruct
    void init(){
        setSizeFull();

        setDefaultComponentAlignment(Alignment.TOP_CENTER);
        setMargin(false);
        addStyleName("main-view");

        contentContainer = new MCssLayout();
        contentContainer.addStyleName("main-view-content");

        addComponent(copHeader);
        // expand adds the container and gives it all the space left between header and footer.
        expand(contentContainer);

        String version = Manifests.read("Project-Version");
        addComponent(new CopFooter(version));

        // Sets the initial state, since the listener below only reacts to later changes.
        copHeader.setNavigationBarVisible(sessionContext.isAuthorized());
    }

    public ComponentContainer getContentContainer() {
        return contentContainer;
    }


    /**
     * This Listener will handle care of showing/hiding navigation bar depending on whether user is authorized or not
     */
    @EventListener
    public void onSessionContextChanged(DdmUiEvents.SessionContextChangedEvent event){
        // Re-reads authorization after each login or reset instead of using the event, which is
        // constructed without arguments.
        copHeader.setNavigationBarVisible(sessionContext.isAuthorized());
    }
}
