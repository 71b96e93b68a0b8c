/*
 * Wires a Vaadin window and its buttons into a modal dialog whose outcome is decided when the
 * window closes. Clicking Save runs an optional validation, marks the window's data as
 * Boolean.TRUE, and closes the window unless closing was turned off. The close listener reads that
 * mark: TRUE runs the save callbacks, and anything else runs the cancel callbacks. Errors thrown
 * by callbacks are logged and passed to the UI's error handler. Enter and Escape shortcuts are
 * active only while the window has focus. Edit and View are configured through chained calls that
 * return the same object.
 */
package kz.mellavia.ui.legacy.util;

import com.google.common.base.Preconditions;
import com.vaadin.event.FieldEvents;
import com.vaadin.event.ShortcutAction;
import com.vaadin.server.ClientConnector;
import com.vaadin.server.ErrorEvent;
import com.vaadin.ui.Button;
import com.vaadin.ui.UI;
import com.vaadin.ui.Window;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper for creating modal dialogs for CRUD
 *
 */
@SuppressWarnings({"Serializable", "rawtypes"})
public class EditorSupport {

    // Shared by both dialog types to log failures of close callbacks.
    private final static Logger LOGGER = LoggerFactory.getLogger(EditorSupport.class);

    /**
     * Generic callback
     */
    @FunctionalInterface
    public interface DoneCallback {

        /**
         * Receives the window whose dialog has finished.
         */
        void onDone(Window w);
    }

    /**
     * Called on navigation out of the dialog.
     */
    @FunctionalInterface
    public interface NavigateCallback {

        /**
         * newValue is the navigation target passed to handleNavigation.
         */
        void onNavigate(Window w, Object newValue);
    }

    @FunctionalInterface
    public interface NavigationHandler<T> {

        void handleNavigation(T t);
    }


    /**
     * Collects params of viewing/editing dialog and sets shortcuts and allows chaining of event handlers.
     */
    public static class Edit implements NavigationHandler {

        private final Window window;
        private final List<NavigateCallback> navigateCallbacks = new ArrayList<>();
        private final List<DoneCallback> saveCallbacks = new ArrayList<>();
        private final List<DoneCallback> cancelCallbacks = new ArrayList<>();
        private final Button save;
        private UI ui;
        /**
         * Null means every Save click counts as valid.
         */
        private ValidateCallback validate;
        /**
         * When false, a valid Save only marks the window's data and leaves the window open.
         */
        private boolean allowClose = true;

        public Edit(final Window window, final Button save, final Button cancel) {
            this.window = window;
            this.save = save;
            save.addClickListener((Button.ClickListener & Serializable) event -> {
                if (validate == null || validate.onValidate()) {
                    // The mark stays set, so any later close, including one from Cancel, runs the
                    // save callbacks.
                    window.setData(Boolean.TRUE);
                    if (allowClose) {
                        window.close();
                    }
                }
            });
            cancel.addClickListener((Button.ClickListener & Serializable) event -> window.close());
            if (window.isAttached()) {
                // The UI is captured now or on attach because the close listener needs it to reach
                // the error handler.
                ui = window.getUI();
            } else {
                window.addAttachListener((ClientConnector.AttachListener & Serializable) event -> ui = window.getUI());
            }
            window.addCloseListener((Window.CloseListener & Serializable) event -> {
                final Object data = event.getWindow().getData();
                // Null or non-Boolean data yields false, so closing with the window's own close
                // control runs the cancel callbacks.
                final Boolean doSave = ConvertUtil.castOrDefault(data, Boolean.class, false);
                try {
                    if (doSave) {
                        callCallbacks(saveCallbacks);
                    } else {
                        callCallbacks(cancelCallbacks);
                    }
                } catch (Exception e) {
                    final String message = String.format("error on %s dialog %s", doSave ? "save" : "cancel", window.getCaption());
                    LOGGER.warn(message, e);
                    Optional.of(ui)
                        .map(UI::getErrorHandler)
                        .ifPresent(errorHandler -> errorHandler.error(new ErrorEvent(e)));
                }
            });
            // Shortcuts are bound only while the window has focus and removed on blur, so Enter
            // and Escape act only on the focused dialog.
            window.addFocusListener((FieldEvents.FocusListener & Serializable) e -> {
                save.setClickShortcut(ShortcutAction.KeyCode.ENTER);
                cancel.setClickShortcut(ShortcutAction.KeyCode.ESCAPE);
            });
            window.addBlurListener((FieldEvents.BlurListener & Serializable) e -> {
                save.removeClickShortcut();
                cancel.removeClickShortcut();
            });
            // Requests focus so the focus listener can install the shortcuts.
            window.focus();
        }

