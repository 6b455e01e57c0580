/*
 * Builds a deep-link route from a URI string whose "code" query parameter becomes both the
 * EmailVerificationDeepLink result and the result code; the type is VERIFY_EMAIL, the fallback
 * HOME, and it is never external.
 */
package app.core;

import android.net.Uri;

import java.util.LinkedHashMap;

public final class EmailVerificationRoute implements DeeplinkRoute, NavRequest {
    public final DeeplinkType fallbackType = DeeplinkType.HOME;
    public final String code;

    public EmailVerificationRoute(String str) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Uri parse = Uri.parse(str);
        for (String str2 : parse.getQueryParameterNames()) {
            String queryParameter = parse.getQueryParameter(str2);
            // A parameter with no value is stored as an empty string.
            if (queryParameter == null) {
                queryParameter = "";
            }
            linkedHashMap.put(str2, queryParameter);
        }
        // For "...?code=ab12?x=1" the value read here is "ab12?x=1", which is trimmed to "ab12"
        // below.
        String str3 = (String) linkedHashMap.get("code");
        // Without a code the constructor throws, so every constructed route holds one.
        if (str3 == null) {
            throw new IllegalStateException("Verification code missing");
        }
        // the code ends before any '?'
        this.code = Strings2.substringBefore(str3, '?');
    }

    @Override
    public final DeeplinkType getFallbackType() {
        return this.fallbackType;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final DeeplinkType getType() {
        return DeeplinkType.VERIFY_EMAIL;
    }

    @Override
    public final DeeplinkResult getResult() {
        return new EmailVerificationDeepLink(this.code);
    }

    @Override
    public final DeeplinkDestination getDestination() {
        // The initializer runs before the shared destination instance is returned.
        UiHelpers4.ensureInitialized();
        return DeeplinkDestinations.INSTANCE;
    }

    @Override
    public final String getResultCode() {
        // Same value that getResult passes to EmailVerificationDeepLink.
        return this.code;
    }
}
