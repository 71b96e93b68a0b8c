/*
 * Shows all datasets in a sortable, filterable table, with actions to add, edit, delete, import
 * and export them. The constructor builds the components, but the bean container stays empty until
 * enter() or a later action calls refreshList, which reloads every dataset from the service.
 * Editing first reloads the chosen dataset by code and removes "versions" from each of its items
 * before handing it to DataSetEditForm; a successful commit refreshes the table. Import reads the
 * uploaded archive's dataset codes and asks before overwriting codes that are already loaded. It
 * then imports the archive and reports each file that failed.
 */
package kz.mellavia.ui.legacy.view;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.io.ByteSource;
import com.vaadin.data.Container;
import com.vaadin.data.Item;
import com.vaadin.data.Property;
import com.vaadin.data.util.BeanItemContainer;
import com.vaadin.navigator.View;
import com.vaadin.navigator.ViewChangeListener;
import com.vaadin.spring.annotation.SpringView;
import com.vaadin.spring.annotation.UIScope;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Button;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.Table;
import com.vaadin.ui.TextField;
import com.vaadin.ui.Upload;
import com.vaadin.ui.VerticalLayout;
import com.vaadin.ui.Window;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Named;

import kz.mellavia.dao.model.DdmDataItem;
import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.exception.DdmNotFoundException;
import kz.mellavia.helper.TransformationHelper;
import kz.mellavia.model.DdmDataSetImportResult;
import kz.mellavia.service.DdmDataSetFileService;
import kz.mellavia.service.DdmDataSetImportService;
import kz.mellavia.service.DdmDataSetService;
import kz.mellavia.service.DdmDataSetSnapshotService;
import kz.mellavia.service.DdmExportService;
import kz.mellavia.service.DdmReferenceService;
import kz.mellavia.ui.legacy.component.ActionButtonBar;
import kz.mellavia.ui.legacy.component.DataSetEditForm;
import kz.mellavia.ui.legacy.component.Dialog;
import kz.mellavia.ui.legacy.component.ExportForm;
import kz.mellavia.ui.legacy.util.ByteArraySource;
import kz.mellavia.ui.legacy.util.ComponentUtils;
import kz.mellavia.ui.legacy.util.ImageResource;
import kz.mellavia.ui.legacy.util.ImportUploadReceiver;
import kz.mellavia.ui.legacy.util.NotificationOmc;
import kz.mellavia.ui.session.SessionContext;
import kz.mellavia.validate.validators.DdmAttributeValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

@UIScope
@SpringView(name = DataSetListView.DOMAIN_DATA_VIEW_NAME)
public class DataSetListView extends VerticalLayout implements View {

    /**
     * Navigation name under which this view is registered.
     */
    public static final String DOMAIN_DATA_VIEW_NAME = "domainData";

    public static final String DESCRIPTION = "description";

    public static final String ACTION = "action";

    /**
     * Column ids are bean property names of DdmDataSet; this one is the "code" property, shown
     * under the header "Name".
     */
    public static final String NAME = "code";

    public static final String RU_NAME = "ruName";

    public static final String KK_NAME = "kkName";

    private static final Logger LOGGER = LoggerFactory.getLogger(DataSetListView.class);

    public static final String LAST_UPDATED_DATE = "lastUpdated";

    private BeanItemContainer<DdmDataSet> dataSetContainer;

    private Table datasetList;

    private TextField searchPattern;

    /**
     * The filter currently on the container, kept so it can be removed before a new one is added;
     * null until the first filtering.
     */
    private Container.Filter filter;

    private final ObjectMapper objectMapper = TransformationHelper.getObjectMapper();

    /**
     * The services are transient, so they are left out when the view is serialized.
     */
    private final transient DdmDataSetService ddmDataSetService;

    private final transient DdmDataSetImportService ddmDataSetImportService;

    private final transient DdmDataSetSnapshotService snapshotService;

    private final transient DdmDataSetFileService fileService;

    private final transient DdmExportService exportService;

    private final transient SessionContext sessionContext;

    private final transient DdmReferenceService referenceService;

    private final transient DdmAttributeValidator attributeValidator;

    public DataSetListView(DdmDataSetService ddmDataSetService,
                           DdmExportService exportService,
                           DdmDataSetImportService ddmDataSetImportService,
                           @Named("ddmDataSetSnapshotService") DdmDataSetSnapshotService snapshotService,
                           @Named("ddmDataSetFileService") DdmDataSetFileService fileService,
                           SessionContext sessionContext,
                           DdmReferenceService referenceService,
                           DdmAttributeValidator attributeValidator) {
        this.ddmDataSetService = ddmDataSetService;
        this.exportService = exportService;
        this.ddmDataSetImportService = ddmDataSetImportService;
        this.snapshotService = snapshotService;
        this.fileService = fileService;
        this.sessionContext = sessionContext;
        this.referenceService = referenceService;
        this.attributeValidator = attributeValidator;
        // Runs after every service field is set, because the listeners created in buildView call
        // those services.
        buildView();
    }

