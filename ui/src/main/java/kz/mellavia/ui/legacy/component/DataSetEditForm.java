/*
 * Edits one DdmDataSet in a Vaadin layout. The layout holds header fields, a table of its items
 * with one editable generated column per attribute, an audit table of stored snapshots, and Excel
 * import and download. setDataSet must be called first, since rendering, validation, upload and
 * commit all read the dataSet field. Cell edits write straight into each item's map. A successful
 * upload replaces the items and keeps the file bytes until a cell edit or any table rebuild clears
 * them. Callers run validate() and then commit(), which may first ask for confirmation before a
 * stored import file is lost.
 */
package kz.mellavia.ui.legacy.component;

import com.google.common.collect.Lists;
import com.google.common.io.Files;
import com.vaadin.data.Container;
import com.vaadin.data.Item;
import com.vaadin.data.Property;
import com.vaadin.data.Validator;
import com.vaadin.data.util.BeanItemContainer;
import com.vaadin.server.ClassResource;
import com.vaadin.server.ClientConnector.DetachListener;
import com.vaadin.server.FileDownloader;
import com.vaadin.server.Resource;
import com.vaadin.server.StreamResource;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Button;
import com.vaadin.ui.CheckBox;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.Label;
import com.vaadin.ui.Table;
import com.vaadin.ui.TextField;
import com.vaadin.ui.Upload;
import com.vaadin.ui.VerticalLayout;
import com.vaadin.ui.Window;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kz.mellavia.dao.model.DdmDataItem;
import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.dao.model.DdmDataSetFile;
import kz.mellavia.dao.model.metadata.DdmAttrMetadata;
import kz.mellavia.exception.DdmNotFoundException;
import kz.mellavia.exception.DdmVersionValidationException;
import kz.mellavia.model.DdmDataSetParseResult;
import kz.mellavia.model.ErrorCodes;
import kz.mellavia.rest.exception.NedbPortalBusinessException;
import kz.mellavia.service.DdmDataSetFileService;
import kz.mellavia.service.DdmDataSetImportService;
import kz.mellavia.service.DdmDataSetService;
import kz.mellavia.service.DdmDataSetSnapshotService;
import kz.mellavia.service.DdmReferenceService;
import kz.mellavia.ui.legacy.util.ComponentUtils;
import kz.mellavia.ui.legacy.util.ConvertUtil;
import kz.mellavia.ui.legacy.util.ImageResource;
import kz.mellavia.ui.legacy.util.ItemUtils;
import kz.mellavia.ui.legacy.util.NotificationOmc;
import kz.mellavia.validate.validators.DdmAttributeValidator;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static kz.mellavia.ui.legacy.util.ComponentUtils.checkBox;
import static kz.mellavia.ui.legacy.util.ComponentUtils.comboBox;
import static kz.mellavia.ui.legacy.util.ComponentUtils.imageButton;
import static kz.mellavia.ui.legacy.util.ComponentUtils.newTextField;

/**
 * The form for entering and validation of {@link DdmDataSet} attributes.
 */
public final class DataSetEditForm extends VerticalLayout {
    private static final Logger LOG = LoggerFactory.getLogger(DataSetEditForm.class);
    /**
     * Served by the download button until setDownloadFile or an upload swaps in another resource.
     */
    private static final Resource TEMPLATE_RESOURCE = new ClassResource("/dataset_template.xlsx");
    private static final String LAST_UPDATED_DATE_COLUMN = "lastUpdated";
    /**
     * Property id of the item code column, and also the key under which the code is put into a
     * shown version map.
     */
    public static final String CODE = "code";
    /**
     * Id of the generated per-row action column; getAllAttributeNames drops it so it is never
     * treated as an attribute.
     */
    private static final String ACTION = "action";

