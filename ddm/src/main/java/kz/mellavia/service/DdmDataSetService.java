/*
 * Loads, saves and deletes data sets. A save first reads the stored copy and validates the new one
 * against it. It then versions each item by comparing its attributes with the stored item, stamps
 * the time and user, writes the data set, drops the stored file and records a snapshot. Item
 * versions live in a map keyed by version number, which getDataSet turns back into items after
 * loading.
 */
package kz.mellavia.service;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import kz.mellavia.dao.model.DdmDataItem;
import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.dao.repository.DdmDataSetFileRepository;
import kz.mellavia.dao.repository.DdmDataSetRepository;
import kz.mellavia.exception.DdmNotFoundException;
import kz.mellavia.exception.DdmVersionValidationException;
import kz.mellavia.rest.exception.NedbPortalBusinessException;
import kz.mellavia.util.UserContext;
import kz.mellavia.validate.validators.DdmAttributeValidator;
import kz.mellavia.validation.rule.ValidationResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.stereotype.Service;

@Service
public class DdmDataSetService {

    /**
     * Built once from the default Bean Validation provider and shared by all calls.
     */
    private static final Validator BEAN_VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    @Autowired
    private DdmDataSetRepository dataSetRepository;

    @Autowired
    private DdmDataSetFileRepository fileRepository;

    @Autowired
    private DdmDataSetSnapshotService snapshotService;

    @Autowired
    private DdmAttributeValidator attributeValidator;

    /**
     * Optional: without a UserContext bean, or without a current user, lastUpdatedBy is saved as
     * null.
     */
    @Autowired(required = false)
    private UserContext userContext;

    /**
     * All data sets, without their items and metadata.
     */
    public List<DdmDataSet> getAllDataSets() {
        return dataSetRepository.findAllWithoutItems();
    }

    /**
     * The data set with its items (each with its versions) and metadata.
     */
    public DdmDataSet getDataSet(String code) {
        // A null code skips the lookup and ends in the same not-found exception.
        DdmDataSet dataSet = code == null ? null : dataSetRepository.findOne(code);
        if (dataSet == null) {
            throw new DdmNotFoundException("Data set not found: " + code);
        }
        dataSet.getItems().values().forEach(DdmDataSetService::readVersions);
        return dataSet;
    }

    public boolean isDataSetExists(String code) {
        return code != null && dataSetRepository.exists(code);
    }

    /**
     * Validates and saves the data set, versioning its items, and keeps a snapshot of the saved
     * state. The data set's stored file is dropped: the caller stores a new one if it has it.
     * NedbPortalBusinessException when the data set breaks a rule, DdmVersionValidationException
     * when it was saved by someone else since this copy was read.
     */
    public DdmDataSet saveDataSet(DdmDataSet dataSet) {
        // Read before validation so that removed items and version numbers can be compared with
        // what is stored; null for a new data set.
        DdmDataSet stored = dataSet.getCode() == null ? null : dataSetRepository.findOne(dataSet.getCode());
        validate(dataSet, stored);

        // One timestamp is shared by lastUpdated and every entry date set in this save.
        Date now = new Date();
        dataSet.getItems().values().forEach(item -> applyVersion(item, stored == null ? null : stored.getItems().get(item.getCode()), now));
        dataSet.setLastUpdated(now);
        dataSet.setLastUpdatedBy(userContext != null && userContext.getUser() != null ? userContext.getUser().getName() : null);
        try {
            dataSetRepository.save(dataSet);
        } catch (OptimisticLockingFailureException e) {
            // A concurrent save shows up as an optimistic locking failure, which becomes
            // DdmVersionValidationException with the cause kept.
            throw new DdmVersionValidationException("Data set " + dataSet.getCode() + " was changed by another user", e);
        }
        // Runs only after a successful write, so a failed save leaves the file and the snapshots
        // as they were.
        fileRepository.deleteDataSetFile(dataSet.getCode());
        snapshotService.saveSnapshot(dataSet);
        return dataSet;
    }

