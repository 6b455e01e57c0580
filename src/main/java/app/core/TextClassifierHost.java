package app.core;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

/**
 * The text widget whose classification session TextClassifierSessionCreator opens.
 */
public class TextClassifierHost {
    public Context context;
    public TextType textType;
    public TextClassifier session;
}