    private TextField codeTextField;
    private TextField descriptionTextBox;
    private TextField ruNameTextBox;
    private TextField kkNameTextBox;
    private TextField searchPattern;
    /**
     * Filled with each per-row checkbox as its cell is generated, so the "for all" checkbox can
     * set every one of them.
     */
    private List<CheckBox> newVersionCheckBoxes = new ArrayList<>();
    private Table itemList = new Table();
    /**
     * Item ids are the DdmDataItem beans themselves, which is why the filter and the column
     * generators cast itemId directly.
     */
    private BeanItemContainer<DdmDataItem> itemsContainer = new BeanItemContainer<>(DdmDataItem.class);

    private FileDownloader excelDownloader;
    private CollapsibleSection auditHistory;
    /**
     * Holds the stored snapshots of the current code, which the history table lists.
     */
    private BeanItemContainer<DdmDataSet> historyDataSetsContainer = new BeanItemContainer<>(DdmDataSet.class);

    /**
     * Bean being edited; doCommit writes the fields into it, and selecting a history row shows a
     * snapshot without replacing this reference.
     */
    private DdmDataSet dataSet;
    /**
     * Bytes of the last successful upload; a non-null value makes commit store the file, and
     * resetUploadField clears it together with uploadedFileName.
     */
    private byte[] updatedBody;
    private boolean isNew;
    private String uploadedFileName;

    /**
     * Transient, so these service references are not part of the component's serialized state.
     */
    private transient DdmDataSetService dataSetService;
    private transient DdmDataSetSnapshotService snapshotService;
    private transient DdmDataSetImportService importService;
    private transient DdmDataSetFileService fileService;
    private transient DdmReferenceService referenceService;
    private transient DdmAttributeValidator attributeValidator;

    /**
     * Builds the whole layout at once, but shows no data until setDataSet is called.
     */
    public DataSetEditForm(DdmDataSetService dataSetService,
                           DdmDataSetSnapshotService snapshotService,
                           DdmDataSetImportService importService,
                           DdmDataSetFileService fileService,
                           DdmReferenceService referenceService,
                           DdmAttributeValidator attributeValidator) {
        super();
        this.dataSetService = dataSetService;
        this.snapshotService = snapshotService;
        this.importService = importService;
        this.fileService = fileService;
        this.referenceService = referenceService;
        this.attributeValidator = attributeValidator;
        build();
    }

