/*
 * Drives the data set screens in-process without a browser. Each test stores data sets through
 * DdmDataSetService, signs on as admin, then works the Vaadin components directly by setting field
 * values, clicking buttons by caption and calling table column generators. It then checks both the
 * message shown and what the services have stored. The helpers find the data set list, the tables
 * of top() and rows by code; they fail with NoSuchElementException when a code is absent. Several
 * tests depend on component order, such as the first text field being the filter or code field and
 * the fifth being the item filter.
 */
package kz.mellavia.ui;

import static kz.mellavia.DdmTestContext.dataSet;
import static kz.mellavia.DdmTestContext.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.base.Throwables;
import com.vaadin.ui.AbstractTextField;
import com.vaadin.ui.ComboBox;
import com.vaadin.ui.Table;
import com.vaadin.ui.Upload;
import com.vaadin.ui.Window;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kz.mellavia.dao.model.DdmDataItem;
import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.dao.model.metadata.DdmAttrMetadata;
import kz.mellavia.dao.model.metadata.DdmLink;
import kz.mellavia.dao.model.metadata.DdmMetadataType;
import kz.mellavia.dao.model.metadata.DdmReferenceType;
import kz.mellavia.service.DdmDataSetFileService;
import kz.mellavia.service.DdmDataSetService;
import kz.mellavia.service.DdmExportService;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;

public class DataSetUiTest extends UiTestSupport {

    private DdmDataSetService dataSets;

    @Before
    public void services() {
        dataSets = context.getBean(DdmDataSetService.class);
    }

    /**
     * Takes the first Table under ui; the tests rely on that being the data set list, whose item
     * ids are DdmDataSet objects.
     */
    private Table list() {
        return find(ui, Table.class).get(0);
    }

    /**
     * Codes in the list's item order, which is what the newest-first check compares.
     */
    private List<String> listedCodes() {
        return list().getItemIds().stream().map(id -> ((DdmDataSet) id).getCode()).collect(Collectors.toList());
    }

    /**
     * Signs on, which enters the list view; the list loads the data sets then.
     */
    private void signOn() {
        login("admin");
    }

    /**
     * Opens the edit form as a click on the data set's row does.
     */
    private void open(String code) {
        // Matches rows by code, not by DdmDataSet equality; get() throws NoSuchElementException if
        // no listed row has the code, so an active filter must not hide it.
        list().setValue(list().getItemIds().stream().filter(id -> code.equals(((DdmDataSet) id).getCode())).findAny().get());
    }

    /**
     * The "Remove dataset" button of the data set's row.
     */
    private com.vaadin.ui.Button removeButton(String code) {
        // Calls the "action" column generator itself rather than searching the rendered table,
        // then picks the button by caption.
        Object row = list().getItemIds().stream().filter(id -> code.equals(((DdmDataSet) id).getCode())).findAny().get();
        return button((com.vaadin.ui.Component) list().getColumnGenerator("action").generateCell(list(), row, "action"),
                "Remove dataset");
    }

    /**
     * The action cell (version combo, new-version box, buttons) of the item's row in the open edit form.
     */
    private com.vaadin.ui.Component itemActions(String code) {
        // The first Table under top() is the items table; the edit test shows that the second one
        // is the audit history.
        Table items = find(top(), Table.class).get(0);
        Object row = items.getItemIds().stream().filter(id -> code.equals(((DdmDataItem) id).getCode())).findAny().get();
        return (com.vaadin.ui.Component) items.getColumnGenerator("action").generateCell(items, row, "action");
    }

    private List<String> itemCodes() {
        return find(top(), Table.class).get(0).getItemIds().stream().map(id -> ((DdmDataItem) id).getCode()).collect(Collectors.toList());
    }

    /**
     * Finds an editable cell by its current text, so that text must be unique among the item
     * table's fields.
     */
    private AbstractTextField cell(String value) {
        return find(find(top(), Table.class).get(0), AbstractTextField.class).stream()
                .filter(f -> value.equals(f.getValue())).findAny().get();
    }

    /**
     * All text fields under top() in component order; the tests pick them by index.
     */
    private List<AbstractTextField> fields() {
        return find(top(), AbstractTextField.class);
    }

