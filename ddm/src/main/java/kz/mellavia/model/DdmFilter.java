package kz.mellavia.model;

import java.util.ArrayList;

/**
 * Conditions that an item must all meet.
 */
public class DdmFilter extends ArrayList<DdmFilterItem> {

}