    private void build() {
        itemList.setContainerDataSource(itemsContainer);
        itemList.setValidationVisible(false);
        // Only the code column is shown at first; refreshItemView adds the attribute and action
        // columns later.
        itemList.setVisibleColumns(CODE);

        codeTextField = newTextField("Code");
        codeTextField.setRequired(true);
        codeTextField.setValidationVisible(true);
        descriptionTextBox = newTextField("Description");
        ruNameTextBox = newTextField("Ru Name");
        kkNameTextBox = newTextField("Kk Name");

        HorizontalLayout fieldsBar = new HorizontalLayout(
                codeTextField, ruNameTextBox, kkNameTextBox, descriptionTextBox
        );
        fieldsBar.setWidth("100%");
        fieldsBar.setExpandRatio(ruNameTextBox, 100);
        fieldsBar.setExpandRatio(kkNameTextBox, 100);
        fieldsBar.setExpandRatio(descriptionTextBox, 100);

        ruNameTextBox.setWidth("100%");
        kkNameTextBox.setWidth("100%");
        descriptionTextBox.setWidth("100%");

        fieldsBar.setSpacing(true);

        addComponent(fieldsBar);

        searchPattern = newTextField();
        searchPattern.setInputPrompt("Filter");
        // Every change of the filter text replaces the container filter.
        searchPattern.addValueChangeListener((Property.ValueChangeListener & Serializable) event -> filterDataItemList());

        CheckBox newVersionForAllCheckBox = checkBox("Create new item version for all", (Property.ValueChangeListener & Serializable) event -> {
            Boolean newVersion = (Boolean) event.getProperty().getValue();
            // Reaches only the per-row checkboxes generated so far.
            newVersionCheckBoxes.forEach(checkBox -> checkBox.setValue(newVersion));
        }, true);

        Button addButton = new Button("Add");
        addButton.addClickListener((Button.ClickListener & Serializable) e -> addDataItem());
        Button metaButton = new Button("Metadata");
        metaButton.addClickListener((Button.ClickListener & Serializable) e -> editMetadata());
        Label emptyLb = new Label();

        HorizontalLayout actionBar = new HorizontalLayout(searchPattern, emptyLb, newVersionForAllCheckBox, addButton, metaButton);
        actionBar.setWidth("100%");
        actionBar.setSpacing(true);
        // The empty label takes all spare width, pushing the checkbox and buttons to the right
        // edge.
        actionBar.setExpandRatio(emptyLb, 1.0f);
        addComponent(actionBar);

        addComponent(itemList);

        auditHistory = new CollapsibleSection("Audit history", buildHistory(), true);
        addComponent(auditHistory);

        // One object serves as both receiver and success listener, so the buffer created in
        // receiveUpload is the one read in uploadSucceeded.
        DataSetUploadHandler uploadReceiver = new DataSetUploadHandler();
        Upload uploader = new Upload("Excel spreadsheet", uploadReceiver);
        uploader.addSucceededListener(uploadReceiver);

        excelDownloader = new FileDownloader(TEMPLATE_RESOURCE);
        Button downloadButton = new Button("Download for modification");
        excelDownloader.extend(downloadButton);

        HorizontalLayout excelBar = new HorizontalLayout(uploader, downloadButton);
        excelBar.setWidth("100%");
        excelBar.setSpacing(true);
        excelBar.setComponentAlignment(downloadButton, Alignment.BOTTOM_RIGHT);
        excelBar.setExpandRatio(uploader, 1f);

        addComponent(new CollapsibleSection("Import / Export", excelBar, true));

        setSpacing(true);

        itemList.setWidth(100, Unit.PERCENTAGE);
        itemList.setHeight(400, Unit.PIXELS);
    }

    private void filterDataItemList() {
        // Drops the previous filter first; otherwise each keystroke would add a filter that all
        // items must also pass.
        itemsContainer.removeAllContainerFilters();

        Container.Filter filter = new Container.Filter() {
            @Override
            public boolean passesFilter(Object itemId, Item item) throws UnsupportedOperationException {

                // The filter is a case-insensitive regular expression (or, when it is not one, plain
                // text) searched anywhere in the item code. A null code is matched as the text
                // "null". The code is read from the item id, since an edited item is no longer
                // found under its id.
                Pattern pattern = ComponentUtils.filterPattern(searchPattern.getValue());

                return Stream.of(
                        ((DdmDataItem) itemId).getCode())
                        .map(String::valueOf)
                        .anyMatch(s -> pattern.matcher(s).find());
            }

            @Override
            public boolean appliesToProperty(Object propertyId) {
                // Declares that the filter depends on every property of the item.
                return true;
            }
        };

        itemsContainer.addContainerFilter(filter);
    }

    /**
     * Lists snapshots newest first. Selecting a row re-renders the form from that snapshot, and
     * clearing the selection goes back to the dataSet field. After a snapshot is shown, the
     * container holds the snapshot's items, and doCommit would write those into dataSet.
     */
    private Table buildHistory() {
        Table historyTable = new Table();
        historyTable.setSortAscending(false);
        historyTable.setSortContainerPropertyId(LAST_UPDATED_DATE_COLUMN);
        historyTable.setContainerDataSource(historyDataSetsContainer);

        historyTable.setConverter(LAST_UPDATED_DATE_COLUMN, ComponentUtils.getDateConverter());
        historyTable.setVisibleColumns("lastUpdatedBy", LAST_UPDATED_DATE_COLUMN);
        historyTable.setColumnHeaders("Modified by", "Last modified");
        historyTable.setSelectable(true);
        historyTable.setWidth(100, Unit.PERCENTAGE);
        historyTable.setHeight(150, Unit.PIXELS);

        historyTable.addValueChangeListener((Property.ValueChangeListener & Serializable) event ->
                                                    refresh(event.getProperty().getValue() == null ? dataSet : (DdmDataSet) event.getProperty().getValue())
        );

        return historyTable;
    }

