/*
 * Lets a user tick data sets in a checkable table and download them as one zip, with named
 * selection profiles stored per user. refresh() loads the user's export data and selects the
 * built-in "All" profile, whose change listener fills the table from allDataSets with every row
 * checked; picking a stored profile checks only its codes. commit() writes the current ticks into
 * the selected profile and saves the whole user export data, and the export button streams a zip
 * of the ticked data sets. refresh() must run before any profile is selected, since userExportData
 * is null until then.
 */
package kz.mellavia.ui.legacy.component;

import com.google.common.base.Throwables;
import com.vaadin.data.Property;
import com.vaadin.data.util.BeanItemContainer;
import com.vaadin.server.Sizeable;
import com.vaadin.server.StreamResource;
import com.vaadin.ui.AbstractSelect;
import com.vaadin.ui.Button;
import com.vaadin.ui.ComboBox;
import com.vaadin.ui.VerticalLayout;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.exception.DdmNotFoundException;
import kz.mellavia.model.DataSetExportData;
import kz.mellavia.model.DataSetsZipResult;
import kz.mellavia.model.UserExportData;
import kz.mellavia.model.UserExportProfile;
import kz.mellavia.service.DdmDataSetFileService;
import kz.mellavia.service.DdmDataSetService;
import kz.mellavia.service.DdmExportService;
import kz.mellavia.ui.legacy.util.ComponentUtils;
import kz.mellavia.ui.legacy.util.DateUtil;
import kz.mellavia.ui.legacy.util.NotificationOmc;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExportForm extends VerticalLayout {

  private static final Logger LOGGER = LoggerFactory.getLogger(ExportForm.class);
  private static final String ALL = "All";
  private static final String CODE = "code";

  /**
   * Marked transient, so these are left out when the component is serialized with the session.
   */
  private final transient DdmExportService exportService;
  private final transient DdmDataSetService dataSetService;
  private final transient DdmDataSetFileService fileService;

  private String soeId;

  private transient UserExportData userExportData;

  private transient UserExportProfile currentProfile;

  private List<DdmDataSet> allDataSets;

  /**
   * One ExportLine per data set; its checked flag is what export, profile saving and the export
   * button state all read.
   */
  private BeanItemContainer<ExportLine> itemsContainer = new BeanItemContainer<>(ExportLine.class);
  private ComboBox profileCb = ComponentUtils.newComboBox("Profile");
  private Button exportButton = new Button("Export");

  /**
   * Constructor of ExportForm, the services and data sets required for construction are injected.
   */
  public ExportForm(
      String soeId,
      DdmExportService exportService,
      DdmDataSetService dataSetService,
      DdmDataSetFileService fileService,
      List<DdmDataSet> allDataSets) {
    this.soeId = soeId;
    this.exportService = exportService;
    this.dataSetService = dataSetService;
    this.fileService = fileService;
    this.allDataSets = allDataSets;
    build();
  }

  private void build() {
    this.profileCb.setRequired(true);
    this.profileCb.setValidationVisible(true);
    // A typed name becomes a new profile: the item list is rebuilt from the stored names, so an
    // earlier typed but unsaved name disappears, then the new name is added and selected. If no
    // stored profile has that name, applyProfile returns early and the current ticks stay, ready
    // to be saved under it.
    this.profileCb.setNewItemsAllowed(true);
    this.profileCb.addValueChangeListener((Property.ValueChangeListener & Serializable) event -> applyProfile());
    this.profileCb.setNewItemHandler((AbstractSelect.NewItemHandler & Serializable) newProfileName -> {
      refreshProfiles();
      profileCb.addItem(newProfileName);
      profileCb.select(newProfileName);
    });
    addComponent(this.profileCb);

    CheckableTable<ExportLine> exportItems = new CheckableTable<>(itemsContainer);
    exportItems.setHeaderCheckBoxValue(true);

    exportItems.setRowCheckBoxCreateListener((itemId, checkBox) -> {
      ExportLine line = (ExportLine) itemId;
      // The row checkbox starts from the line's flag and writes every change back to it.
      checkBox.setValue(line.isChecked());
      checkBox.addValueChangeListener((Property.ValueChangeListener & Serializable) event -> {
        line.setChecked(checkBox.getValue());
        // Any tick change while "All" is selected means the table no longer shows that selection,
        // so the combo box is cleared rather than left claiming it.
        if (isAllProfile()) {
          profileCb.setValue(null);
        }
        updateExportButtonState();
      });
      // Runs as each row checkbox is created, so the button state matches the rows loaded by
      // applyProfile.
      updateExportButtonState();
    });

    exportItems.setVisibleColumns(exportItems.getCheckBoxColumnId(), CODE);
    exportItems.setColumnHeader(CODE, "code");
    exportItems.setColumnExpandRatio(CODE, 10.0F);
    addComponent(exportItems);

    setSpacing(true);

    exportItems.setWidth(100, Sizeable.Unit.PERCENTAGE);
    exportItems.setHeight(400, Sizeable.Unit.PIXELS);
  }

  public Button getExportButton(Runnable afterAction) {
    // The file name is fixed when this method is called, formatting DateUtil.now() as
    // yyMMdd-HHmmss, so repeated downloads from the same button share one name; the stream itself
    // is built on each download.
    return ComponentUtils.withBlockingDownloadHandler(
        this.exportButton,
        new StreamResource(
            (StreamResource.StreamSource & Serializable)
                () -> {
                  try {
                    DataSetsZipResult zipResult = this.fileService.getDataSetsZip(getSelectedDataSets());

                    // Missing files only produce a warning; the zip of the files that were found
                    // is still returned.
                    if (!zipResult.getNotFoundDataSetNames().isEmpty()) {
                      String message = "The following data set files are not found:\n\n"
                                       + StringUtils.join(zipResult.getNotFoundDataSetNames(), "\n");
                      NotificationOmc.show("Warning: Not Found", message);
                    }
                    return zipResult.getResult().openStream();

                  } catch (IOException e) {
                    LOGGER.error(e.getMessage(), e);
                    NotificationOmc.show("Export failed", NotificationOmc.Type.ERROR_MESSAGE);
                    // After the error notification the IOException is rethrown unchecked.
                    throw Throwables.propagate(e);
                  }
                },
            "domaindata-" + new SimpleDateFormat("yyMMdd-HHmmss").format(DateUtil.now()) + ".zip"),
        afterAction);
  }

  /**
   * make export button enabled if any row is selected.
   */
  private void updateExportButtonState() {
    boolean anyChecked = itemsContainer.getItemIds().stream().anyMatch(ExportLine::isChecked);
    exportButton.setEnabled(anyChecked);
  }

  /**
   * Populates all components.
   */
  public void refresh() {
    // Loads the data that refreshProfiles, getProfile and saveProfile read, so it must run before
    // the combo box is used.
    this.userExportData = this.exportService.getUserExportData(soeId);

    refreshProfiles();
    profileCb.setNullSelectionAllowed(false);
    // Selecting "All" fires applyProfile, which fills the table with every data set checked.
    profileCb.select(ALL);
  }

  /**
   * Load all form data to the persistent store.
   */
  public void commit() {
    saveProfile();
  }

  /**
   * refresh profile combo box.
   */
  private void refreshProfiles() {
    profileCb.removeAllItems();
    profileCb.addItem(ALL);
    profileCb.addItems(this.userExportData.getProfileNames());
  }

  /**
   * Apply the selected profile to the export lines.
   */
  private void applyProfile() {
    this.currentProfile = getProfile();
    // A name with no stored profile, such as a newly typed one, keeps the current table as is;
    // only "All" and stored profiles rebuild it.
    if (!isAllProfile() && this.currentProfile == null) {
      return;
    }

    this.itemsContainer.removeAllItems();
    this.itemsContainer.addAll(
        allDataSets.stream().map(
            ds -> {
              // For "All" currentProfile is null, so every line is checked; otherwise a line is
              // checked only if the profile contains its code.
              boolean checked = this.currentProfile == null || this.currentProfile.contains(ds.getCode());
              return new ExportLine(ds.getCode(), checked, false, ds);
            }
        ).collect(Collectors.toList()));
  }

  /**
   * At the moment when commit is called, this called which actually saves profile.
   */
  private void saveProfile() {
    // The "All" profile is never stored.
    if (isAllProfile()) {
      return;
    }

    // A selected name with no stored profile is saved as a new profile appended to the user's
    // list.
    if (this.currentProfile == null) {
      this.currentProfile = new UserExportProfile();
      this.currentProfile.setName(getSelectedProfileName());
      this.userExportData.getProfiles().add(this.currentProfile);
    }

    // The profile's data sets are replaced by the checked codes, so unticked ones are dropped.
    this.currentProfile.setDataSets(getExportData());

    this.exportService.saveExportData(this.userExportData);
  }

  /**
   * fetches export data to prepare for saving. The method scans the grid lines
   * to collect the checked ones.
   */
  private List<DataSetExportData> getExportData() {
    return this.itemsContainer.getItemIds().stream()
            .filter(ExportLine::isChecked)
            .map(
                line -> {
                  DataSetExportData ds = new DataSetExportData();
                  ds.setName(line.getCode());
                  return ds;
                })
            .collect(Collectors.toList());
  }

  public List<DdmDataSet> getSelectedDataSets() {
    return this.itemsContainer.getItemIds().stream()
            .filter(ExportLine::isChecked)
            .map(ExportLine::getDataSet)
            .map(this::getDataSetWithItems)
            .collect(Collectors.toList());
  }

  /**
   * Loads the full data set from the service by code; a null code or a DdmNotFoundException falls
   * back to the row's own copy, so such a data set still reaches the zip call.
   */
  private DdmDataSet getDataSetWithItems(DdmDataSet dataSet) {
    if (dataSet.getCode() == null) {
      return dataSet;
    }
    try {
      return dataSetService.getDataSet(dataSet.getCode());
    } catch (DdmNotFoundException e) {
      return dataSet;
    }
  }

  private UserExportProfile getProfile() {
    return this.userExportData.getProfile(getSelectedProfileName());
  }

  private String getSelectedProfileName() {
    return Objects.toString(this.profileCb.getValue(), null);
  }

  private boolean isAllProfile() {
    return ALL.equals(getSelectedProfileName());
  }

  /**
   * The combo box is required, so this is false until a profile name is selected.
   */
  public boolean validate() {
    return this.profileCb.isValid();
  }

  /**
   * Bean rows for the BeanItemContainer, where getCode backs the "code" column; applyProfile
   * always creates lines with hasFile false.
   */
  public static class ExportLine implements CheckableTable.Checkable {

    private String code;

    private boolean checked;

    private boolean hasFile;

    private DdmDataSet dataSet;

    public ExportLine(String code, boolean checked, boolean hasFile, DdmDataSet dataSet) {
      this.code = code;
      this.checked = checked;
      this.hasFile = hasFile;
      this.dataSet = dataSet;
    }

    public String getCode() {
      return code;
    }

    public void setCode(String code) {
      this.code = code;
    }

    @Override
    public boolean isChecked() {
      return this.checked;
    }

    @Override
    public void setChecked(boolean checked) {
      this.checked = checked;
    }

    public boolean isHasFile() {
      return hasFile;
    }

    public void setHasFile(boolean hasFile) {
      this.hasFile = hasFile;
    }

    public DdmDataSet getDataSet() {
      return this.dataSet;
    }
  }
}
