/*
 * Stores and fetches the one spreadsheet file kept per data set code through
 * DdmDataSetFileRepository, and packs the files of many data sets into a single in-memory zip. A
 * data set with no stored file is not an error: its code is collected and returned beside the zip.
 */
package kz.mellavia.service;

import com.google.common.io.ByteSource;
import com.google.common.io.ByteStreams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.dao.model.DdmDataSetFile;
import kz.mellavia.dao.repository.DdmDataSetFileRepository;
import kz.mellavia.model.DataSetsZipResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The spreadsheet file stored with a data set.
 */
@Service("ddmDataSetFileService")
public class DdmDataSetFileService {

    @Autowired
    private DdmDataSetFileRepository fileRepository;

    /**
     * The stored file, or null.
     */
    public DdmDataSetFile getDataSetFile(String dataSetCode) {
        return fileRepository.findDataSetFile(dataSetCode);
    }

    public boolean existsStoredDataSetFile(String dataSetCode) {
        // A null code answers false without querying the repository.
        return dataSetCode != null && fileRepository.existsDataSetFile(dataSetCode);
    }

    /**
     * Stores the file as the data set's only file.
     */
    public void saveDataSetFile(DdmDataSetFile file, String dataSetCode) {
        fileRepository.saveDataSetFile(file, dataSetCode);
    }

    /**
     * A zip holding each data set's stored file under its stored name; data sets without one are
     * named in the result.
     */
    public DataSetsZipResult getDataSetsZip(List<DdmDataSet> dataSets) throws IOException {
        // Codes of the data sets that have no stored file, in input order.
        List<String> notFound = new ArrayList<>();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the ZipOutputStream writes the archive's central directory, so the bytes are
        // read only after this block ends.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (DdmDataSet dataSet : dataSets) {
                DdmDataSetFile file = getDataSetFile(dataSet.getCode());
                if (file == null) {
                    notFound.add(dataSet.getCode());
                    continue;
                }
                zip.putNextEntry(new ZipEntry(file.getFilename()));
                // Each file's content stream is closed once it has been copied into its entry.
                try (InputStream content = file.getContent()) {
                    ByteStreams.copy(content, zip);
                }
                zip.closeEntry();
            }
        }
        // ByteSource.wrap gives callers a view of the finished archive bytes that can be read more
        // than once.
        return new DataSetsZipResult(ByteSource.wrap(bytes.toByteArray()), notFound);
    }

}
