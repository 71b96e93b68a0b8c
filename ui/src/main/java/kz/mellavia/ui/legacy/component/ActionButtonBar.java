/*
 * Horizontal bar of buttons wrapped in a custom component, sized full and spaced. The alignment
 * sets both the default cell alignment and where expanding empty spacers are placed, and those
 * spacers are what push the buttons left, right or to the centre.
 */
package kz.mellavia.ui.legacy.component;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Button;
import com.vaadin.ui.Component;
import com.vaadin.ui.CssLayout;
import com.vaadin.ui.CustomComponent;
import com.vaadin.ui.HorizontalLayout;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kz.mellavia.ui.legacy.util.ConvertUtil;

public class ActionButtonBar extends CustomComponent {

	private static final Set<Alignment> alignRight = ImmutableSet.of(//
			Alignment.BOTTOM_RIGHT, Alignment.MIDDLE_RIGHT, Alignment.TOP_RIGHT);

	private static final Set<Alignment> alignLeft = ImmutableSet.of(//
			Alignment.BOTTOM_LEFT, Alignment.MIDDLE_LEFT, Alignment.TOP_LEFT);

	private final HorizontalLayout layout;

	public ActionButtonBar() {
		this(new Button[] {});
	}

	public ActionButtonBar(Collection<Button> buttons) {
		this(ConvertUtil.orEmpty(buttons).toArray(new Button[ConvertUtil.orEmpty(buttons).size()]));
	}

	public ActionButtonBar(Button... buttons) {
		this(Alignment.MIDDLE_RIGHT, buttons);
	}

	// NB: Default {@link Alignment} is {@link Alignment#MIDDLE_RIGHT}.
	public ActionButtonBar(Alignment alignment, Button... buttons) {
		setStyleName("action-button-bar");
		layout = buildLayout(alignment, buttons);
		setCompositionRoot(layout);
	}

	public void addButtons(Button... buttons) {
		// Buttons are appended at the end of the layout, so with left or centered alignment they
		// land after the trailing spacer.
		layout.addComponents(buttons);
	}

	public List<Button> getButtons() {
		List<Button> result = Lists.newArrayList();

		for (int i = 0; i < layout.getComponentCount(); i++) {
			Component component = layout.getComponent(i);
			// Skips the spacer layouts, so only buttons come back, in layout order.
			if (component instanceof Button) {
				result.add((Button) component);
			}
		}

		return result;
	}

	private HorizontalLayout buildLayout(Alignment alignment, Button... buttons) {
		HorizontalLayout layout = new HorizontalLayout();
		layout.addComponents(buttons);
		layout.setDefaultComponentAlignment(alignment);
		layout.setSizeFull();
		layout.setSpacing(true);
		applyAlignment(alignment, layout);
		return layout;
	}

	// Adds expanding spacers so the buttons are pushed to the requested side.
	private void applyAlignment(Alignment alignment, HorizontalLayout layout) {
		boolean left = alignLeft.contains(alignment);
		boolean right = alignRight.contains(alignment);
		// Any alignment in neither set, such as MIDDLE_CENTER or TOP_CENTER, counts as centered.
		boolean center = !left && !right;

		// Example: MIDDLE_RIGHT adds one leading spacer with ratio 1 that takes all free width;
		// TOP_LEFT adds one trailing spacer; MIDDLE_CENTER adds both, and the equal ratios split
		// the free width so the buttons sit in the middle.
		if (right || center) {
			CssLayout spacer = new CssLayout();
			layout.addComponentAsFirst(spacer);
			layout.setExpandRatio(spacer, 1f);
		}

		if (left || center) {
			CssLayout spacer = new CssLayout();
			layout.addComponent(spacer);
			layout.setExpandRatio(spacer, 1f);
		}
	}

}