    /**
     * Entry point for loading a data set. It stores the bean, renders it, and reloads the
     * collapsed history.
     */
    public void setDataSet(DdmDataSet dataSet) {
        this.dataSet = dataSet;
        refresh(dataSet);
        refreshHistory(dataSet);
    }

    private void refresh(DdmDataSet dataSet) {
        // Unlocked before setValue because Vaadin rejects value changes on a read-only field. It
        // is locked again below for existing data sets.
        codeTextField.setReadOnly(false);
        codeTextField.setValue(dataSet.getCode());
        descriptionTextBox.setValue(dataSet.getDescription());
        ruNameTextBox.setValue(dataSet.getRuName());
        kkNameTextBox.setValue(dataSet.getKkName());
        // A null code marks a data set that has not been saved. For example, code "ABC" gives
        // isNew false, a locked code field and a lookup of the stored file.
        isNew = dataSet.getCode() == null;
        codeTextField.setReadOnly(!isNew);

        if (!isNew) {
            setDownloadFile(dataSet);
        }

        refreshItemView(dataSet);
    }

    /**
     * Reads the stored file once. Each download then opens a new stream over the same byte array.
     * With no file, or unreadable content, the downloader keeps whatever resource it served
     * before.
     */
    private void setDownloadFile(DdmDataSet dataSet) {
        DdmDataSetFile dsFile = getDataSetFile(dataSet);
        byte[] bytes = dsFile != null ? getBytes(dsFile) : null;

        if (dsFile != null && bytes != null) {
            excelDownloader.setFileDownloadResource(new StreamResource(
                    (StreamResource.StreamSource & Serializable) () -> new ByteArrayInputStream(bytes),
                    dsFile.getFilename()
            ));
        }
    }

    /**
     * Returns null when the content cannot be read, which setDownloadFile treats as having no
     * file.
     */
    private byte[] getBytes(DdmDataSetFile dsFile) {
        try {
            return IOUtils.toByteArray(dsFile.getContent());
        } catch (IOException e) {
            LOG.warn("Cannot read file content", e);
            return null;
        }
    }

    /**
     * Any exception from the file service is logged and turned into null, meaning no stored file.
     */
    private DdmDataSetFile getDataSetFile(DdmDataSet dataSet) {
        try {
            return fileService.getDataSetFile(dataSet.getCode());
        } catch (Exception e) {
            LOG.warn(e.getMessage(), e);
            return null;
        }
    }

    /**
     * A new data set has no code and so gets an empty history. A DdmNotFoundException also yields
     * an empty list.
     */
    private void refreshHistory(DdmDataSet dataSet) {
        auditHistory.setCollapsed(true);
        historyDataSetsContainer.removeAllItems();
        if (dataSet.getCode() != null) {
            historyDataSetsContainer.addAll(getDataSetSnapshotsByCode(dataSet.getCode()));
        }
        // Descending order puts the most recently updated snapshot at the top.
        historyDataSetsContainer.sort(new String[]{LAST_UPDATED_DATE_COLUMN}, new boolean[]{ false });
    }

    private List<DdmDataSet> getDataSetSnapshotsByCode(String dataSetCode) {
        try {
            return snapshotService.getDataSetSnapshotsByCode(dataSetCode);
        } catch (DdmNotFoundException e) {
            LOG.warn(e.getMessage(), e);
            return Collections.emptyList();
        }
    }

