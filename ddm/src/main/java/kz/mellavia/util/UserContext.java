/*
 * Supplies the current caller, which DdmDataSetService reads to stamp lastUpdatedBy.
 */
package kz.mellavia.util;

import kz.mellavia.entitlement.model.User;

/**
 * Gives the user on whose behalf the current call runs.
 */
public interface UserContext {

    User getUser();

}
