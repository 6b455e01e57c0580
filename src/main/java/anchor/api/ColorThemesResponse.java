/*
 * Wraps a list of ColorTheme entries. The getter returns the stored list, or null if it was never
 * set.
 */
package anchor.api;

import java.util.List;

public final class ColorThemesResponse {
    private List<ColorTheme> themes;

    public final List<ColorTheme> getThemes() {
        return this.themes;
    }

    public final void setThemes(List<ColorTheme> themes) {
        this.themes = themes;
    }
}
