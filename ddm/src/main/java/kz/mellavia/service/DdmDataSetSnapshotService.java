/*
 * Keeps an audit trail of data sets. Each save adds a DdmDataSetSnapshot that wraps the saved
 * state, and the history for a code is read back unwrapped, in the order the repository query
 * returns it.
 */
package kz.mellavia.service;

import java.util.List;
import java.util.stream.Collectors;

import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.dao.model.DdmDataSetSnapshot;
import kz.mellavia.dao.repository.DdmDataSetSnapshotRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The audit history: every saved state of a data set.
 */
@Service("ddmDataSetSnapshotService")
public class DdmDataSetSnapshotService {

    @Autowired
    private DdmDataSetSnapshotRepository snapshotRepository;

    public void saveSnapshot(DdmDataSet dataSet) {
        // Wraps the data set as given, after DdmDataSetService has stamped its lastUpdated.
        snapshotRepository.save(new DdmDataSetSnapshot(dataSet));
    }

    /**
     * The saved states of the data set, newest first.
     */
    public List<DdmDataSet> getDataSetSnapshotsByCode(String code) {
        return snapshotRepository.findByCodeOrderByLastUpdatedDesc(code).stream()
                .map(DdmDataSetSnapshot::getDataSet)
                .collect(Collectors.toList());
    }

}
