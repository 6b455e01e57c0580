/*
 * Wraps a single UserModalPrompt, which stays null until the setter is called.
 */
package anchor.api;

public final class UserModalPromptResponse {

    private UserModalPrompt userPrompt;

    public final UserModalPrompt getUserPrompt() {
        return this.userPrompt;
    }

    public final void setUserPrompt(UserModalPrompt userPrompt) {
        this.userPrompt = userPrompt;
    }
}
