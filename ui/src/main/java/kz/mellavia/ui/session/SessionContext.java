/*
 * Holds the signed-in user for one HTTP session and the flattened set of item names granted
 * through that user's groups, and answers authorization checks from that set. setUser and reset
 * both rebuild this state and then publish SessionContextChangedEvent so listeners can re-query
 * isAuthorized. When the auth flag is off, every check passes whatever the user.
 */
package kz.mellavia.ui.session;

import java.util.HashSet;
import java.util.Set;

import kz.mellavia.entitlement.model.Group;
import kz.mellavia.entitlement.model.Item;
import kz.mellavia.entitlement.model.User;
import kz.mellavia.ui.event.DdmUiEvents;
import kz.mellavia.util.UserContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.stereotype.Component;

/**
 * Keeps info related to the current user.
 * You can always require current user object from here.
 */
@SuppressWarnings("squid:S2974")
@Component
@Scope(value = "session", proxyMode = ScopedProxyMode.TARGET_CLASS)
public class SessionContext implements UserContext {

    // the user we are authenticated as
    private User user;
    // accessible items by current user
    private Set<String> items = new HashSet<>();

    @Autowired
    private transient ApplicationEventPublisher publisher;

    /**
     * Defaults to true when the property is absent; false makes isAuthorized and hasItem always
     * return true.
     */
    @Value("${ddm.ui.auth.enabled:true}")
    private boolean authEnabled;

    public static final String ACCESS_TO_DDM = "ACCESS_TO_DDM";

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;

        // Cleared first so items from a previous user never remain; the user must be non-null,
        // since its groups are read next.
        items.clear();

        for (Group group : user.getGroups()) {
            for (Item item : group.getItems()) {
                items.add(item.getName());
            }
        }

        publisher.publishEvent(new DdmUiEvents.SessionContextChangedEvent());
    }

    public boolean isAuthorized() {

        if (isAuthDisabled()) {
            return true;
        }

        // Only an active user whose groups grant ACCESS_TO_DDM passes; a null user or an inactive
        // one is refused even if it holds the item.
        if (user != null && user.isActive() == Boolean.TRUE) {
            return items.contains(ACCESS_TO_DDM);
        } else {
            return false;
        }
    }

    public boolean hasItem(String itemName) {
        return isAuthDisabled() || items.contains(itemName);
    }


    /**
     * Force reset user by setting it to {@code null} and clear items.
     */
    public void reset() {
        user = null;
        items.clear();
        publisher.publishEvent(new DdmUiEvents.SessionContextChangedEvent());
    }

    private boolean isAuthDisabled(){
        return !authEnabled;
    }
}
