/*
 * Reads the choices a Reference attribute offers straight from DdmDataSetRepository: every data
 * set code in sorted order, and the item codes of one data set. DdmAttributeValidator uses the
 * item codes to check references.
 */
package kz.mellavia.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.dao.repository.DdmDataSetRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * What a Reference attribute may point at: the data sets, and the item codes of one.
 */
@Service
public class DdmReferenceService {

    @Autowired
    private DdmDataSetRepository dataSetRepository;

    public List<String> getAllDataSetIds() {
        return dataSetRepository.findAllWithoutItems().stream().map(DdmDataSet::getCode).sorted().collect(Collectors.toList());
    }

    /**
     * The item codes of the data set, none when it is not stored.
     */
    public List<String> getDataSetItemCodes(String dataSetCode) {
        DdmDataSet dataSet = dataSetRepository.findOne(dataSetCode);
        // A copy of the key set, in the items map's order; an unknown code gives an immutable
        // empty list.
        return dataSet == null ? Collections.emptyList() : new ArrayList<>(dataSet.getItems().keySet());
    }

}
