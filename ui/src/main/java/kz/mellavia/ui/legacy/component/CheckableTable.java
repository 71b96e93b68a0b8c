/*
 * Table over Checkable beans that adds a generated checkbox column and a select-all checkbox in
 * that column's header. Row checkboxes are created per rendered row and handed to an optional
 * listener, and each value change recomputes the header from the beans' checked flags. The header
 * is raw HTML whose onclick calls a JavaScript function registered on the current page under a
 * name built from the table's hash code; that function sets every bean and every rendered row
 * checkbox.
 */
package kz.mellavia.ui.legacy.component;

import com.vaadin.data.Container;
import com.vaadin.data.Property;
import com.vaadin.data.util.BeanItemContainer;
import com.vaadin.ui.CheckBox;
import com.vaadin.ui.JavaScript;
import com.vaadin.ui.JavaScriptFunction;
import com.vaadin.ui.Table;

import java.io.Serializable;
import java.util.Collection;

public class CheckableTable<T extends CheckableTable.Checkable> extends Table {

    /**
     * Used both as the generated column id and as the data tag that marks row checkboxes for
     * select-all.
     */
    private final static String CHECKED = "Checked";
    private transient RowCheckBoxCreateListener rowCheckBoxCreateListener;
    private BeanItemContainer<T> beanItemContainer;

    public CheckableTable(BeanItemContainer<T> dataSource) {
        super(null, dataSource);
        beanItemContainer = dataSource;
        setContainerDataSource(beanItemContainer);
        setSortEnabled(false);
        addCheckBoxColumn();
    }

    private void addCheckBoxColumn() {
        addGeneratedColumn(CHECKED, (Table.ColumnGenerator & Serializable) (source, itemId, columnId) -> {
            CheckBox checkBox = new CheckBox();
            //save column id in Data info, for future identification
            checkBox.setData(CHECKED);
            // The listener runs before the value change listener is added, so a value it sets does
            // not trigger a header update; the explicit update call after it covers that.
            if (rowCheckBoxCreateListener != null) {
                rowCheckBoxCreateListener.onCreate(itemId, checkBox);
            }
            checkBox.addValueChangeListener((Property.ValueChangeListener & Serializable) event -> updateHeaderCheckBoxValue());
            updateHeaderCheckBoxValue();
            return checkBox;
        });

        //Init HeaderCheckBox.
        setHeaderCheckBoxValue(false);
        // Registers the JavaScript function on JavaScript.getCurrent(), so it is tied to the page
        // of the UI current at construction.
        initHeaderCheckBoxClickListener();

        // small column width.
        setColumnWidth(CHECKED, 25);
    }

    public String getCheckBoxColumnId() {
        return CHECKED;
    }


    public void setRowCheckBoxCreateListener(RowCheckBoxCreateListener rowCheckBoxCreateListener) {
        this.rowCheckBoxCreateListener = rowCheckBoxCreateListener;
    }

    public BeanItemContainer<T> getBeanItemContainer() {
        return beanItemContainer;
    }

    @Override
    public void setContainerDataSource(Container newDataSource, Collection<?> visibleIds) {
        // Accepts only a BeanItemContainer whose bean type implements Checkable; other sources are
        // ignored while no container is held and rejected with an exception afterwards.
        if (newDataSource instanceof BeanItemContainer && Checkable.class
                .isAssignableFrom(((BeanItemContainer) newDataSource).getBeanType())) {
            super.setContainerDataSource(newDataSource, visibleIds);
            beanItemContainer = (BeanItemContainer) newDataSource;
        } else if (beanItemContainer != null) {
            throw new UnsupportedOperationException("CheckableTable supports only BeanItemContainer<CheckableTable.Checkable> data source");
        }
    }


    // ////////
    // Header CheckBox
    ///////

    private String getHeaderCheckBoxHtml(boolean checked) {
        String clickListenerName = getHeaderCheckBoxClickListenerName();
        // With checked true and hash code 42 this gives an input with the checked attribute whose
        // onclick calls DdmTable_clickListener_42_Checked(this.checked).
        return "<input type='checkbox' " + (checked ? "checked" : "") + " id=\"exportFormCheckAllCb\" onclick=\"" + clickListenerName + "(this.checked)\"/>";
    }

    private void initHeaderCheckBoxClickListener() {
        String clickListenerName = getHeaderCheckBoxClickListenerName();
        JavaScript.getCurrent().addFunction(clickListenerName, (JavaScriptFunction & Serializable) args -> {
            toggleSelectAll(CHECKED, args.get(0).asBoolean());
        });
    }

    private String getHeaderCheckBoxClickListenerName() {
        return "DdmTable_clickListener_" + hashCode() + "_" + CHECKED;
    }

    private void toggleSelectAll(String columnId, Boolean checked) {
        // The beans are updated first; the loop then sets the row checkboxes currently rendered as
        // table components, found by their data tag.
        if (beanItemContainer != null)
            beanItemContainer.getItemIds().forEach(it -> it.setChecked(checked));
        forEach(component -> {
            if (component instanceof CheckBox && columnId.equals(((CheckBox) component).getData())) {
                ((CheckBox) component).setValue(checked);
            }
        });

    }

    private void updateHeaderCheckBoxValue() {
        // Reads the beans, not the checkboxes, so the header is ticked only when every bean
        // reports checked; an empty container counts as all checked.
        boolean allChecked = beanItemContainer.getItemIds().stream().allMatch(Checkable::isChecked);
        setHeaderCheckBoxValue(allChecked);
    }

    public void setHeaderCheckBoxValue(boolean value) {
        setColumnHeader(CHECKED, getHeaderCheckBoxHtml(value));
    }


    public interface RowCheckBoxCreateListener {

        void onCreate(Object itemId, CheckBox checkBox);
    }

    public interface Checkable {

        boolean isChecked();

        void setChecked(boolean checked);

    }

}