    /**
     * Deletes the data set and its file; refused while another data set links to it.
     */
    public void deleteDataSet(String code) {
        // The check comes first, so a refused delete removes neither the data set nor its file.
        if (dataSetRepository.countLinkedDataSetReferences(code) > 0) {
            throw new NedbPortalBusinessException("Data set " + code + " is referenced by another data set");
        }
        dataSetRepository.delete(code);
        fileRepository.deleteDataSetFile(code);
    }

    /**
     * Gathers every problem before failing. The single exception lists bean constraint violations
     * as "path: message", the attribute rule messages, and each removed item that another data set
     * still references.
     */
    private void validate(DdmDataSet dataSet, DdmDataSet stored) {
        List<String> errors = new ArrayList<>();
        Set<ConstraintViolation<DdmDataSet>> violations = BEAN_VALIDATOR.validate(dataSet);
        violations.forEach(v -> errors.add(v.getPropertyPath() + ": " + v.getMessage()));
        attributeValidator.validate(dataSet.getItemsList(), dataSet.getMetadata()).stream()
                .map(ValidationResult::getMessage)
                .forEach(errors::add);
        if (stored != null) {
            // Only items that are in the stored copy and missing from the new one are checked for
            // incoming references.
            stored.getItems().keySet().stream()
                    .filter(itemCode -> !dataSet.getItems().containsKey(itemCode))
                    .filter(itemCode -> dataSetRepository.countLinkedDataItemReferences(dataSet.getCode(), itemCode) > 0)
                    .forEach(itemCode -> errors.add("Item " + itemCode + " is referenced by another data set"));
        }
        if (!errors.isEmpty()) {
            throw new NedbPortalBusinessException(errors);
        }
    }

    /**
     * A new item gets version 1.0. A changed item gets the next version when it asks for a new
     * one, and keeps its version otherwise. An unchanged item keeps everything. The versions map
     * is taken over from the stored item and holds the attributes of every version.
     */
    private static void applyVersion(DdmDataItem item, DdmDataItem storedItem, Date now) {
        Map<String, DdmDataItem> versions = new LinkedHashMap<>();
        if (storedItem == null) {
            item.setVersion(1.0);
            item.setEntryDate(now);
        } else {
            versions.putAll(storedItem.getVersions());
            // Only user attributes are compared; attributes() leaves out the code, version,
            // versions map and entry date.
            boolean changed = !attributes(storedItem).equals(attributes(item));
            // With stored version 2.0, a changed item that asks for a new version becomes 3.0; a
            // changed item without that request, or an unchanged item, stays 2.0.
            item.setVersion(changed && item.isNewVersion() ? storedItem.getVersion() + 1 : storedItem.getVersion());
            if (changed && item.isNewVersion() || storedItem.getEntryDate() == null) {
                item.setEntryDate(now);
            } else {
                // Copies the stored entry date value into the item unchanged.
                item.put(DdmDataItem.FIELD_ENTRY_DATE, storedItem.get(DdmDataItem.FIELD_ENTRY_DATE));
            }
        }
        // Keyed by the version's string form, such as "3.0". When the version stays 2.0, the "2.0"
        // entry is overwritten with the current attributes.
        versions.put(String.valueOf(item.getVersion()), new DdmDataItem(attributes(item)));
        item.setVersions(versions);
    }

    /**
     * Stored versions come back as plain maps: they are made items again.
     */
    @SuppressWarnings("unchecked")
    private static void readVersions(DdmDataItem item) {
        Map<String, DdmDataItem> versions = new LinkedHashMap<>();
        ((Map<String, Object>) (Map<String, ?>) item.getVersions())
                .forEach((version, attributes) -> versions.put(version, new DdmDataItem((Map<String, Object>) attributes)));
        item.setVersions(versions);
    }

    private static Map<String, Object> attributes(DdmDataItem item) {
        // Works on a copy, so removing the bookkeeping keys leaves the item itself untouched.
        Map<String, Object> attributes = new LinkedHashMap<>(item);
        attributes.keySet().removeIf(key -> Objects.equals(key, DdmDataItem.FIELD_CODE) || Objects.equals(key, DdmDataItem.FIELD_VERSION)
                || Objects.equals(key, DdmDataItem.FIELD_VERSIONS) || Objects.equals(key, DdmDataItem.FIELD_ENTRY_DATE));
        return attributes;
    }

}
