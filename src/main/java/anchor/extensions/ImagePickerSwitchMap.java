package anchor.extensions;

import anchor.view.dialogs.fragments.bottomsheetdialogs.ImagePickerDialog;

/**
 * Maps each image picker option to the index of its branch.
 */
public final class ImagePickerSwitchMap {
    /**
     * Sized by the option count and indexed by ordinal, so any option not set below keeps the
     * default 0.
     */
    public static final int[] OPTION = new int[ImagePickerDialog.Option.values().length];

    static {
        OPTION[ImagePickerDialog.Option.CAMERA.ordinal()] = 1;
        OPTION[ImagePickerDialog.Option.GALLERY.ordinal()] = 2;
    }
}
