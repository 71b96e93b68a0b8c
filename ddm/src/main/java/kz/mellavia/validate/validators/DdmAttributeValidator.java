/*
 * Checks a data set's items against its metadata and returns every problem found rather than
 * stopping at the first. The outer loop runs over the metadata attributes and the inner loop over
 * the items, so a Reference attribute's allowed codes are fetched once through DdmReferenceService
 * and reused for all items.
 */
package kz.mellavia.validate.validators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kz.mellavia.dao.model.DdmDataItem;
import kz.mellavia.dao.model.metadata.DdmAttrMetadata;
import kz.mellavia.dao.model.metadata.DdmMetadata;
import kz.mellavia.dao.model.metadata.DdmMetadataType;
import kz.mellavia.dao.model.metadata.DdmReferenceType;
import kz.mellavia.service.DdmReferenceService;
import kz.mellavia.validation.rule.ValidationResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Checks item attribute values against the data set's metadata: a Number attribute holds numbers,
 * a single (not recurrent) attribute holds no list, and a Reference attribute holds codes of the
 * linked data set's items.
 */
@Component
public class DdmAttributeValidator {

    @Autowired
    private DdmReferenceService referenceService;

    public List<ValidationResult> validate(List<DdmDataItem> items, DdmMetadata metadata) {
        List<ValidationResult> results = new ArrayList<>();
        for (DdmAttrMetadata attr : metadata.getAttributes()) {
            List<String> referencedCodes = referencedCodes(attr);
            for (DdmDataItem item : items) {
                Object value = item.get(attr.getName());
                // A missing or null value passes; no required-value check is made here.
                if (value == null) {
                    continue;
                }
                // A list in a single attribute gives one result, and its elements are not checked
                // further.
                if (value instanceof List && !attr.isList()) {
                    results.add(new ValidationResult(
                            String.format("Item %s: attribute %s holds a list", item.getCode(), attr.getName()), attr.getName()));
                    continue;
                }
                // A single value is wrapped so that one loop handles both cases: ["A", "B"] checks
                // A and B separately.
                List<?> values = value instanceof List ? (List<?>) value : Collections.singletonList(value);
                for (Object element : values) {
                    if (element == null) {
                        continue;
                    }
                    // The number check takes precedence: a non-number in a Number attribute is
                    // reported once, and no reference check follows.
                    if (DdmMetadataType.NUMBER.equals(attr.getType()) && !(element instanceof Number)) {
                        results.add(new ValidationResult(
                                String.format("Item %s: attribute %s is not a number: %s", item.getCode(), attr.getName(), element), attr.getName()));
                    } else if (referencedCodes != null && !referencedCodes.contains(String.valueOf(element))) {
                        results.add(new ValidationResult(
                                String.format("Item %s: attribute %s refers to %s, which %s does not hold",
                                        item.getCode(), attr.getName(), element, attr.getLink().getId()), attr.getName()));
                    }
                }
            }
        }
        return results;
    }

    /**
     * The item codes a Reference attribute may hold, or null when it is no data set reference.
     */
    private List<String> referencedCodes(DdmAttrMetadata attr) {
        // Returns null when the attribute is not a Reference, has no link, links to something
        // other than a data set, or has no target id.
        if (!DdmMetadataType.REFERENCE.equals(attr.getType()) || attr.getLink() == null
                || !DdmReferenceType.DATASET.equals(attr.getLink().getRel()) || attr.getLink().getId() == null) {
            return null;
        }
        return referenceService.getDataSetItemCodes(attr.getLink().getId());
    }

}
