/*
 * Plain event classes published through Spring's event publisher; the holder class itself cannot
 * be instantiated, and only the view change event carries data, the name of the new view.
 */
package kz.mellavia.ui.event;

/**
 * DDM UI-related events.
 */
public abstract class DdmUiEvents {

    private DdmUiEvents() {
        // do nothing
    }

    public static class BrowserResizeEvent {
    }

    public static final class PostViewChangeEvent {
        private final String viewName;

        public PostViewChangeEvent(String viewName) {
            this.viewName = viewName;
        }

        public String getViewName() {
            return viewName;
        }
    }

    public static class CloseOpenWindowsEvent {
    }

    public static final class SessionContextChangedEvent {
    }

}
