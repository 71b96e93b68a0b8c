/*
 * Static factories for Vaadin components with shared defaults (fixed widths, empty text for null,
 * contains filtering, the icon-button style), plus helpers that attach downloads to buttons, run
 * code under the UI's error handler, and open modal dialogs. The dialog methods lay out the
 * content above an ActionButtonBar, make the window modal and centered, and add it to the current
 * UI. They then hand the window and its buttons to EditorSupport.Edit or EditorSupport.View, which
 * wire closing, shortcuts and callbacks. The download helpers pass an after-action to
 * GeneralFileDownloader, which runs it once the download request has been handled.
 */
package kz.mellavia.ui.legacy.util;

import com.vaadin.data.Property;
import com.vaadin.data.util.converter.Converter;
import com.vaadin.data.util.converter.StringToDateConverter;
import com.vaadin.server.ErrorEvent;
import com.vaadin.server.ErrorHandler;
import com.vaadin.server.FileDownloader;
import com.vaadin.server.Resource;
import com.vaadin.server.Sizeable;
import com.vaadin.server.ThemeResource;
import com.vaadin.shared.ui.combobox.FilteringMode;
import com.vaadin.ui.Button;
import com.vaadin.ui.CheckBox;
import com.vaadin.ui.ComboBox;
import com.vaadin.ui.Component;
import com.vaadin.ui.TextArea;
import com.vaadin.ui.TextField;
import com.vaadin.ui.UI;
import com.vaadin.ui.VerticalLayout;
import com.vaadin.ui.Window;
import com.vaadin.ui.themes.ValoTheme;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kz.mellavia.ui.legacy.component.ActionButtonBar;

@SuppressWarnings({"unused", "rawtypes"})
public final class ComponentUtils {

    // Twelve-hour clock with an AM/PM marker, month first; used by getDateConverter for every
    // locale.
    private static final String DATE_FORMAT = "MM/dd/yyyy hh:mm a";

    /**
     * Runs code protected by installed ErrorHandler in UI, forwards exception to ErrorHandler and suppresses it. Cannot catch Throwable.
     */
    public static <T extends Exception> boolean withDefaultErrorHandler(final Invocation<T> invocation) throws T {
        // With no current UI, or a UI without a handler, this resolves to null.
        final ErrorHandler errorHandler = Optional.ofNullable(UI.getCurrent()).map(UI::getErrorHandler).orElse(null);
        if (errorHandler == null) {
            // Without a handler nothing is caught, so an exception of type T reaches the caller.
            invocation.invoke();
        } else {
            try {
                invocation.invoke();
            } catch (Exception e) {
                errorHandler.error(new ErrorEvent(e));
                // False tells the caller that the invocation failed and its exception went to the
                // handler instead of being thrown; true means it finished normally.
                return false;
            }
        }
        return true;
    }

    public static Button withBlockingDownloadHandler(final Button button, final Resource resource) {
        return withBlockingDownloadHandler(button, resource, () -> {});
    }

    public static Button withBlockingDownloadHandler(final Button button, final Resource resource, final Runnable afterAction) {
        // The button disables itself on click, and the after-action re-enables it once the
        // download request is handled, so a second click cannot start a parallel download.
        button.setDisableOnClick(true);
        return withDownloadHandler(button, resource, () -> {
            button.setEnabled(true);
            afterAction.run();
        });
    }

    public static Button withDownloadHandler(final Button button, final Resource resource, final Runnable afterAction) {
        // Each call extends the button with a new downloader.
        final FileDownloader downloader = new GeneralFileDownloader(resource, afterAction);
        downloader.extend(button);
        return button;
    }

    public static TextField newTextField() {
        return newTextField(null);
    }

    public static TextField newTextField(final String caption) {
        return newTextField(caption, null);
    }

    public static TextField newTextField(final String caption, final Function<Converter.ConversionException, String> conversionErrorProvider) {
        // The anonymous subclass lets a caller replace the message shown when the typed value
        // cannot be converted; with a null provider Vaadin's default message is kept.
        final TextField field = new TextField(caption) {

            @Override
            protected String getConversionError(final Class<?> dataSourceType, Converter.ConversionException e) {
                if (conversionErrorProvider != null) {
                    return conversionErrorProvider.apply(e);
                } else {
                    return super.getConversionError(dataSourceType, e);
                }
            }
        };
        // A null value is shown as an empty field rather than as the text "null".
        field.setNullRepresentation("");
        field.setWidth("230px");

        return field;
    }

    public static Button imageButton(String resourceId, String iconAltText) {
        return imageButton(resourceId, iconAltText, null);
    }

    private static ComboBox setup(final ComboBox comboBox) {
        // CONTAINS matches typed text anywhere in an option's caption, not only at its start.
        comboBox.setFilteringMode(FilteringMode.CONTAINS);
        comboBox.setWidth("175px");
        return comboBox;
    }

    public static ComboBox newComboBox() {
        return setup(new ComboBox());
    }

    public static ComboBox newComboBox(String caption) {
        return setup(new ComboBox(caption));
    }

