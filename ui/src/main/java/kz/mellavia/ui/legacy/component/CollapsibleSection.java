/*
 * Shows a caption above a content component and hides or shows the content when the caption is
 * clicked. The collapsed state is kept only as the content's visibility. isCollapsed, toggle and
 * setCollapsed all read or write that flag, and setCollapsed also sets the caption's "collapsed"
 * style and notifies every registered ToggleListener. Content swapped in by setComponent or by a
 * declarative design keeps the current state. The caption can be any component, but the text
 * accessors act only when it is a Label.
 */
package kz.mellavia.ui.legacy.component;

import com.vaadin.event.LayoutEvents;
import com.vaadin.ui.Component;
import com.vaadin.ui.CustomComponent;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.Label;
import com.vaadin.ui.VerticalLayout;
import com.vaadin.ui.declarative.DesignContext;
import com.vaadin.ui.declarative.DesignException;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.jsoup.nodes.Element;

public final class CollapsibleSection extends CustomComponent {

    /**
     * Called with the requested state on every setCollapsed call, even when that state equals the
     * current one.
     */
    public interface ToggleListener extends Serializable {

        void handleToggle(boolean collapsed);
    }

    private final Component captionComponent;
    /**
     * A HashSet, so registering the same listener twice keeps one entry, and listeners are called
     * in no fixed order.
     */
    private final Set<ToggleListener> listeners = new HashSet<>();
    private Component component;

    /**
     * Starts expanded, with an empty caption and an empty Label as content; readDesign can later
     * replace that content.
     */
    public CollapsibleSection() {
        this("", new Label());
    }

    public CollapsibleSection(final String labelText, final Component component) {
        this(labelText, component, false);
    }

    public CollapsibleSection(final String labelText, final Component component, final boolean collapsed) {
        this(new Label(labelText), component, collapsed);
    }

    public CollapsibleSection(final String labelText, final Component component, final boolean collapsed, final boolean shortClickArea) {
        this(new Label(labelText), component, collapsed, shortClickArea);
    }

    public CollapsibleSection(final Component captionComponent, final Component component, final boolean collapsed) {
        this(captionComponent, component, collapsed, false);
    }

    public CollapsibleSection(final Component captionComponent, final Component component, final boolean collapsed, final boolean shortClickArea) {
        this.captionComponent = captionComponent;
        this.component = component;

        setStyleName("collapsible-section");
        this.captionComponent.setStyleName("section-caption");

        // The wrapper layout supplies the click events and reports which child was clicked, which
        // the listener below checks against the caption.
        final VerticalLayout labelWrapper = new VerticalLayout(this.captionComponent);

        labelWrapper.addLayoutClickListener((LayoutEvents.LayoutClickListener & Serializable) event -> {
            // Only a click on the caption component itself toggles; clicks elsewhere in the
            // wrapper, where no component is clicked, are ignored.
            if (this.captionComponent.equals(event.getClickedComponent())) {
                toggle();
            }
        });

        Component labelWrapperArea = labelWrapper;

        if (shortClickArea) {
            // With shortClickArea the wrapper sits beside an empty Label in a HorizontalLayout
            // instead of filling the row alone.
            labelWrapperArea = new HorizontalLayout(labelWrapper, new Label());
        }

        // No listener can be registered yet, so this only sets the content's visibility and the
        // caption style.
        setCollapsed(collapsed);

        final VerticalLayout compositionRoot = new VerticalLayout(labelWrapperArea, component);
        setCompositionRoot(compositionRoot);
    }

    public void setComponent(final Component component) {
        // The current content must sit directly in a VerticalLayout, as the constructor places it,
        // or this cast fails.
        final VerticalLayout layout = (VerticalLayout) this.component.getParent();
        // The new content takes over the collapsed state.
        component.setVisible(this.component.isVisible());
        layout.replaceComponent(this.component, component);
        this.component = component;
    }

    public Component getComponent() {
        return component;
    }

    public void setLabelText(final String labelText) {
        if (captionComponent instanceof Label) {
            ((Label) captionComponent).setValue(labelText);
        }
    }

    /**
     * Returns text only for a Label caption; any other caption component gives an empty string,
     * and setCaption then changes nothing.
     */
    public String getCaption() {
        if (captionComponent instanceof Label) {
            return ((Label) captionComponent).getValue();
        }

        return "";
    }

    public void setCaption(String caption) {
        setLabelText(caption);
    }

    /**
     * Collapsed means the content is hidden, so calling setVisible on the content directly also
     * changes this result.
     */
    public boolean isCollapsed() {
        return !component.isVisible();
    }

    public void setCollapsed(final boolean collapsed) {
        component.setVisible(!collapsed);

        if (collapsed) {
            captionComponent.addStyleName("collapsed");
        } else {
            captionComponent.removeStyleName("collapsed");
        }

        listeners.forEach(listener -> listener.handleToggle(collapsed));
    }

    @Override
    public void readDesign(Element design, DesignContext ctx) {
        super.readDesign(design, ctx);

        // At most one child element is allowed; it becomes the content through setComponent and
        // keeps the collapsed state, and with no child the current content stays.
        if (design.children().size() > 1) {
            throw new DesignException("The container of type " + getClass().toString() + " can have only one child component.");
        }

        if (design.children().size() == 1) {
            // Read content children in design format
            Element child = design.children().first();
            setComponent(ctx.readDesign(child));
        }
    }

    public void toggle() {
        setCollapsed(!isCollapsed());
    }

    public void addToggleListener(final ToggleListener listener) {
        listeners.add(listener);
    }
}
