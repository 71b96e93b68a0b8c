/*
 * Builds and shows confirmation-style windows whose buttons run caller actions, and records on the
 * window which button ended it. DialogBuilder collects captions mapped to Supplier<Boolean>
 * actions, optional ready-made buttons, download triggers, primary styling, size and behaviour,
 * and show() turns them into a Dialog added to the UI. A button's action returning true closes the
 * dialog and false keeps it open. A registered Cancel action also runs when the window is closed
 * without a button. clickedButton and the window's data (the caption) are set before an action
 * runs, so actions and close listeners can tell how the dialog ended.
 */
package kz.mellavia.ui.legacy.component;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.vaadin.navigator.Navigator;
import com.vaadin.navigator.ViewChangeListener;
import com.vaadin.server.ClientConnector;
import com.vaadin.server.Sizeable;
import com.vaadin.server.StreamResource;
import com.vaadin.shared.ui.label.ContentMode;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Button;
import com.vaadin.ui.Component;
import com.vaadin.ui.Label;
import com.vaadin.ui.UI;
import com.vaadin.ui.VerticalLayout;
import com.vaadin.ui.Window;

import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import kz.mellavia.ui.legacy.util.ComponentUtils;
import kz.mellavia.ui.legacy.util.NotificationOmc;

import org.javatuples.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Dialog extends Window {

  private static final Logger LOGGER = LoggerFactory.getLogger(Dialog.class);

  private static final String FAILED_TO_DOWNLOAD = "Download action failed";

  private static final String ACTION_CANCEL = "Cancel";
  private static final String ACTION_NO = "No";
  private static final String ACTION_YES = "Yes";
  private static final String ACTION_OK = "Ok";

  /**
   * Set by the click listeners just before a button's action runs and cleared when the dialog
   * stays open; the Cancel close listener treats null as a close by the window's own control.
   */
  private Button clickedButton;

  public Dialog(String caption) {
    super(caption);
  }

  public Button getClickedButton() {
    return clickedButton;
  }

  public void setClickedButton(Button clickedButton) {
    this.clickedButton = clickedButton;
  }

  public static class DialogBuilder {

    /**
     * Returning true means a button with no handler simply closes the dialog.
     */
    private static final Supplier<Boolean> NOP = () -> true;

    /**
     * Insertion order is button order; registering an existing caption again replaces its action
     * but keeps its original position.
     */
    private final Map<String, Supplier<Boolean>> captionToAction = new LinkedHashMap<>();
    /**
     * Buttons supplied by the caller, keyed by their caption; show() creates the missing ones and
     * stores them here as well.
     */
    private final Map<String, Button> captionToButton = new LinkedHashMap<>();

    private Alignment buttonAlignment = Alignment.MIDDLE_RIGHT;
    private Pair<Float, Sizeable.Unit> width = Pair.with(Sizeable.SIZE_UNDEFINED, Sizeable.Unit.PIXELS);
    /**
     * A height of zero or less is never applied in show(), so by default the window keeps its own
     * height; width is always applied and defaults to undefined.
     */
    private Pair<Float, Sizeable.Unit> height = Pair.with(0F, Sizeable.Unit.PIXELS);

    private String title = "Confirmation";
    private Component content = new Label("Please confirm");

    private final Set<String> primaries = new HashSet<>();
    /**
     * Maps a caption to its output file name and stream source; a caption listed here gets a
     * download handler instead of its action.
     */
    private final Map<String, Pair<String, Callable<InputStream>>> downloadTriggers = new HashMap<>();

    private boolean modal = true;
    private boolean resizable;
    private BiConsumer<Dialog, Exception> errorHandler;
    /**
     * Taken from the current UI when the builder is created; withUI replaces it.
     */
    private UI ui = UI.getCurrent();
    private boolean closeOnViewChange;

    public static DialogBuilder dialog() {
      return new DialogBuilder();
    }

    public static DialogBuilder dialog(String title, String text, ContentMode contentMode) {
      DialogBuilder builder = new DialogBuilder();
      builder.title = title;
      Label contentLabel = new Label(text, contentMode);
      contentLabel.addStyleName("dialog-text");
      builder.content = contentLabel;
      return builder;
    }

    public static DialogBuilder dialog(String title, String text) {
      return dialog(title, text, ContentMode.TEXT);
    }

    public static DialogBuilder dialog(String title, com.vaadin.ui.Component content) {
      DialogBuilder builder = new DialogBuilder();
      builder.title = title;
      builder.content = Preconditions.checkNotNull(content);
      return builder;
    }

    /**
     * The wrapper always returns true, so Runnable-based handlers always close the dialog; a null
     * handler is rejected here, when the button is registered, not on click.
     */
    private static Supplier<Boolean> toSupplier(Runnable handler) {
      Preconditions.checkNotNull(handler);
      return () -> {
        handler.run();
        return true;
      };
    }

    public DialogBuilder withUI(UI ui) {
      this.ui = ui;
      return this;
    }

    public DialogBuilder withErrorHandler(BiConsumer<Dialog, Exception> errorHandler) {
      this.errorHandler = errorHandler;
      return this;
    }

    /**
     * Closes the dialog first and then rethrows; Throwables.propagate wraps a checked exception in
     * a RuntimeException.
     */
    public DialogBuilder onErrorCloseDialogAndPropagate() {
      return withErrorHandler((dialog, throwable) -> {
        dialog.close();
        Throwables.propagate(throwable);
      });
    }

    public DialogBuilder withCancel() {
      this.captionToAction.put(ACTION_CANCEL, NOP);
      return this;
    }


    public DialogBuilder withCancel(Runnable handler) {
      this.captionToAction.put(ACTION_CANCEL, toSupplier(handler));
      return this;
    }

    public DialogBuilder withOk() {
      this.captionToAction.put(ACTION_OK, NOP);
      return this;
    }

    public DialogBuilder withOk(Runnable handler) {
      return withOk(toSupplier(handler));
    }

    public DialogBuilder withOk(Supplier<Boolean> handler) {
      this.captionToAction.put(ACTION_OK, handler);
      return this;
    }

    public DialogBuilder withYes(Runnable handler) {
      this.captionToAction.put(ACTION_YES, toSupplier(handler));
      return this;
    }

    public DialogBuilder withPrimaryYes(Runnable handler) {
      withYes(handler);
      this.primaries.add(ACTION_YES);
      return this;
    }

    public DialogBuilder withNo() {
      this.captionToAction.put(ACTION_NO, NOP);
      return this;
    }

    public DialogBuilder withNo(Runnable handler) {
      this.captionToAction.put(ACTION_NO, toSupplier(handler));
      return this;
    }

    /**
     * The NOP action only reserves the button's position in captionToAction; because the caption
     * is also in downloadTriggers, show() attaches the download handler and the action is never
     * run.
     */
    public DialogBuilder withDownloadingButton(String caption, String outputFileName, Callable<InputStream> source) {
      Preconditions.checkArgument(outputFileName != null, "outputFileName is null");
      Preconditions.checkArgument(source != null, "source is null");
      this.captionToAction.put(caption, NOP);
      this.downloadTriggers.put(caption, Pair.with(outputFileName, source));
      return this;
    }

    public DialogBuilder withPrimaryButton(String caption, Runnable handler) {
      return withPrimaryButton(caption, toSupplier(handler));
    }

    public DialogBuilder withPrimaryButton(String caption) {
      return withPrimaryButton(caption, NOP);
    }

    public DialogBuilder withPrimaryButton(String caption, Supplier<Boolean> handler) {
      withButton(caption, handler);
      this.primaries.add(caption);
      return this;
    }

    public DialogBuilder withButton(String caption, Runnable handler) {
      return withButton(caption, toSupplier(handler));
    }

    public DialogBuilder withButton(String caption, Supplier<Boolean> handler) {
      this.captionToAction.put(Preconditions.checkNotNull(caption), handler);
      return this;
    }

    public DialogBuilder withButton(Button button) {
      return withButton(button, NOP);
    }

    /**
     * The caption is read now and used as the key, so it must be set on the button before this
     * call and must not clash with another registered caption.
     */
    public DialogBuilder withButton(Button button, Supplier<Boolean> handler) {
      Preconditions.checkNotNull(button);
      String caption = button.getCaption();
      Preconditions.checkNotNull(caption);
      this.captionToButton.put(caption, button);
      this.captionToAction.put(caption, handler);
      return this;
    }

    public DialogBuilder width(float width, Sizeable.Unit unit) {
      this.width = Pair.with(width, Preconditions.checkNotNull(unit));
      return this;
    }

    public DialogBuilder height(float height, Sizeable.Unit unit) {
      this.height = Pair.with(height, Preconditions.checkNotNull(unit));
      return this;
    }

    public DialogBuilder withButtonAlignment(Alignment buttonAlignment) {
      this.buttonAlignment = buttonAlignment;
      return this;
    }

    public DialogBuilder title(String title) {
      this.title = Preconditions.checkNotNull(title);
      return this;
    }

    public DialogBuilder undefinedWidth() {
      return width(Sizeable.SIZE_UNDEFINED, Sizeable.Unit.PIXELS);
    }

    /**
     * Sizeable.SIZE_UNDEFINED is negative, so show() skips setHeight here just as for the default
     * height of 0.
     */
    public DialogBuilder undefinedHeight() {
      return height(Sizeable.SIZE_UNDEFINED, Sizeable.Unit.PIXELS);
    }

    public DialogBuilder undefinedSize() {
      return undefinedWidth().undefinedHeight();
    }

    public DialogBuilder modal(boolean modal) {
      this.modal = modal;
      return this;
    }

    public DialogBuilder resizable() {
      this.resizable = true;
      return this;
    }

    public DialogBuilder closeOnViewChange() {
      this.closeOnViewChange = true;
      return this;
    }

    public Dialog show() {
      final Dialog dialog = new Dialog(this.title);
      dialog.setResizable(resizable);

      VerticalLayout layout = new VerticalLayout();
      layout.addComponent(this.content);

      // Buttons are built in captionToAction order; newButton gives each either a download handler
      // or a click handler.
      Button[] buttons = this.captionToAction.entrySet().stream()
              .map(newButton(dialog))
              .toArray(Button[]::new);

      // Only a lone button gets focus; with several buttons none is preselected.
      if (buttons.length == 1) {
        buttons[0].focus();
      }

      layout.addComponent(new ActionButtonBar(this.buttonAlignment, buttons));
      // The expand ratio gives the content the spare height, which only matters once a fixed
      // height is applied below.
      layout.setExpandRatio(this.content, 1.0F);
      layout.setSpacing(true);
      layout.setMargin(true);

      dialog.setContent(layout);
      dialog.setModal(this.modal);
      dialog.setWidth(this.width.getValue0(), this.width.getValue1());

      // Only a positive height is applied, and then the layout fills the window so content and
      // button bar share it; for example height(300, PIXELS) sets both, while the default 0 leaves
      // both sized by their content.
      if (this.height.getValue0() > 0) {
        dialog.setHeight(this.height.getValue0(), this.height.getValue1());
        layout.setSizeFull();
      }

      // Without a Cancel action there is nothing to run on a close by the window's control, so no
      // listener is added. With one, a close where no button was clicked runs Cancel; its Boolean
      // result is ignored because the window is already closing.
      if(captionToAction.get(ACTION_CANCEL) != null) {
      dialog.addCloseListener((CloseListener & Serializable) e -> {
        if (dialog.clickedButton == null) {
          // handling of closing event (not by button).
          captionToAction.get(ACTION_CANCEL).get();
        }
      });
      }

      dialog.center();
      // The close-on-view-change listener is added after the window is shown and uses this UI's
      // navigator.
      this.ui.addWindow(dialog);
      if (this.closeOnViewChange) {
        this.applyCloseOnViewChange(dialog);
      }

      return dialog;
    }

    private void applyCloseOnViewChange(Dialog dialog) {
      ViewChangeListener closeOnChange = new ViewChangeListener() {
        @Override
        public boolean beforeViewChange(ViewChangeEvent event) {
          return true;
        }

        @Override
        public void afterViewChange(ViewChangeEvent event) {
          dialog.close();
        }
      };
      Navigator navigator = this.ui.getNavigator();
      navigator.addViewChangeListener(closeOnChange);
      // Removing the listener when the dialog detaches stops the navigator from holding, and later
      // closing, dialogs that are already gone.
      dialog.addDetachListener((ClientConnector.DetachListener & Serializable) event -> navigator.removeViewChangeListener(closeOnChange));
    }

    private Function<Map.Entry<String, Supplier<Boolean>>, Button> newButton(Dialog dialog) {
      return entry -> {
        // A caller-supplied button is reused; otherwise a new Button with the caption is created
        // and kept in captionToButton.
        Button button = this.captionToButton.computeIfAbsent(entry.getKey(), Button::new);
        if (this.downloadTriggers.containsKey(entry.getKey())) {
          buildDownloadHandler(dialog, entry.getKey(), button);
        } else {
          buildClickHandler(dialog, entry.getKey(), entry.getValue(), button);
        }
        return button;
      };
    }

    private void buildClickHandler(Dialog dialog, String caption, Supplier<Boolean> handler, Button button) {
      if (this.primaries.contains(caption)) {
        button.addStyleName("primary");
      }

      // Data and clickedButton must be set before the handler runs. The handler can then read
      // which caption was used, and the close listener skips the Cancel handler, so Cancel runs
      // only once when its own button is clicked. A handler that keeps the dialog open clears
      // clickedButton, so a later close by the window's control still runs Cancel.
      button.addClickListener((Button.ClickListener & Serializable) event -> {
        dialog.setData(caption);
        dialog.setClickedButton(button);

        try {
          if (handler.get()) {
            dialog.close();
          } else {
            dialog.setClickedButton(null);
          }

        } catch (Exception e) {
          // Without a configured handler the exception is rethrown unchecked; the handler is
          // invoked inside ComponentUtils.withDefaultErrorHandler. The dialog is not closed here
          // and clickedButton stays set unless the handler changes them.
          BiConsumer<Dialog, Exception> errorHandler = MoreObjects.firstNonNull(this.errorHandler,
              (dlg, throwable) -> Throwables.propagate(throwable));
          ComponentUtils.withDefaultErrorHandler(() -> errorHandler.accept(dialog, e));
        }
      });
    }

    private void buildDownloadHandler(Dialog dialog, String caption, Button button) {
      // The trigger is present because newButton only calls this method for captions found in
      // downloadTriggers.
      Pair<String, Callable<InputStream>> filenameToSource = Objects.requireNonNull(this.downloadTriggers.get(caption), "Download trigger was not found");
      // The dialog stays open after a download, so clickedButton is cleared once it is served.
      ComponentUtils.withBlockingDownloadHandler(
              button,
              new StreamResource((StreamResource.StreamSource & Serializable)
                      () -> {
                        try {
                          // The source is called each time the file is requested, not when the
                          // dialog is built. On failure the error is logged, a tray notification
                          // is shown and null is returned as the stream.
                          return filenameToSource.getValue1().call();
                        } catch (Exception e) {
                          LOGGER.error(FAILED_TO_DOWNLOAD, e);
                          NotificationOmc.show(FAILED_TO_DOWNLOAD, NotificationOmc.Type.TRAY_NOTIFICATION);
                          return null;
                        }
                      },
                      filenameToSource.getValue0()),
              () -> dialog.setClickedButton(null)).addClickListener(
              (Button.ClickListener & Serializable) event -> {
                // Marks the caption and button like a normal click but never closes the dialog;
                // the callback passed above resets clickedButton after the download.
                dialog.setData(caption);
                dialog.setClickedButton(button);
              }
      );
    }
  }
}
