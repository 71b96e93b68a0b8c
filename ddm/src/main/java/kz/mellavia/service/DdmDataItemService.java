/*
 * Filters one data set's items in memory. It loads the whole data set through DdmDataSetService,
 * keeps the items that pass every filter condition and, when a date is given, those valid on it,
 * then caps the count.
 */
package kz.mellavia.service;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kz.mellavia.dao.model.DdmDataItem;
import kz.mellavia.model.DdmFilter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DdmDataItemService {

    @Autowired
    private DdmDataSetService dataSetService;

    /**
     * The data set's items that meet every filter item and, when onDate is given, whose
     * fromDate..toDate span holds it (a missing bound is open). A limit of 0 means all.
     * DdmNotFoundException for an unknown data set.
     */
    public List<DdmDataItem> getDataItems(String dataSetCode, DdmFilter filter, int limit, Date onDate) {
        Stream<DdmDataItem> items = dataSetService.getDataSet(dataSetCode).getItems().values().stream()
                .filter(item -> filter.stream().allMatch(condition -> condition.matches(item.get(condition.getField()))))
                .filter(item -> onDate == null || isValidOn(item, onDate));
        // A limit of 0 or below returns every match; a limit of 5 keeps the first five in the
        // items map's order.
        return (limit > 0 ? items.limit(limit) : items).collect(Collectors.toList());
    }

    private static boolean isValidOn(DdmDataItem item, Date onDate) {
        Date from = item.getFromDate();
        Date to = item.getToDate();
        // Both bounds are inclusive, so an item whose toDate equals onDate still counts.
        return (from == null || !from.after(onDate)) && (to == null || !to.before(onDate));
    }

}