    public static ComboBox newComboBox(String caption, Collection<?> options) {
        return setup(new ComboBox(caption, options));
    }
    
    public static ComboBox comboBox(String caption, String description, Collection<?> options, Property.ValueChangeListener listener) {
        final ComboBox comboBox = new ComboBox(caption, options);
        comboBox.addValueChangeListener(listener);
        comboBox.setFilteringMode(FilteringMode.CONTAINS);
        // Narrower than the 175 px used by setup, and this factory does not go through setup.
        comboBox.setWidth(60.0f, Sizeable.Unit.PIXELS);
        comboBox.setDescription(description);
        return comboBox;
    }

    // clickHandler may be null. The alt text also serves as the hover description.
    public static Button imageButton(final String resourceId, 
                                     final String iconAltText, 
                                     final Button.ClickListener clickHandler) {
        final Button button = new Button();
        button.setDescription(iconAltText);
        // The alt text is passed with the icon and also set as the description on the line above.
        button.setIcon(new ThemeResource(resourceId), iconAltText);
        if (clickHandler != null) {
            button.addClickListener(clickHandler);
        }
        button.setStyleName("icon-button");
        return button;
    }

    public static TextArea newTextArea(final String caption) {
        TextArea textArea = new TextArea(caption);
        textArea.setNullRepresentation("");
        textArea.setWordwrap(true);
        textArea.setRows(2);
        textArea.setWidth("230px");
        return textArea;
    }
    
    // The value is set before the listener is added, so the default never triggers changeHandler.
    public static CheckBox checkBox(final String description, final Property.ValueChangeListener changeHandler, boolean defaultValue) {
        final CheckBox checkBox = new CheckBox();
        checkBox.setValue(defaultValue);
        checkBox.setDescription(description);
        if (changeHandler != null) {
            checkBox.addValueChangeListener(changeHandler);
        }
        checkBox.setStyleName("icon-button");
        return checkBox;
    }
    
    /**
     * A filter text as a case-insensitive regular expression; text that is not a valid one is
     * searched for as it is.
     */
    public static Pattern filterPattern(final String text) {
        try {
            // For example "a.c" compiles as a pattern and matches "ABC".
            return Pattern.compile(text, Pattern.CASE_INSENSITIVE);
        } catch (PatternSyntaxException e) {
            // For example "a[b" is not a valid pattern, so it is quoted and matches only the
            // literal text "a[b", ignoring case.
            return Pattern.compile(Pattern.quote(text), Pattern.CASE_INSENSITIVE);
        }
    }

    public static Converter<String, Date> getDateConverter() {
        return new StringToDateConverter() {
            @Override
            protected DateFormat getFormat(final Locale locale) {
                // A new SimpleDateFormat is built on each call because instances are not
                // thread-safe; the locale argument is ignored.
                return new SimpleDateFormat(DATE_FORMAT);
            }
        };
    }

    /**
     * Opens given window with given content and OK button.
     */
    public static EditorSupport.Edit showEditDialog(final Window window, final Component content) {
        // Uses a button captioned "Save" as the OK button.
        return showEditDialog(window, content, new Button("Save"));
    }

    // Same layout as showEditDialog but with only a Cancel button; the returned View has no save
    // path of its own.
    public static EditorSupport.View showDisabledDialog(Window window, Component content) {
        final Button cancel = new Button("Cancel");

        VerticalLayout components = new VerticalLayout();
        components.setMargin(true);
        components.setSpacing(true);
        components.addComponent(content);
        components.addComponent(new ActionButtonBar(cancel));
        // Gives the content all spare height, so the button bar stays at its natural size.
        components.setExpandRatio(content, 1);

        window.setModal(true);
        window.setContent(components);
        window.center();
        // Requires a current UI; this method must run in a thread where UI.getCurrent() is set.
        UI.getCurrent().addWindow(window);

        return new EditorSupport.View(window, cancel);
    }

    /**
     * Opens given window with given content.
     */
    public static EditorSupport.Edit showEditDialog(final Window window, final Component content, final Button okButton) {
        // The OK button is styled as the primary action.
        okButton.addStyleName(ValoTheme.BUTTON_PRIMARY);
        final Button cancel = new Button("Cancel");

        final VerticalLayout components = new VerticalLayout();
        components.setMargin(true);
        components.setSpacing(true);
        components.addComponent(content);
        components.addComponent(new ActionButtonBar(okButton, cancel));
        components.setExpandRatio(content, 1);

        window.setModal(true);
        window.setContent(components);
        window.center();
        UI.getCurrent().addWindow(window);

        // Edit registers its listeners and focuses the window here, after the window is already
        // attached.
        return new EditorSupport.Edit(window, okButton, cancel);
    }

    /**
     * Functional interface like Runnable, but its method invoke may throw T.
     */
    public interface Invocation<T extends Throwable> {

        /**
         * T may be a checked exception, which withDefaultErrorHandler rethrows unchanged when no
         * handler is installed.
         */
        void invoke() throws T;
    }
}
