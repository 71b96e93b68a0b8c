/*
 * Shows a message to the user as a modal dialog with a centred OK button, and logs every message
 * first. Each public show overload passes its text to showNotificationWindow, which splits the
 * text into one label per line inside a vertical layout. The class holds no state, and its private
 * constructor keeps it from being instantiated.
 */
package kz.mellavia.ui.legacy.util;

import com.vaadin.ui.Alignment;
import com.vaadin.ui.Label;
import com.vaadin.ui.VerticalLayout;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kz.mellavia.ui.legacy.component.Dialog;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NotificationOmc implements Serializable {

    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationOmc.class);

    private NotificationOmc() {
    }

    public static void show(final String caption) {
        showNotificationWindow(caption, null);
    }

    public static void show(final String caption, final Type type) {
        showNotificationWindow(caption, null);
    }

    public static void show(final String caption, final String description) {
        showNotificationWindow(caption, description);
    }

    public static enum Type {
        HUMANIZED_MESSAGE("humanized"),
        WARNING_MESSAGE("warning"),
        ERROR_MESSAGE("error"),
        TRAY_NOTIFICATION("tray"),
        ASSISTIVE_NOTIFICATION("assistive");

        private final String style;

        private Type(final String style) {
            this.style = style;
        }

        public String getStyle() {
            return style;
        }
    }

    /**
     * Returns an empty list for null or blank text. Otherwise it splits only on "\n", so "a\nb"
     * gives two labels, "a" and "b".
     */
    private static List<Label> splitAndConvertToLabels(final String txt) {
        if (StringUtils.isBlank(txt)) {
            return Collections.emptyList();
        }

        return Stream.of(txt.split("\n")).map(Label::new).collect(Collectors.toList());
    }

    private static void showNotificationWindow(final String caption, final String description) {
        LOGGER.info("notify user: caption={}, description={}", caption, description);

        final VerticalLayout layout = new VerticalLayout();
        layout.setSpacing(true);

        final String actualCaption;
        // With no description, the caption lines become the body and the dialog title stays empty.
        // With a description, the caption is the title and the description lines are the body.
        if (StringUtils.isBlank(description)) {
            actualCaption = "";
            splitAndConvertToLabels(caption).forEach(layout::addComponent);
        } else {
            actualCaption = caption;
            splitAndConvertToLabels(description).forEach(layout::addComponent);
        }

        Dialog.DialogBuilder.dialog(actualCaption, layout).withOk().undefinedWidth().withButtonAlignment(Alignment.MIDDLE_CENTER).show();
    }
}