        private void callCallbacks(List<DoneCallback> callbacks) {
            // Callbacks run in registration order, each with this window.
            callbacks.stream()
                .filter(Objects::nonNull)
                .forEach(callback -> callback.onDone(window));
        }

        @Override
        public void handleNavigation(final Object target) {
            navigateCallbacks.stream().forEach(navCallback -> navCallback.onNavigate(window, target));
        }

        public Edit validate(final ValidateCallback validate) {
            this.validate = validate;
            return this;
        }

        public Edit ok(final DoneCallback callback) {
            saveCallbacks.add(Preconditions.checkNotNull(callback));
            return this;
        }

        public Edit cancel(final DoneCallback callback) {
            cancelCallbacks.add(Preconditions.checkNotNull(callback));
            return this;
        }

        /**
         * The same callback goes into both lists, so it runs once whichever way the dialog closes.
         */
        public Edit done(final DoneCallback callback) {
            saveCallbacks.add(Preconditions.checkNotNull(callback));
            cancelCallbacks.add(Preconditions.checkNotNull(callback));
            return this;
        }

        public Edit readonly() {
            // Only hides the Save button; its listener and shortcut binding stay in place.
            save.setVisible(false);
            return this;
        }

        public Edit navigateOut(final NavigateCallback callback) {
            navigateCallbacks.add(callback);
            return this;
        }

        /**
         * Whether a validated save closes the window.
         */
        public Edit allowClose(final boolean allowClose) {
            this.allowClose = allowClose;
            return this;
        }
    }

    /**
     * Read-only dialog with a cancel button only.
     */
    public static class View implements NavigationHandler {

        private final Window window;
        private final List<NavigateCallback> navigateCallbacks = new ArrayList<>();
        private final List<DoneCallback> saveCallbacks = new ArrayList<>();
        private final List<DoneCallback> cancelCallbacks = new ArrayList<>();
        private UI ui;
        private ValidateCallback validate;
        private boolean allowClose = true;

        /**
         * Only Cancel is wired; ok callbacks run only if the window's data is Boolean.TRUE when it
         * closes, and View itself never sets that.
         */
        public View(final Window window, final Button cancel) {
            this.window = window;

            cancel.addClickListener((Button.ClickListener & Serializable) event -> window.close());
            if (window.isAttached()) {
                ui = window.getUI();
            } else {
                window.addAttachListener((ClientConnector.AttachListener & Serializable) event -> ui = window.getUI());
            }
            window.addCloseListener((Window.CloseListener & Serializable) event -> {
                final Object data = event.getWindow().getData();
                final Boolean doSave = ConvertUtil.castOrDefault(data, Boolean.class, false);
                try {
                    if (doSave) {
                        callCallbacks(saveCallbacks);
                    } else {
                        callCallbacks(cancelCallbacks);
                    }
                } catch (Exception e) {
                    final String message = String.format("error on %s dialog %s", doSave ? "save" : "cancel", window.getCaption());
                    LOGGER.warn(message, e);
                    Optional.of(ui)
                        .map(UI::getErrorHandler)
                        .ifPresent(errorHandler -> errorHandler.error(new ErrorEvent(e)));
                }
            });
            // Only Escape is bound, and only while the window has focus.
            window.addFocusListener((FieldEvents.FocusListener & Serializable) e -> cancel.setClickShortcut(ShortcutAction.KeyCode.ESCAPE));
            window.addBlurListener((FieldEvents.BlurListener & Serializable) e -> cancel.removeClickShortcut());
            window.focus();
        }

        private void callCallbacks(List<DoneCallback> callbacks) {
            callbacks.stream()
                .filter(Objects::nonNull)
                .forEach(callback -> callback.onDone(window));
        }

        @Override
        public void handleNavigation(final Object target) {
            navigateCallbacks.forEach(navCallback -> navCallback.onNavigate(window, target));
        }

        public View validate(final ValidateCallback validate) {
            this.validate = validate;
            return this;
        }

        public View ok(final DoneCallback callback) {
            saveCallbacks.add(Preconditions.checkNotNull(callback));
            return this;
        }
    }


    /**
     * Validates the dialog before saving.
     */
    @FunctionalInterface
    public interface ValidateCallback {

        /**
         * Returning false keeps the dialog open and skips the save mark.
         */
        boolean onValidate();
    }
}