    private void buildView() {
        final HorizontalLayout filterRow = createFilter();
        final Table masterList = createTable();

        addComponent(filterRow);
        addComponent(masterList);

        // The intersection cast with Serializable makes the lambda serializable together with the
        // component tree; the other listeners in this class use the same cast.
        Button exportBtn = new Button("Export", (Button.ClickListener & Serializable) clickEvent -> showExport());

        Button importBtn = new Button("Import", (Button.ClickListener & Serializable) event -> {
            Window window = new Window("");
            ImportUploadReceiver uploadReceiver = new ImportUploadReceiver() {
                @Override
                public void handleUpload(final ByteSource source) {
                    // The same archiveByteSource is passed to getDataSetsFilesList first and then
                    // to importDataSetsZip.
                    final ByteArraySource archiveByteSource = new ByteArraySource(source);

                    // Wraps the import so it can run straight away or later from the dialog's
                    // Overwrite button.
                    UploadAction uploadAction = () -> {
                        List<DdmDataSetImportResult> importResults = ddmDataSetImportService.importDataSetsZip(archiveByteSource);
                        // A null or empty result is treated as a bad archive, and the list is not
                        // refreshed.
                        if (CollectionUtils.isEmpty(importResults)) {
                            NotificationOmc.show("Import problems", "Wrong format or empty archive");
                            return;
                        }
                        // Refreshes before checking for failures, because files that did import
                        // may still have changed the list.
                        refreshList();
                        List<DdmDataSetImportResult> importProblems = importResults.stream()
                                .filter(r -> !r.isSuccess())
                                .collect(Collectors.toList());

                        if (!importProblems.isEmpty()) {
                            // Builds one line per failed file. NotificationOmc shows each line as
                            // its own label, so two failures appear as two lines.
                            String problemMessages = importProblems.stream()
                                    .map(r -> String.format("%s: Failed to import dataset file (%s)",
                                            r.getName(), r.getMessage()))
                                    .collect(Collectors.joining("\n"));


                            NotificationOmc.show("Import problems", problemMessages);
                            return;
                        }

                        // Reached only when every result reports success.
                        NotificationOmc.show("Domain data has been imported successfully", NotificationOmc.Type.TRAY_NOTIFICATION);
                    };

                    // ask before overwriting datasets that are already loaded
                    List<String> archiveDataSetCodes = ddmDataSetImportService.getDataSetsFilesList(archiveByteSource);
                    List<String> loadedDataSetCodes = getAllDataSets().stream().map(DdmDataSet::getCode).collect(Collectors.toList());
                    if (!Collections.disjoint(archiveDataSetCodes, loadedDataSetCodes)) {
                        // Narrows the loaded codes to those also found in the archive and keeps
                        // the loaded list's order. For example, loaded [A, B, C] and archive [B,
                        // D] give the message "The file(s) already exist: B".
                        loadedDataSetCodes.retainAll(archiveDataSetCodes);
                        String duplicateFiles = String.join("; ", loadedDataSetCodes);
                        // Overwrite runs the import. Cancel closes the dialog without importing
                        // anything.
                        Dialog.DialogBuilder.dialog("Confirmation", "The file(s) already exist: " + duplicateFiles)
                                .withButton("Overwrite", uploadAction::upload)
                                .withCancel().show();
                    } else {
                        uploadAction.upload();
                    }

                }
            };
            // The receiver serves as the upload's receiver and is also registered as a succeeded
            // listener; a second succeeded listener closes the window.
            Upload content = new Upload("Domain data dump file", uploadReceiver);
            content.addSucceededListener(uploadReceiver);
            content.addSucceededListener((Upload.SucceededListener & Serializable) succeededEvent -> window.close());
            window.setContent(content);
            window.center();
            getUI().addWindow(window);
        });

        addComponent(new ActionButtonBar(exportBtn, importBtn));
    }

    @Override
    public void enter(ViewChangeListener.ViewChangeEvent event) {
        // Reloads the datasets each time the user navigates to this view.
        refreshList();
    }