    /**
     * Check all dialog form fields validity.
     *
     * @return true for valid form, false for invalid.
     */
    public boolean validate() {
        // With a filter active, the container's item ids hold only the matching items. Clearing it
        // here lets validation and the next commit see every item. The filter text itself stays in
        // the box.
        itemsContainer.removeAllContainerFilters();

        if (!codeTextField.isValid()) {
            NotificationOmc.show("Please enter valid dataset name");
            return false;
        }

        final String dataSetCode = codeTextField.getValue();

        // The duplicate check runs only for new data sets, since an existing code is read-only.
        if (isNew && dataSetService.isDataSetExists(dataSetCode)) {
            NotificationOmc.show("Dataset with code " + dataSetCode + " already exists");
            return false;
        }

        return validateItemList();
    }

    /**
     * table.validate() runs each cell field registered as a validator. A failure shows either its
     * own message or the messages of its causes joined by newlines.
     */
    private boolean validateItemList() {
        try {
            itemList.validate();
        } catch (Validator.InvalidValueException e) {
            LOG.warn(e.getMessage(), e);
            if (e.getCauses().length == 0) {
                NotificationOmc.show(e.getMessage());
            } else {
                NotificationOmc.show(Stream
                                             .of(e.getCauses())
                                             .map(Throwable::getMessage)
                                             .collect(Collectors.joining("\n"))
                );
            }
            return false;
        }

        return true;
    }

    /**
     * Commit form value to bean. Validation must be performed explicitly before commit using
     * {@link #validate()} method.
     *
     * @return true for successful commit, false otherwise (also when a confirmation dialog is shown first).
     */
    public boolean commit(Runnable callback) {
        // False is also returned when the confirmation dialog opens. In that case doCommit, and
        // with it the callback, runs later on "Save", so work after a save belongs in the
        // callback.
        return checkExportFileOverride(() -> doCommit(callback));
    }

    private boolean checkExportFileOverride(Supplier<Boolean> doCommit) {
        // Confirmation is needed only when no upload is pending and a file is stored for the code.
        // For example, after a cell edit clears updatedBody on a set with a stored file, the
        // dialog appears; with a fresh upload pending, the save runs directly.
        boolean noConfirmationNeeded = needStoreFile() || !fileService.existsStoredDataSetFile(dataSet.getCode());
        if (noConfirmationNeeded) {
            return doCommit.get();
        }

        Dialog.DialogBuilder.dialog("Confirmation", "The original imported file will be lost. Are you sure you want to save data set?")
                .withButton("Save", doCommit)
                .withCancel()
                .show();

        return false;
    }

    private boolean doCommit(Runnable callback) {
        // Copies the header fields and every container item into the bean before saving.
        // validate() has already removed the filter, so the item ids include hidden rows.
        dataSet.setCode(codeTextField.getValue());
        dataSet.setDescription(descriptionTextBox.getValue());
        dataSet.setRuName(ruNameTextBox.getValue());
        dataSet.setKkName(kkNameTextBox.getValue());
        dataSet.setItemsList(itemsContainer.getItemIds());
        final boolean isSaved = saveDataSet(dataSet);
        // The file is stored only after the data set saved. It is named after the code with the
        // upload's extension, so code "rates" with upload "import.xlsx" gives "rates.xlsx".
        if (isSaved && needStoreFile()) {
            final String fileExtension = Files.getFileExtension(uploadedFileName);
            DdmDataSetFile dsFile = new DdmDataSetFile();
            dsFile.setFilename(codeTextField.getValue() + "." + fileExtension);
            dsFile.setContent(new ByteArrayInputStream(updatedBody));

            fileService.saveDataSetFile(dsFile, dataSet.getCode());
        }

        if (isSaved) {
            // The callback runs only on a successful save.
            callback.run();
        }

        return isSaved;
    }

    private boolean needStoreFile() {
        return updatedBody != null;
    }

