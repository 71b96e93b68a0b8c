/*
 * Tests spreadsheet parsing, stored data-set files, zip export and import, and per-user export
 * profiles against the shared context. Before each test every stored set is removed through the
 * data-set service. spreadsheet() builds .xlsx content in memory with Apache POI. parseDataSet
 * takes a header row of attribute names with code first, then makes one item per row. The zip test
 * stores sets with and without files, exports them, deletes one set and imports it back from the
 * zip.
 */
package kz.mellavia.service;

import static kz.mellavia.DdmTestContext.dataSet;
import static kz.mellavia.DdmTestContext.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.io.ByteSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kz.mellavia.DdmTestContext;
import kz.mellavia.dao.model.DdmDataItem;
import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.dao.model.DdmDataSetFile;
import kz.mellavia.dao.repository.DdmDataSetRepository;
import kz.mellavia.model.DataSetExportData;
import kz.mellavia.model.DataSetsZipResult;
import kz.mellavia.model.DdmDataSetImportResult;
import kz.mellavia.model.DdmDataSetParseResult;
import kz.mellavia.model.UserExportData;
import kz.mellavia.model.UserExportProfile;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;

public class DdmDataSetFilesTest {

    private static ApplicationContext context;
    private static DdmDataSetImportService importService;
    private static DdmDataSetFileService fileService;
    private static DdmDataSetService dataSetService;

    @BeforeClass
    public static void context() throws Exception {
        context = DdmTestContext.get();
        importService = context.getBean(DdmDataSetImportService.class);
        fileService = context.getBean(DdmDataSetFileService.class);
        dataSetService = context.getBean(DdmDataSetService.class);
    }

    @Before
    public void clean() {
        // Deletes through the service, one code at a time. The zip test shows that this also
        // removes a set's stored file, which a repository wipe would not be shown to do.
        context.getBean(DdmDataSetRepository.class).findAll().forEach(d -> dataSetService.deleteDataSet(d.getCode()));
    }

