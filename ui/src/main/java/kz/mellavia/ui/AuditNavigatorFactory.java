package kz.mellavia.ui;

import com.vaadin.navigator.Navigator;
import com.vaadin.spring.annotation.SpringComponent;
import com.vaadin.ui.ComponentContainer;
import com.vaadin.ui.UI;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;

/**
 * Creates {@link Navigator navigator} for html root (e.g. in {@link kz.mellavia.ui.DdmUI DdmUI}).
 */
@SpringComponent
public class AuditNavigatorFactory {

    @Autowired
    private ApplicationEventPublisher publisher;

    /**
     * Creates navigator for html root
     * @param ui   {@link UI}
     * @param view view container
     * @return navigator
     */
    public Navigator createNavigator(UI ui, ComponentContainer view) {
        // The navigator shows views only inside the given container, so the rest of the UI stays
        // in place. DdmUI adds the providers and listeners afterwards.
        return new Navigator(ui, view);
    }
}