    /**
     * Rebuilds the table for the given data set. Generated columns and cell validators are removed
     * first, so nothing from a previous data set or snapshot remains.
     */
    private void refreshItemView(DdmDataSet dataSet) {
        List<Object> visibleColumns = Lists.newArrayList(itemList.getVisibleColumns());
        visibleColumns.forEach(itemList::removeGeneratedColumn);
        itemList.removeAllValidators();

        dataSet.getAllAttributeNames().forEach(attrName -> {
            // Skips non-displayable attributes and any name that already has a generator, so a
            // repeated name yields one column.
            if (!ItemUtils.nonDisplayableAttributeNames.contains(attrName)
                && itemList.getColumnGenerator(attrName) == null) {
                // The generator runs each time the table renders a cell. Each cell gets its own
                // field bound to the item's value, built from that attribute's metadata.
                itemList.addGeneratedColumn(attrName, (Table.ColumnGenerator & Serializable) (source, itemId, columnId) -> {
                    final DdmDataItem item = (DdmDataItem) itemId;
                    final Object value = item.get(attrName);
                    final DdmAttrMetadata attrMeta = dataSet.getMetadata().getAttribute(attrName);
                    DataSetEditTextFieldWrapper textField = new DataSetEditTextFieldWrapper(attrMeta);
                    textField.setValue(value);
                    textField.addValueChangeListener((Property.ValueChangeListener & Serializable) e -> {
                        item.put(attrName, textField.getValue());
                        // Any manual edit drops a pending upload, so the next commit no longer
                        // stores the uploaded file and may ask for confirmation.
                        resetUploadField();
                    });
                    // Each generated cell field becomes a validator of the table, so
                    // itemList.validate() checks every rendered cell; a cell that the table
                    // replaces stops being one.
                    itemList.addValidator(textField);
                    textField.getTextField().addDetachListener((DetachListener & Serializable) e -> itemList.removeValidator(textField));

                    return textField.getTextField();
                });
            }
        });

        // Versions come from the stored data set, not the edited one. They are collected as a set,
        // so items at 1.0, 1.0 and 2.0 offer {1.0, 2.0}. A new data set offers none.
        final DdmDataSet ddmDataSet = dataSet.getCode() != null ? dataSetService.getDataSet(dataSet.getCode()) : null;
        final Set<Double> allItemVersions = ddmDataSet != null
                ? ddmDataSet.getItems().values().stream().map(DdmDataItem::getVersion).collect(Collectors.toSet())
                : new HashSet<>();

        // Per-row controls: a version chooser, a new-version checkbox bound to the item's flag,
        // and edit and remove buttons.
        itemList.addGeneratedColumn(ACTION,  (Table.ColumnGenerator & Serializable) (source, itemId, columnId) -> {
            DdmDataItem dataItem = (DdmDataItem) itemId;
            CheckBox newVersionCheckBox = checkBox("Create new item version", (Property.ValueChangeListener & Serializable) event -> {
                Boolean newVersion = (Boolean) event.getProperty().getValue();
                dataItem.setNewVersion(newVersion);
            }, true);
            newVersionCheckBoxes.add(newVersionCheckBox);

            // Every row lists the versions found across all items, not only its own.
            HorizontalLayout layout = new HorizontalLayout(comboBox(null, "Choose item version to view", new ArrayList<Double>() {{addAll(allItemVersions);}}, (Property.ValueChangeListener & Serializable) event -> {
                    Double version = (Double) event.getProperty().getValue();
                    if (version != null) {
                        // The stored version map is completed with the item code and the chosen
                        // version before it is shown as a read-only item. An item that is not
                        // stored, or has no such version, has nothing to show.
                        final DdmDataItem storedItem = dataSetService.getDataSet(dataSet.getCode()).getItems().get(dataItem.getCode());
                        final Map<String, Object> ddmDataItemVersion = storedItem != null ? storedItem.getVersions().get(String.valueOf(version)) : null;
                        if (ddmDataItemVersion == null) {
                            NotificationOmc.show("Item " + dataItem.getCode() + " has no stored version " + version);
                            return;
                        }
                        ddmDataItemVersion.put(CODE, dataItem.getCode());
                        ddmDataItemVersion.put("version", version);
                        viewDataItem(new DdmDataItem(ddmDataItemVersion));
                    }
            }),
                    newVersionCheckBox,
                    imageButton(ImageResource.FLEXQ_EDIT, "Modify item",
                            (Button.ClickListener & Serializable) event -> editDataItem(dataItem)),
                    imageButton(ImageResource.FLEXQ_DELETE, "Remove item", (Button.ClickListener & Serializable) event -> {
                        // Removing an item requires the whole form to be valid first.
                        if (!validate()) {
                            return;
                        }

                        Dialog.DialogBuilder.dialog("Confirmation", "Are you sure you want to remove this item?")
                                .withButton("Remove", () -> {
                                    // The item is removed both from the bean's map, keyed by code,
                                    // and from the container, so a later commit does not bring it
                                    // back.
                                    dataSet.getItems().remove(dataItem.getCode());
                                    return itemsContainer.removeItem(dataItem);
                                })
                                .withCancel()
                                .show();
                    })
            );
            layout.setStyleName("icon-button-group");

            return layout;
        });

        // The action column gets a fixed width and a blank header.
        itemList.setColumnWidth(ACTION, 150);
        itemList.setColumnHeader(ACTION, "");

        itemsContainer.removeAllItems();
        // Items are reloaded from the data set's map. An item edited or added in a dialog appears
        // only if it ended up in that map.
        itemsContainer.addAll(dataSet.getItems().values());
        // Every rebuild clears a pending upload. uploadSucceeded therefore sets the upload fields
        // only after calling this method.
        resetUploadField();
    }

