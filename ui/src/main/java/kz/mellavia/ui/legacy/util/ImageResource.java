/*
 * Theme-relative image paths, used as resource ids that ComponentUtils.imageButton wraps in a
 * ThemeResource.
 */
package kz.mellavia.ui.legacy.util;

/**
 * Static resource names.
 */
public final class ImageResource {

    public static final String FLEXQ_ADD = "images/flexq/add.png";
    public static final String FLEXQ_EDIT = "images/flexq/edit.png";
    public static final String FLEXQ_DELETE = "images/flexq/delete.png";

    private ImageResource() {
    }
}
