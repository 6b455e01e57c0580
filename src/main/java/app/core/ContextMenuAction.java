/*
 * Lists the text context-menu actions, each with a key from UiStatics, a label string resource and
 * a drawable attribute. Autofill has no drawable attribute (0). It takes the app's own label
 * string on API 26 and below, and the platform label above that.
 */
package app.core;

import android.os.Build;

import fm.anchor.android.R;

public enum ContextMenuAction {
    Cut(UiStatics.cutKey, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(UiStatics.copyKey, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(UiStatics.pasteKey, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(UiStatics.selectAllKey, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(UiStatics.autofillKey, Build.VERSION.SDK_INT <= 26 ? R.string.autofill : android.R.string.autofill, 0);

    public final int attrRes;
    public final Object key;
    public final int labelRes;

    ContextMenuAction(Object key, int labelRes, int attrRes) {
        this.key = key;
        this.labelRes = labelRes;
        this.attrRes = attrRes;
    }
}