    /**
     * Clearing the body makes needStoreFile false.
     */
    private void resetUploadField() {
        uploadedFileName = null;
        updatedBody = null;
    }

    /**
     * Buffers each upload in memory and, on success, parses it into items for the current code.
     */
    private class DataSetUploadHandler implements Upload.Receiver, Upload.SucceededListener {
        transient ByteArrayOutputStream stream;

        @Override
        public OutputStream receiveUpload(String filename, String mimeType) {
            // A new buffer for each upload, so bytes from an earlier upload never mix in.
            stream = new ByteArrayOutputStream();
            return stream;
        }

        @Override
        public void uploadSucceeded(Upload.SucceededEvent event) {
            try {
                DdmDataSetFile dsFile = new DdmDataSetFile();
                dsFile.setFilename(event.getFilename());
                dsFile.setContent(new ByteArrayInputStream(stream.toByteArray()));
                dsFile.setContentType(event.getMIMEType());

                final DdmDataSetParseResult parseResult = importService.parseDataSet(dsFile, dataSet.getCode());
                // A failed parse is turned into IllegalArgumentException so it shares the
                // notification path below. Other exception types from the import service are not
                // caught here.
                if (!parseResult.isSuccess()) {
                    throw new IllegalArgumentException(parseResult.getMessage());
                }

                // Only the items are replaced; the code, names and metadata stay as they were.
                dataSet.setItems(parseResult.getDataSet().getItems());

                refreshItemView(dataSet);
                // Must come after refreshItemView, which clears updatedBody and uploadedFileName;
                // set earlier, they would be lost.
                final byte[] body = stream.toByteArray();
                updatedBody = body;
                uploadedFileName = event.getFilename();

                // From now on the download button serves the uploaded bytes under their original
                // name.
                excelDownloader.setFileDownloadResource(new StreamResource(
                        (StreamResource.StreamSource & Serializable) () -> new ByteArrayInputStream(body),
                        uploadedFileName
                ));
            } catch (IllegalStateException | IllegalArgumentException | NullPointerException e) {
                NotificationOmc.show("Failed to import dataset", e.getMessage());
            }
        }
    }