    private HorizontalLayout createFilter() {
        searchPattern = new TextField();
        searchPattern.setInputPrompt("Filter datasets");
        searchPattern.addValueChangeListener((Property.ValueChangeListener & Serializable) event -> filterDataSetList());

        Button apply = new Button("Apply Filter");

        Button clear = new Button("Clear Filter");
        clear.addClickListener((Button.ClickListener & Serializable) event -> {
            // Clearing the field can itself fire the value-change listener. The explicit call that
            // follows makes sure the filter runs, and each run only replaces the previous filter.
            searchPattern.setValue("");
            filterDataSetList();
        });

        apply.addClickListener((Button.ClickListener & Serializable) event -> filterDataSetList());

        HorizontalLayout operations = new HorizontalLayout(
                ComponentUtils.imageButton(ImageResource.FLEXQ_ADD, "Add new dataset",
                        (Button.ClickListener & Serializable) event -> editDataSet(new DdmDataSet()))
        );

        operations.setStyleName("icon-button-group");

        HorizontalLayout toolBar = new HorizontalLayout();
        toolBar.addComponents(searchPattern, apply, clear, operations);
        // Gives all the spare toolbar width to the operations group, which pushes it away from the
        // filter controls.
        toolBar.setExpandRatio(operations, 100F);
        toolBar.setSpacing(true);
        toolBar.setComponentAlignment(searchPattern, Alignment.MIDDLE_RIGHT);
        toolBar.setComponentAlignment(apply, Alignment.MIDDLE_RIGHT);
        toolBar.setSizeFull();

        return toolBar;
    }

    private void filterDataSetList() {
        // Without this removal, each new filter would sit beside the older ones and a row would
        // have to pass all of them.
        if (filter != null) {
            dataSetContainer.removeContainerFilter(filter);
        }

        filter = new Container.Filter() {
            @Override
            public boolean passesFilter(Object itemId, Item item) {
                // The field text is read as a case-insensitive regex (or, when it is not one, as
                // plain text) and may match anywhere in the description or the code. Null values
                // become "null", so the pattern "null" also matches rows without a description.
                final Pattern pattern = ComponentUtils.filterPattern(searchPattern.getValue());

                // Reads the field value when the filter is evaluated, so it always uses the
                // current text. The pattern is rebuilt for each row.
                return Stream.of(String.valueOf(item.getItemProperty(DESCRIPTION).getValue()), String.valueOf(item.getItemProperty(NAME).getValue()))
                        .anyMatch(s -> pattern.matcher(s).find());

            }

            @Override
            public boolean appliesToProperty(Object propertyId) {
                // Returning true ties the filter to every property, so the container filters again
                // when any property changes.
                return true;
            }
        };

        dataSetContainer.addContainerFilter(filter);
    }

    private Table createTable() {
        datasetList = new Table();
        dataSetContainer = new BeanItemContainer<>(DdmDataSet.class);
        datasetList.setContainerDataSource(dataSetContainer);

        // BeanItemContainer uses the beans as item ids, so itemId is the row's DdmDataSet itself.
        datasetList.addGeneratedColumn(ACTION, (Table.ColumnGenerator & Serializable) (source, itemId, columnId) -> {
            HorizontalLayout layout = new HorizontalLayout(
                    ComponentUtils.imageButton(ImageResource.FLEXQ_EDIT, "Modify dataset",
                            (Button.ClickListener & Serializable) event -> editDataSet((DdmDataSet) itemId)),

                    ComponentUtils.imageButton(ImageResource.FLEXQ_DELETE, "Remove dataset",
                            (Button.ClickListener & Serializable) event ->
                                    Dialog.DialogBuilder.dialog("Confirmation", "Are you sure you want to remove this dataset?")
                                            .withButton("Remove", () -> {
                                                // Deletes by code and then reloads the whole list,
                                                // so the row disappears.
                                                String code = ((DdmDataSet) itemId).getCode();
                                                LOGGER.info("Remove dataset {}", code);

                                                ddmDataSetService.deleteDataSet(code);
                                                refreshList();
                                            }).withCancel(() -> {
                                    }).show()));

            layout.setStyleName("icon-button-group");
            return layout;
        });

        // Sets the column order. Ru Name and Kk Name get no expand ratio below.
        datasetList.setVisibleColumns(NAME, RU_NAME, KK_NAME, DESCRIPTION, LAST_UPDATED_DATE, ACTION);

        datasetList.setColumnHeader(NAME, "Name");
        datasetList.setColumnHeader(RU_NAME, "Ru Name");
        datasetList.setColumnHeader(KK_NAME, "Kk Name");
        datasetList.setColumnHeader(DESCRIPTION, "Description");
        datasetList.setColumnHeader(LAST_UPDATED_DATE, "Last Update");
        datasetList.setConverter(LAST_UPDATED_DATE, ComponentUtils.getDateConverter());
        datasetList.setColumnHeader(ACTION, "");

        datasetList.setColumnExpandRatio(NAME, 3F);
        datasetList.setColumnExpandRatio(DESCRIPTION, 8F);
        datasetList.setColumnExpandRatio(LAST_UPDATED_DATE, 2F);
        datasetList.setColumnExpandRatio(ACTION, 1);

        datasetList.setSizeFull();
        datasetList.setPageLength(-1);
        datasetList.setSelectable(true);
        // Sorts newest first by last update; refreshList calls sort() again after each reload.
        datasetList.setSortContainerPropertyId(LAST_UPDATED_DATE);
        datasetList.setSortAscending(false);

        // Selection works as a click-to-edit trigger. Clearing the value fires this listener again
        // with null, which the check ignores, and it lets the same row be clicked again.
        datasetList.addValueChangeListener((Property.ValueChangeListener & Serializable) event -> {
            Object value = event.getProperty().getValue();
            if (value != null) {
                DdmDataSet dataSet = (DdmDataSet) datasetList.getValue();
                datasetList.setValue(null);
                editDataSet(dataSet);
            }
        });

        return datasetList;
    }