    /**
     * Builds a one-sheet workbook with the header "code", "amount" and one row per code whose
     * amount is its position, so ("x1","x2") gives rows x1/1 and x2/2.
     */
    private static byte[] spreadsheet(String... codes) throws IOException {
        try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Row header = workbook.createSheet().createRow(0);
            header.createCell(0).setCellValue("code");
            header.createCell(1).setCellValue("amount");
            for (int i = 0; i < codes.length; i++) {
                Row row = workbook.getSheetAt(0).createRow(i + 1);
                row.createCell(0).setCellValue(codes[i]);
                row.createCell(1).setCellValue(i + 1);
            }
            workbook.write(out);
            return out.toByteArray();
        }
    }

    @Test
    public void listIsNewestFirstAndFiltered() throws InterruptedException {
        DdmDataSet older = dataSet("OLDER");
        older.setDescription("first regions");
        dataSets.saveDataSet(older);
        // The two saves must not share a millisecond, which would tie the order.
        Thread.sleep(5);
        dataSets.saveDataSet(dataSet("NEWER"));
        signOn();
        // The later save is listed first.
        assertEquals(Arrays.asList("NEWER", "OLDER"), listedCodes());

        // The filter text REGION matches OLDER only through its description "first regions", so
        // the filter ignores case and also looks at the description.
        fields().get(0).setValue("REGION");
        button(ui, "Apply Filter").click();
        assertEquals(Collections.singletonList("OLDER"), listedCodes());
        button(ui, "Clear Filter").click();
        assertEquals(2, listedCodes().size());
    }

    @Test
    public void dataSetIsCreatedWithItems() {
        dataSets.saveDataSet(dataSet("TAKEN"));
        signOn();
        // Saving with no code is refused by a message dialog, which Ok closes before the next
        // step.
        click("Add new dataset");
        click("Save");
        assertEquals("Please enter valid dataset name", message());
        click("Ok");

        fields().get(0).setValue("TAKEN");
        click("Save");
        assertEquals("Dataset with code TAKEN already exists", message());
        click("Ok");

        fields().get(0).setValue("NEW");
        // In the data set form, field 0 is the code and field 1 the name stored as ruName.
        fields().get(1).setValue("Новый");
        // After Add the item form is on top, so field 0 now means the item code.
        click("Add");
        click("Save");
        assertEquals("Please enter valid item code", message());
        click("Ok");
        fields().get(0).setValue("n1");
        // The first Save closes the item form and the second saves the data set.
        click("Save");
        click("Save");

        // No window left means the edit form closed after a successful save.
        assertTrue(ui.getWindows().isEmpty());
        DdmDataSet stored = dataSets.getDataSet("NEW");
        assertEquals("Новый", stored.getRuName());
        assertEquals(Collections.singleton("n1"), stored.getItems().keySet());
        assertTrue(listedCodes().contains("NEW"));
    }

    @Test
    public void editKeepsVersionsAndHistoryAndRefusesStaleCopy() {
        DdmDataSet dataSet = dataSet("DS", item("a", "name", "one", "population", 2000000.0));
        dataSet.getMetadata().getAttributes().add(new DdmAttrMetadata("population", DdmMetadataType.NUMBER, false));
        dataSets.saveDataSet(dataSet);
        signOn();
        open("DS");
        Table items = find(top(), Table.class).get(0);
        find(items, AbstractTextField.class).stream().filter(f -> "one".equals(f.getValue())).findAny().get().setValue("two");
        // A number is shown in the locale's format and edited in it.
        AbstractTextField population = find(items, AbstractTextField.class).stream()
                .filter(f -> "2,000,000".equals(f.getValue())).findAny().get();
        population.setValue("2,500,000");
        // The item form shows the item's version, a number in an attribute without metadata.
        button(items, "Modify item").click();
        click("Cancel");
        // This save raises the item's version from 1.0 to 2.0 and keeps the former values under
        // the key "1.0".
        click("Save");
        assertTrue(message(), ui.getWindows().isEmpty());
        // "2,500,000", parsed back in the same locale format, gives 2500000.0.
        assertEquals(2500000.0, dataSets.getDataSet("DS").getItems().get("a").get("population"));
        assertEquals(2.0, dataSets.getDataSet("DS").getItems().get("a").getVersion(), 0);
        assertEquals("one", dataSets.getDataSet("DS").getItems().get("a").getVersions().get("1.0").get("name"));

        open("DS");
        // Two history entries, one for the service save and one for admin's save.
        Table history = find(top(), Table.class).get(1);
        assertEquals(2, history.size());
        // Sorted oldest first by lastUpdated, so index 1 is the save made through the form.
        List<DdmDataSet> states = history.getItemIds().stream().map(DdmDataSet.class::cast)
                .sorted((x, y) -> x.getLastUpdated().compareTo(y.getLastUpdated())).collect(Collectors.toList());
        assertEquals("admin", states.get(1).getLastUpdatedBy());
        // Selecting the older state shows its value "one" in the form; the null clears that
        // selection before the next step.
        history.setValue(states.get(0));
        assertTrue(find(top(), AbstractTextField.class).stream().anyMatch(f -> "one".equals(f.getValue())));
        history.setValue(null);

        // A service save after the form was opened makes the form's copy stale, so the next Save
        // must be refused.
        DdmDataSet other = dataSets.getDataSet("DS");
        other.setDescription("saved by another user");
        dataSets.saveDataSet(other);
        click("Save");
        assertTrue(message(), message().startsWith("Data set was changed by another user"));
    }

    @Test
    public void metadataRefusesBrokenItemsAndOffersReferencedCodes() {
        dataSets.saveDataSet(dataSet("TARGET", item("t1"), item("t2")));
        dataSets.saveDataSet(dataSet("DS", item("a", "amount", "many")));
        signOn();
        open("DS");
        click("Metadata");
        click("Add");
        // Declaring amount as NUMBER while item a holds "many" must fail, and the message ends
        // with the attribute's name.
        fields().get(0).setValue("amount");
        find(top(), ComboBox.class).get(0).setValue(DdmMetadataType.NUMBER);
        click("Save");
        click("Save");
        // Ok closes the message and Cancel leaves the metadata dialog.
        assertTrue(message(), message().endsWith("do not match new metadata: amount"));
        click("Ok");
        click("Cancel");

        click("Metadata");
        click("Add");
        fields().get(0).setValue("target");
        find(top(), ComboBox.class).get(0).setValue(DdmMetadataType.REFERENCE);
        // The second combo picks the data set that the reference points to.
        find(top(), ComboBox.class).get(1).setValue("TARGET");
        click("Save");
        click("Save");
        // With the reference saved, Add opens an item form whose first combo offers TARGET's item
        // codes in order.
        click("Add");
        ComboBox codes = find(top(), ComboBox.class).get(0);
        assertEquals(Arrays.asList("t1", "t2"), new java.util.ArrayList<>(codes.getItemIds()));
    }

    @Test
    public void itemAddedAfterMetadataSaveIsStored() {
        dataSets.saveDataSet(dataSet("DS", item("a")));
        signOn();
        open("DS");
        // The metadata dialog turns the items' versions into text.
        click("Metadata");
        // Saving the metadata unchanged is enough to set up the case: an item added afterwards
        // must still be stored next to a.
        click("Save");
        click("Add");
        fields().get(0).setValue("b");
        click("Save");
        click("Save");
        assertTrue(message(), ui.getWindows().isEmpty());
        assertEquals(new java.util.HashSet<>(Arrays.asList("a", "b")), dataSets.getDataSet("DS").getItems().keySet());
    }

    @Test
    public void referencedDataSetIsNotRemoved() {
        dataSets.saveDataSet(dataSet("TARGET", item("t1")));
        DdmDataSet source = dataSet("SOURCE", item("s1", "ref", "t1"));
        DdmLink link = new DdmLink();
        link.setRel(DdmReferenceType.DATASET);
        link.setId("TARGET");
        source.getMetadata().getAttributes().add(new DdmAttrMetadata("ref", DdmMetadataType.REFERENCE, false, link));
        dataSets.saveDataSet(source);
        signOn();

        // SOURCE's attribute ref links to TARGET with DATASET, so TARGET's removal is refused.
        removeButton("TARGET").click();
        try {
            // Vaadin's error handler shows the refusal on the button while a request is served.
            click("Remove");
            // fail() throws AssertionError, which is no RuntimeException, so the catch below
            // cannot swallow it.
            fail();
        } catch (RuntimeException e) {
            // getRootCause looks past whatever wraps the service's exception.
            assertEquals("Data set TARGET is referenced by another data set", Throwables.getRootCause(e).getMessage());
        }
        // The refused removal leaves its window open, so it is closed before the next click.
        assertTrue(dataSets.isDataSetExists("TARGET"));
        ((Window) top()).close();
        // Removing SOURCE first drops the only reference, so TARGET can stay listed alone.
        removeButton("SOURCE").click();
        click("Remove");
        assertEquals(Collections.singletonList("TARGET"), listedCodes());
    }

    @Test
    public void spreadsheetReplacesItemsAndIsStoredOnSave() throws IOException {
        DdmDataSetFileService files = context.getBean(DdmDataSetFileService.class);
        dataSets.saveDataSet(dataSet("DS", item("old")));
        signOn();
        open("DS");
        // No file is stored for DS yet, and the download is named dataset_template.xlsx.
        assertEquals("dataset_template.xlsx", download(button(top(), "Download for modification")).getFilename());

        Upload upload = find(top(), Upload.class).get(0);
        // Bytes that are no xlsx are refused with a message.
        upload(upload, "wrong.xlsx", "no spreadsheet".getBytes(StandardCharsets.UTF_8));
        assertTrue(message(), message().startsWith("Not a readable spreadsheet"));
        click("Ok");

        byte[] content = spreadsheet("x1", "x2");
        // The upload replaces item old with x1 and x2, and Save stores the file under the data
        // set's code as DS.xlsx.
        upload(upload, "mine.xlsx", content);
        click("Save");
        assertEquals(Arrays.asList("x1", "x2"), dataSets.getDataSet("DS").getItemsList().stream()
                .map(it -> it.getCode()).collect(Collectors.toList()));
        assertEquals("DS.xlsx", files.getDataSetFile("DS").getFilename());

        open("DS");
        assertEquals("DS.xlsx", download(button(top(), "Download for modification")).getFilename());
        // The downloaded bytes must equal the uploaded content exactly.
        assertTrue(Arrays.equals(content, bytes(download(button(top(), "Download for modification")))));
        // Saving again now warns that the stored file will be lost.
        click("Save");
        assertEquals("The original imported file will be lost. Are you sure you want to save data set?", message());
    }

    @Test
    public void exportZipsStoredFilesAndSavesProfile() throws IOException {
        DdmDataSetFileService files = context.getBean(DdmDataSetFileService.class);
        dataSets.saveDataSet(dataSet("WITH", item("w")));
        dataSets.saveDataSet(dataSet("WITHOUT", item("o")));
        // Only WITH gets a stored file; WITHOUT has none.
        kz.mellavia.dao.model.DdmDataSetFile file = new kz.mellavia.dao.model.DdmDataSetFile();
        file.setFilename("WITH.xlsx");
        file.setContent(new java.io.ByteArrayInputStream(spreadsheet("w")));
        files.saveDataSetFile(file, "WITH");
        signOn();

        button(ui, "Export").click();
        ComboBox profile = find(top(), ComboBox.class).get(0);
        // Calls the combo's new-item handler, as typing a new profile name would.
        profile.getNewItemHandler().addNewItem("mine");
        com.vaadin.ui.Button export = button(top(), "Export");
        String zipName = download(export).getFilename();
        // The name is "domaindata-", six digits, a dash, six digits and ".zip".
        assertTrue(zipName, zipName.matches("domaindata-\\d{6}-\\d{6}\\.zip"));
        byte[] zip = bytes(download(export));
        // The message names WITHOUT, the data set without a stored file.
        assertTrue(message(), message().contains("WITHOUT"));
        ((Window) top()).close();
        export.click();
        // The window closes once the browser has fetched the download, which saves the profile.
        ((Window) top()).close();

        // The zip holds exactly one entry, WITH.xlsx.
        java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(zip));
        assertEquals("WITH.xlsx", in.getNextEntry().getName());
        assertNull(in.getNextEntry());
        // The profile "mine" is now stored for admin.
        assertEquals(Collections.singletonList("mine"),
                context.getBean(DdmExportService.class).getUserExportData("admin").getProfileNames());
    }

    @Test
    public void importCreatesAndOverwritesDataSets() throws IOException {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // A one-entry archive whose entry name gives the data set IMPORTED, with items i1 and i2.
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("IMPORTED.xlsx"));
            out.write(spreadsheet("i1", "i2"));
        }
        signOn();
        button(ui, "Import").click();
        // Bytes that are no zip are refused with this message.
        upload(find(top(), Upload.class).get(0), "dump.zip", "no archive".getBytes(StandardCharsets.UTF_8));
        assertEquals("Wrong format or empty archive", message());
        click("Ok");

        button(ui, "Import").click();
        upload(find(top(), Upload.class).get(0), "dump.zip", zip.toByteArray());
        assertEquals(Arrays.asList("i1", "i2"), dataSets.getDataSet("IMPORTED").getItemsList().stream()
                .map(it -> it.getCode()).collect(Collectors.toList()));
        assertTrue(listedCodes().contains("IMPORTED"));
        click("Ok");

        // Dropping i2 makes the stored set differ from the archive, and before records its
        // timestamp.
        DdmDataSet changed = dataSets.getDataSet("IMPORTED");
        changed.getItems().remove("i2");
        dataSets.saveDataSet(changed);
        Date before = dataSets.getDataSet("IMPORTED").getLastUpdated();
        button(ui, "Import").click();
        upload(find(top(), Upload.class).get(0), "dump.zip", zip.toByteArray());
        // Importing a code that exists asks first, naming it; Overwrite restores both items and
        // changes lastUpdated.
        assertTrue(message(), message().contains("IMPORTED"));
        click("Overwrite");
        assertEquals(2, dataSets.getDataSet("IMPORTED").getItems().size());
        assertFalse(before.equals(dataSets.getDataSet("IMPORTED").getLastUpdated()));
    }

    @Test
    public void filtersTakeTextThatIsNoRegularExpression() {
        dataSets.saveDataSet(dataSet("A(1)", item("x[1]", "name", "ex"), item("y", "name", "why")));
        dataSets.saveDataSet(dataSet("B"));
        signOn();
        // "A(" is not a valid regular expression, yet it matches A(1) as plain text.
        fields().get(0).setValue("A(");
        assertEquals(Collections.singletonList("A(1)"), listedCodes());

        open("A(1)");
        // An edited item is filtered too.
        cell("why").setValue("because");
        // Field 4 of the edit form is the item filter; "x[" matches x[1] literally.
        fields().get(4).setValue("x[");
        assertEquals(Collections.singletonList("x[1]"), itemCodes());
    }

    @Test
    public void itemWithChangedCodeIsStoredUnderTheNewCodeOnly() {
        dataSets.saveDataSet(dataSet("DS", item("a"), item("b")));
        signOn();
        open("DS");
        // Changing the code from a to c must not leave a stored under its old key.
        button(itemActions("a"), "Modify item").click();
        fields().get(0).setValue("c");
        click("Save");
        click("Save");
        assertTrue(message(), ui.getWindows().isEmpty());
        assertEquals(new java.util.HashSet<>(Arrays.asList("b", "c")), dataSets.getDataSet("DS").getItems().keySet());
    }

    @Test
    public void versionThatTheItemLacksIsNotShown() {
        // Only b changes in the second save, so a never gets a version 2.0.
        dataSets.saveDataSet(dataSet("DS", item("a", "name", "one"), item("b", "name", "two")));
        DdmDataSet stored = dataSets.getDataSet("DS");
        stored.getItems().get("b").put("name", "three");
        dataSets.saveDataSet(stored);
        signOn();
        open("DS");
        // Choosing 2.0 in a's version combo gives a message instead of showing data.
        find(itemActions("a"), ComboBox.class).get(0).setValue(2.0);
        assertEquals("Item a has no stored version 2.0", message());
    }

    @Test
    public void replacedCellsNoLongerValidate() {
        DdmDataSet dataSet = dataSet("DS", item("a", "population", 5.0), item("b"));
        dataSet.getMetadata().getAttributes().add(new DdmAttrMetadata("population", DdmMetadataType.NUMBER, false));
        dataSets.saveDataSet(dataSet);
        signOn();
        open("DS");
        // "many" is no number for population, so this cell is invalid.
        cell("5").setValue("many");
        // Filtering renders the rows anew.
        fields().get(4).setValue("a");
        // Setting and then clearing the filter shows both rows again with new cells, so the
        // invalid cell is gone.
        fields().get(4).setValue("");
        // The new cell shows the stored 5.0 as "5" again.
        cell("5").setValue("2");
        // Save must succeed, because the discarded "many" cell no longer takes part in validation.
        click("Save");
        assertTrue(message(), ui.getWindows().isEmpty());
        assertEquals(2.0, dataSets.getDataSet("DS").getItems().get("a").get("population"));
    }

    @Test
    public void attributeRenamedInItsFieldIsRemovedByItsButton() {
        dataSets.saveDataSet(dataSet("DS", item("a", "amount", "many")));
        signOn();
        open("DS");
        click("Metadata");
        // Picks the metadata dialog's row whose name field holds "amount".
        kz.mellavia.ui.legacy.component.FieldComponent row = find(top(), kz.mellavia.ui.legacy.component.FieldComponent.class).stream()
                .filter(f -> "amount".equals(f.getField().getValue())).findAny().get();
        // Renaming to total before pressing the row's Remove item checks that removal uses the
        // field's current name.
        row.getField().setValue("total");
        button(row, "Remove item").click();
        click("Remove");
        click("Save");
        click("Save");
        assertTrue(message(), ui.getWindows().isEmpty());
        assertFalse(dataSets.getDataSet("DS").getMetadata().getAttributes().stream().anyMatch(a -> "total".equals(a.getName())));
        // The new name is absent from both the metadata and item a.
        assertFalse(dataSets.getDataSet("DS").getItems().get("a").containsKey("total"));
    }

    @Test
    public void auditHistoryIgnoresAClickBesideItsCaption() {
        dataSets.saveDataSet(dataSet("DS"));
        signOn();
        open("DS");
        kz.mellavia.ui.legacy.component.CollapsibleSection history = find(top(), kz.mellavia.ui.legacy.component.CollapsibleSection.class).get(0);
        // get(1) is the caption's wrapper. The event goes straight to its listeners with empty
        // mouse details and no clicked or child component, as for a click beside the caption.
        com.vaadin.ui.VerticalLayout captionWrapper = (com.vaadin.ui.VerticalLayout) find(history, com.vaadin.ui.VerticalLayout.class).get(1);
        com.vaadin.event.LayoutEvents.LayoutClickEvent click = new com.vaadin.event.LayoutEvents.LayoutClickEvent(
                captionWrapper, new com.vaadin.shared.MouseEventDetails(), null, null);
        captionWrapper.getListeners(com.vaadin.event.LayoutEvents.LayoutClickEvent.class)
                .forEach(l -> ((com.vaadin.event.LayoutEvents.LayoutClickListener) l).layoutClick(click));
        // The section stays collapsed.
        assertTrue(history.isCollapsed());
    }

    @Test
    public void dialogRunsCancelOnCloseAfterAButtonKeptItOpenAndSavesWithoutValidator() {
        List<String> calls = new java.util.ArrayList<>();
        // The Try action returns false, which keeps the dialog open after its click.
        kz.mellavia.ui.legacy.component.Dialog.DialogBuilder.dialog("Confirmation", "Sure?")
                .withButton("Try", () -> false).withCancel(() -> calls.add("cancel")).show();
        click("Try");
        ((Window) top()).close();
        // Closing the window afterwards still runs the cancel action, and only once.
        assertEquals(Collections.singletonList("cancel"), calls);

        // An edit dialog with no validator: Save runs the ok handler and closes the window.
        kz.mellavia.ui.legacy.util.ComponentUtils.showEditDialog(new Window(), new com.vaadin.ui.Label())
                .ok(window -> calls.add("ok"));
        click("Save");
        assertEquals(Arrays.asList("cancel", "ok"), calls);
        assertTrue(ui.getWindows().isEmpty());
    }

}
