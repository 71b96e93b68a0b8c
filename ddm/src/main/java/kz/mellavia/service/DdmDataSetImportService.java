/*
 * Turns spreadsheets into data sets. parseDataSet reads one workbook into a DdmDataSet or a
 * failure message. importDataSetsZip takes every spreadsheet out of a zip, names its data set
 * after the file, parses it, saves it through DdmDataSetService and then stores the file through
 * DdmDataSetFileService. Each spreadsheet's bytes are held in memory.
 */
package kz.mellavia.service;

import com.google.common.io.ByteSource;
import com.google.common.io.ByteStreams;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kz.mellavia.dao.model.DdmDataItem;
import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.dao.model.DdmDataSetFile;
import kz.mellavia.model.DdmDataSetImportResult;
import kz.mellavia.model.DdmDataSetParseResult;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Reads data sets from spreadsheets: the first sheet's first row names the attributes, and each
 * further row is one item keyed by its "code" cell.
 */
@Service
public class DdmDataSetImportService {

    @Autowired
    private DdmDataSetService dataSetService;

    @Autowired
    private DdmDataSetFileService fileService;

    public DdmDataSetParseResult parseDataSet(DdmDataSetFile file, String dataSetCode) {
        try (Workbook workbook = WorkbookFactory.create(file.getContent())) {
            Sheet sheet = workbook.getSheetAt(0);
            Row header = sheet.getRow(sheet.getFirstRowNum());
            List<String> names = new ArrayList<>();
            // Column i of the header gives names.get(i). A blank or missing header cell gives
            // null, so that column is skipped in every row. A sheet with no header row leaves the
            // list empty and fails the code check.
            for (int column = 0; header != null && column < header.getLastCellNum(); column++) {
                Cell cell = header.getCell(column);
                names.add(cell == null || text(cell).isEmpty() ? null : text(cell));
            }
            // The match is exact after trimming, so a header of "Code" does not count.
            if (!names.contains(DdmDataItem.FIELD_CODE)) {
                return DdmDataSetParseResult.failure("The first row has no \"code\" column");
            }
            DdmDataSet dataSet = new DdmDataSet();
            dataSet.setCode(dataSetCode);
            for (int rowNum = sheet.getFirstRowNum() + 1; rowNum <= sheet.getLastRowNum(); rowNum++) {
                DdmDataItem item = readItem(sheet.getRow(rowNum), names);
                // A missing row, or one whose cells give no values, yields an empty item and is
                // passed over.
                if (item.isEmpty()) {
                    continue;
                }
                if (item.getCode() == null) {
                    // Row numbers in messages are one-based: sheet row index 4 is reported as row
                    // 5.
                    return DdmDataSetParseResult.failure("Row " + (rowNum + 1) + " has no code");
                }
                // Map.put returns the item already stored under the same code, which means the
                // code is repeated.
                if (dataSet.getItems().put(item.getCode(), item) != null) {
                    return DdmDataSetParseResult.failure("Code " + item.getCode() + " is repeated in row " + (rowNum + 1));
                }
            }
            return DdmDataSetParseResult.success(dataSet);
        } catch (IOException | RuntimeException e) {
            return DdmDataSetParseResult.failure("Not a readable spreadsheet: " + e.getMessage());
        }
    }

    private static DdmDataItem readItem(Row row, List<String> names) {
        DdmDataItem item = new DdmDataItem();
        if (row == null) {
            return item;
        }
        for (int i = 0; i < names.size(); i++) {
            Cell cell = row.getCell(i);
            if (names.get(i) == null || cell == null) {
                continue;
            }
            // For a formula cell, the type of its cached result decides how the value is read.
            CellType type = cell.getCellType() == CellType.FORMULA ? cell.getCachedFormulaResultType() : cell.getCellType();
            if (DdmDataItem.FIELD_CODE.equals(names.get(i))) {
                // The code goes through DataFormatter, so a numeric cell holding 12 gives the code
                // "12", not 12.0.
                String code = text(cell);
                if (!code.isEmpty()) {
                    item.setCode(code);
                }
            } else if (type == CellType.NUMERIC) {
                // Numbers are stored as the double POI returns. Empty strings and cells of other
                // types are left out.
                item.put(names.get(i), cell.getNumericCellValue());
            } else if (type == CellType.BOOLEAN) {
                item.put(names.get(i), cell.getBooleanCellValue());
            } else if (type == CellType.STRING && !cell.getStringCellValue().isEmpty()) {
                item.put(names.get(i), cell.getStringCellValue());
            }
        }
        return item;
    }

