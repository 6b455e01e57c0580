/*
 * Routes a click to a stored callback and picks the argument by kind: a fixed text token, a newly
 * built request object, or a fixed help-page link string. The click event itself is never read.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ActionHandler implements ActionListener {
    // Selects which value is passed to the callback on click.
    public final int kind;
    public final Function1 callback;

    public ActionHandler(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void handleClick(ActionEvent event) {
        switch (this.kind) {
            case 0:
                this.callback.invoke("learn_more");
                return;
            case 1:
                // A new request object is built on every click, so the callback never receives a
                // shared instance.
                ActionRequest request = new ActionRequest();
                this.callback.invoke(request);
                return;
            default:
                this.callback.invoke("https://support.spotify.com/creators/article/how-we-count-plays/");
                return;
        }
    }
}