    /**
     * An .xlsx whose rows are given as cell values; null leaves a cell out.
     */
    private static DdmDataSetFile spreadsheet(String name, Object[]... rows) throws IOException {
        // Both resources close once the bytes are copied into the returned stream, which keeps its
        // own byte array.
        try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet();
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < rows[r].length; c++) {
                    // Numbers become numeric cells, so 3 is read back as 3.0. Any other non-null
                    // value must be a String, or the cast throws ClassCastException.
                    if (rows[r][c] instanceof Number) {
                        row.createCell(c).setCellValue(((Number) rows[r][c]).doubleValue());
                    } else if (rows[r][c] != null) {
                        // A null value creates no cell at all, so the parsed item has no such
                        // attribute.
                        row.createCell(c).setCellValue((String) rows[r][c]);
                    }
                }
            }
            workbook.write(out);
            DdmDataSetFile file = new DdmDataSetFile();
            file.setFilename(name);
            file.setContent(new ByteArrayInputStream(out.toByteArray()));
            return file;
        }
    }

    private static Object[] row(Object... cells) {
        return cells;
    }

    @Test
    public void spreadsheetIsParsedIntoItems() throws IOException {
        // The header row names the attributes. Row 2 is item A1. Row 3 has the numeric code 7,
        // which is keyed as "7", has no name cell, and has amount 3, which is read as 3.0.
        DdmDataSetParseResult result = importService.parseDataSet(spreadsheet("x.xlsx",
                row("code", "name", "amount"),
                row("A1", "First", 12.5),
                row(7, null, 3)), "DS");
        assertTrue(result.getMessage(), result.isSuccess());
        assertEquals("DS", result.getDataSet().getCode());
        DdmDataItem first = result.getDataSet().getItems().get("A1");
        assertEquals("First", first.get("name"));
        // 12.5 is compared as a boxed Double, so the parsed amount must be a Double and not a
        // String.
        assertEquals(12.5, first.get("amount"));
        DdmDataItem second = result.getDataSet().getItems().get("7");
        assertFalse(second.containsKey("name"));
        assertEquals(3.0, second.get("amount"));

        DdmDataSetFile template = new DdmDataSetFile();
        template.setContent(getClass().getResourceAsStream("/dataset_template.xlsx"));
        // The bundled template holds no rows of data, so it parses to an empty data set.
        assertTrue(importService.parseDataSet(template, "T").getDataSet().isEmpty());

        // A sheet whose header has no code column is refused.
        assertFalse(importService.parseDataSet(spreadsheet("y.xlsx", row("name"), row("x")), "DS").isSuccess());
        DdmDataSetFile text = new DdmDataSetFile();
        text.setContent(new ByteArrayInputStream("not a spreadsheet".getBytes(StandardCharsets.UTF_8)));
        // Bytes that are not a workbook give a refused result with a message, not an exception.
        DdmDataSetParseResult refused = importService.parseDataSet(text, "DS");
        assertFalse(refused.isSuccess());
        assertTrue(refused.getMessage().startsWith("Not a readable spreadsheet"));
    }

    @Test
    public void exportedZipImportsBackUnchanged() throws IOException {
        dataSetService.saveDataSet(dataSet("WITH_FILE", item("A1", "name", "First", "amount", 12.5)));
        fileService.saveDataSetFile(spreadsheet("WITH_FILE.xlsx", row("code", "name", "amount"), row("A1", "First", 12.5)), "WITH_FILE");
        dataSetService.saveDataSet(dataSet("NO_FILE", item("B1")));
        fileService.saveDataSetFile(spreadsheet("NO_FILE.xlsx", row("code"), row("B1")), "NO_FILE");
        // Saving again drops the stored file.
        dataSetService.saveDataSet(dataSetService.getDataSet("NO_FILE"));
        assertFalse(fileService.existsStoredDataSetFile("NO_FILE"));

        DataSetsZipResult zip = fileService.getDataSetsZip(Arrays.asList(
                dataSetService.getDataSet("WITH_FILE"), dataSetService.getDataSet("NO_FILE")));
        // NO_FILE has no stored file, so it is reported by name and left out of the zip. WITH_FILE
        // is the only entry.
        assertEquals(Collections.singletonList("NO_FILE"), zip.getNotFoundDataSetNames());
        assertEquals(Collections.singletonList("WITH_FILE"), importService.getDataSetsFilesList(zip.getResult()));

        // Deleting also removes the stored file, so the import below must recreate both the set
        // and its file.
        dataSetService.deleteDataSet("WITH_FILE");
        assertFalse(fileService.existsStoredDataSetFile("WITH_FILE"));
        // One result per set in the zip.
        List<DdmDataSetImportResult> results = importService.importDataSetsZip(zip.getResult());
        assertEquals(1, results.size());
        assertTrue(results.get(0).getMessage(), results.get(0).isSuccess());

        DdmDataItem imported = dataSetService.getDataSet("WITH_FILE").getItems().get("A1");
        assertEquals("First", imported.get("name"));
        assertEquals(12.5, imported.get("amount"));
        // The import also stores the spreadsheet again under its original filename.
        assertEquals("WITH_FILE.xlsx", fileService.getDataSetFile("WITH_FILE").getFilename());

        // Bytes that are not a zip give an empty result list, not an exception.
        assertTrue(importService.importDataSetsZip(ByteSource.wrap("no zip".getBytes(StandardCharsets.UTF_8))).isEmpty());
    }

    @Test
    public void exportProfileIsSavedForItsUser() {
        DdmExportService exportService = context.getBean(DdmExportService.class);
        UserExportData data = exportService.getUserExportData("admin");
        // A user with nothing saved still gets an object with an empty profile list, and the test
        // appends to that list directly.
        assertTrue(data.getProfiles().isEmpty());
        UserExportProfile profile = new UserExportProfile();
        profile.setName("regions");
        DataSetExportData region = new DataSetExportData();
        region.setName("REGION");
        profile.setDataSets(Collections.singletonList(region));
        data.getProfiles().add(profile);
        // The whole UserExportData is saved, including its user and the added profile.
        exportService.saveExportData(data);

        UserExportData read = exportService.getUserExportData("admin");
        assertEquals(Collections.singletonList("regions"), read.getProfileNames());
        assertTrue(read.getProfile("regions").contains("REGION"));
        // An unknown profile name gives null, and another user does not see admin's profiles.
        assertNull(read.getProfile("other"));
        assertTrue(exportService.getUserExportData("guest").getProfiles().isEmpty());
    }

}