    private static String text(Cell cell) {
        // Formats the cell as it is displayed and then trims it, so a cell of spaces reads as
        // empty.
        return new DataFormatter().formatCellValue(cell).trim();
    }

    /**
     * The data set codes that the archive's spreadsheets name.
     */
    public List<String> getDataSetsFilesList(ByteSource zip) {
        List<String> codes = new ArrayList<>();
        readSpreadsheets(zip).forEach((name, content) -> codes.add(file(name, content).getFileNameWithoutExt()));
        return codes;
    }

    /**
     * Each spreadsheet of the archive becomes the data set its file name names (created, or its
     * items replaced), stored with the file. One result a spreadsheet.
     */
    public List<DdmDataSetImportResult> importDataSetsZip(ByteSource zip) {
        List<DdmDataSetImportResult> results = new ArrayList<>();
        readSpreadsheets(zip).forEach((name, content) -> {
            String code = file(name, content).getFileNameWithoutExt();
            // A new DdmDataSetFile, and so a new stream, is built for each use, because parsing
            // consumes the stream.
            DdmDataSetParseResult parsed = parseDataSet(file(name, content), code);
            if (!parsed.isSuccess()) {
                results.add(new DdmDataSetImportResult(code, false, parsed.getMessage()));
                return;
            }
            try {
                // An existing data set keeps its other stored fields and gets only the parsed
                // items; a new one is the parsed data set itself.
                DdmDataSet dataSet = dataSetService.isDataSetExists(code) ? dataSetService.getDataSet(code) : parsed.getDataSet();
                dataSet.setItems(parsed.getDataSet().getItems());
                // saveDataSet drops the stored file, so the new file must be saved after it, not
                // before.
                dataSetService.saveDataSet(dataSet);
                fileService.saveDataSetFile(file(name, content), code);
                results.add(new DdmDataSetImportResult(code, true, null));
            } catch (RuntimeException e) {
                results.add(new DdmDataSetImportResult(code, false, e.getMessage()));
            }
        });
        return results;
    }

    private static DdmDataSetFile file(String name, byte[] content) {
        DdmDataSetFile file = new DdmDataSetFile();
        file.setFilename(name);
        file.setContent(new ByteArrayInputStream(content));
        return file;
    }

    /**
     * The contents of the archive's .xlsx and .xls files by file name; none when it is no archive.
     */
    private static Map<String, byte[]> readSpreadsheets(ByteSource zip) {
        Map<String, byte[]> files = new LinkedHashMap<>();
        try (ZipInputStream in = new ZipInputStream(zip.openStream())) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                // Folders are stripped, so "reports/Rates.xlsx" becomes "Rates.xlsx". When two
                // entries share a bare name, the later bytes replace the earlier ones but keep the
                // earlier position.
                String name = entry.getName().substring(entry.getName().lastIndexOf('/') + 1);
                // The pattern ignores case and needs at least one character before the extension,
                // so "a.XLS" matches but ".xlsx" does not.
                if (!entry.isDirectory() && name.matches("(?i).+\\.xlsx?")) {
                    files.put(name, ByteStreams.toByteArray(in));
                }
            }
        } catch (IOException e) {
            // A read error stops the scan and returns the spreadsheets read so far.
            return files;
        }
        return files;
    }

}