    /**
     * Turns save failures into a notification and a false result. A version conflict, business
     * errors with their joined messages, and any other exception each get their own notification.
     */
    private boolean saveDataSet(DdmDataSet dataSet) {
        try {
            dataSetService.saveDataSet(dataSet);
            return true;
        } catch (DdmVersionValidationException e) {
            LOG.error(e.getMessage(), e);
            NotificationOmc.show(
                    "Save failed",
                    "Data set was changed by another user, please save your data and re-open edit dialog");
        } catch (NedbPortalBusinessException e) {
            LOG.error("Domain DataSet save failed", e);
            NotificationOmc.show("Save failed", e.joinErrorMessages("\n"));
        } catch (Exception e) {
            NotificationOmc.show("Save failed", ErrorCodes.getMessage("common_0005"));
            LOG.error("Domain DataSet save failed", e);
        }
        return false;
    }

    /**
     * The form must be valid before editing. After OK the dialog's form commits and the table is
     * rebuilt, which also drops a pending upload.
     */
    private void editDataItem(DdmDataItem dataItem) {
        if (!validate()) {
            return;
        }

        final Window editWindow = new Window("Edit item");
        final DataItemEditForm editForm = new DataItemEditForm(getAllAttributeNames(), dataSet, dataItem, referenceService);

        ComponentUtils.showEditDialog(editWindow, editForm)
                .validate(editForm::validate)
                .ok(window -> {
                    editForm.commit();
                    refreshItemView(dataSet);
                });
    }

    /**
     * Shows a stored item version in the disabled variant of the dialog. It uses the same OK path
     * as editing.
     */
    private void viewDataItem(DdmDataItem dataItem) {
        if (!validate()) {
            return;
        }

        final Window editWindow = new Window("View item");
        final DataItemEditForm editForm = new DataItemEditForm(getAllAttributeNames(), dataSet, dataItem, referenceService);

        ComponentUtils.showDisabledDialog(editWindow, editForm)
                .validate(editForm::validate)
                .ok(window -> {
                    editForm.commit();
                    refreshItemView(dataSet);
                });
    }

    /**
     * Unlike edit and view, adding does not validate the form first. The fresh empty item shows
     * after the rebuild only if the dialog's commit puts it into the data set's items.
     */
    private void addDataItem() {
        final Window editWindow = new Window("Add item");
        final DataItemEditForm editForm = new DataItemEditForm(getAllAttributeNames(), dataSet, new DdmDataItem(), referenceService);

        ComponentUtils.showEditDialog(editWindow, editForm)
                .validate(editForm::validate)
                .ok(window -> {
                    editForm.commit();
                    refreshItemView(dataSet);
                });
    }

    /**
     * After OK the columns are regenerated, so attribute changes become visible at once.
     */
    private void editMetadata() {
        if (!validate()) {
            return;
        }

        final Window editWindow = new Window("Edit metadata");
        final MetadataEditForm editForm = new MetadataEditForm(getAllAttributeNames(), dataSet, referenceService, attributeValidator);

        ComponentUtils.showEditDialog(editWindow, editForm)
                .validate(editForm::validate)
                .ok(window -> {
                    editForm.commit();
                    refreshItemView(dataSet);
                });
    }

    /**
     * Merges the visible column ids with metadata attribute names that are not yet shown, then
     * drops the action column. For example, visible [code, price, action] and metadata {price,
     * unit} give [code, price, unit]. The added names come from a set, so their order is not
     * fixed.
     */
    private List<String> getAllAttributeNames() {
        List<String> result = ConvertUtil.cast(Lists.newArrayList(itemList.getVisibleColumns()));
        Set<String> metaColumns = dataSet.getMetadata().getAttributes().stream()
                .map(DdmAttrMetadata::getName)
                .filter(it -> !result.contains(it))
                .collect(Collectors.toSet());
        result.addAll(metaColumns);
        result.remove(ACTION);

        return result;
    }
}
