/*
 * Jackson view markers; the items view extends the header view, including both.
 */
package kz.mellavia.dao.model;

public interface DdmViews {

    interface DataSetView {
    }

    interface DataSetWithItemsView extends DataSetView {
    }

}