    private void refreshList() {
        // Rebuilds the container from the service. The current filter stays on the container, so
        // the reloaded rows are filtered as well.
        dataSetContainer.removeAllItems();
        dataSetContainer.addAll(getAllDataSets());
        datasetList.sort();
    }


    private void editDataSet(DdmDataSet dataSet) {
        // The window and form are created anew for every edit.
        Window editWindow = new Window();
        editWindow.setWidth("770px");
        DataSetEditForm editForm = new DataSetEditForm(ddmDataSetService,
                snapshotService,
                ddmDataSetImportService,
                fileService,
                referenceService,
                this.attributeValidator);

        DdmDataSet dataSetWithItems = getDataSetWithItemsWithoutVersions(dataSet);
        // Null means the dataset was deleted after the table was loaded; the user has already been
        // told and the list refreshed.
        if (dataSetWithItems == null) {
            return;
        }
        editForm.setDataSet(dataSetWithItems);
        editWindow.setCaption("Edit dataset");

        ComponentUtils.showEditDialog(editWindow, editForm).validate(() -> {
            // Because of &&, commit runs only when validate() succeeds. The callback given to
            // commit refreshes the list and closes the window.
            return editForm.validate() && editForm.commit(() -> {
                refreshList();
                editWindow.close();
            });
        });
    }

    private void showExport() {
        Window exportWindow = new Window();
        exportWindow.setWidth("570px");
        exportWindow.setCaption("Export");
        // getItemIds on the container returns only the items that pass the current filter, so the
        // export form gets the datasets visible in the table.
        final List<DdmDataSet> allDataSets = dataSetContainer.getItemIds();
        ExportForm exportForm = new ExportForm(getUserSoeId(), exportService, ddmDataSetService, fileService, allDataSets);
        exportForm.refresh();
        Button exportBtn = exportForm.getExportButton(exportWindow::close);
        ComponentUtils.showEditDialog(exportWindow, exportForm, exportBtn)
                .validate(exportForm::validate)
                .allowClose(false)
                .ok(window -> exportForm.commit());
    }

    private List<DdmDataSet> getAllDataSets() {
        return ddmDataSetService.getAllDataSets();
    }

    private DdmDataSet getDataSetWithItems(DdmDataSet dataSet) {
        try {
            if (dataSet.getCode() == null) {
                return dataSet;
            }

            return ddmDataSetService.getDataSet(dataSet.getCode());
        } catch (DdmNotFoundException e) {
            NotificationOmc.show("This data set was deleted: " + dataSet.getCode(), NotificationOmc.Type.ERROR_MESSAGE);
            refreshList();
            return null;
        }
    }

    /**
     * Datasets with no code, such as new ones, are returned unchanged. Otherwise a fresh copy is
     * loaded by code, and "versions" is removed from each of its items. Edits then work on this
     * copy rather than on the bean shown in the table.
     */
    private DdmDataSet getDataSetWithItemsWithoutVersions(DdmDataSet dataSet) {
        try {
            if (dataSet.getCode() == null) {
                return dataSet;
            }
            DdmDataSet dataSetWithoutVersions = ddmDataSetService.getDataSet(dataSet.getCode());

            Map<String, DdmDataItem> items = dataSetWithoutVersions.getItems();
            for (Map.Entry<String, DdmDataItem> entry : items.entrySet()) {
                entry.getValue().remove("versions");
            }
            return dataSetWithoutVersions;
        } catch (DdmNotFoundException e) {
            // Shown when the dataset disappeared between the table load and this request. The list
            // is refreshed so the stale row goes away, and null tells the caller to stop.
            NotificationOmc.show("This data set was deleted: " + dataSet.getCode(), NotificationOmc.Type.ERROR_MESSAGE);
            refreshList();
            return null;
        }
    }

    private String getUserSoeId() {
        // Returns the session user's name, or null when no user is in the session.
        return sessionContext.getUser() != null ? sessionContext.getUser().getName() : null;
    }

    /**
     * A no-argument action, so the same import code can be run directly or passed as a dialog
     * button callback.
     */
    private interface UploadAction {
        void upload();
    }
}
