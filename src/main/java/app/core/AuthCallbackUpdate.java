/*
 * Pure update function for a Mobius login loop. Each call casts the model to LoginModel and the
 * event to LoginEvent, then picks a branch by the event's concrete type. It returns a Next holding
 * a copied model, a single effect, both, or neither. A RedirectReceived event is parsed in place:
 * a URL template is turned into a regex whose groups pull out interact_ref and hash, and whether
 * both are present decides between an exchange effect and an error model. No state is kept between
 * calls.
 */
package app.core;

import kotlin.Lazy;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

import app.core.add;
import app.core.yl4;

public final class AuthCallbackUpdate implements Update {

    /**
     * Holds no fields, so one shared instance serves every loop.
     */
    public static final AuthCallbackUpdate INSTANCE = new AuthCallbackUpdate();

    @Override
    public final Next update(Object model, Object event) {
        // Both casts throw ClassCastException if the loop is wired with another model or event
        // type.
        LoginModel state = (LoginModel) model;
        LoginEvent evt = (LoginEvent) event;
        Next next;
        // Branches test concrete event types in sequence; a type matching none reaches the final
        // else and throws NoWhenBranchMatchedException.
        if (evt instanceof LoginCancelled) {
            LoginModel next2 = LoginModel.copy(state, false, 0, false, 6);
            Set effects = Collections.singleton(CloseLogin.INSTANCE);
            next = Next.next(next2, effects);
        } else if (evt instanceof LoginFailed) {
            // The event's own code is copied into the new model, where LoginCancelled above passes
            // 0.
            LoginModel next3 = LoginModel.copy(state, false, ((LoginFailed) evt).code, false, 4);
            next = Next.next(next3);
        } else if (evt instanceof LoginRequested) {
            Set effects = Collections.singleton(StartLogin.INSTANCE);
            // Next.dispatch leaves the model unchanged and only emits StartLogin; HelpRequested
            // below works the same way with OpenHelp.
            next = Next.dispatch(effects);
        } else if (evt instanceof VerifierReceived) {
            String verifier = ((VerifierReceived) evt).verifier;
            LoginModel next4 = LoginModel.copy(state, false, 0, false, 6);
            Set effects = Collections.singleton(new HandleVerifier(verifier));
            next = Next.next(next4, effects);
        } else if (evt instanceof RedirectReceived) {
            String redirectUri = ((RedirectReceived) evt).url;
            // Start from the first redirect prefix. The custom-scheme prefix replaces it only when
            // add.r0 rejects the first and accepts the second for this URI, so a URI accepted by
            // both keeps the first.
            String pattern = "https://creators.spotify.com/r/android/login";
            if (!add.r0(redirectUri, pattern, false) && add.r0(redirectUri, "spotify-auth-podcasters://callback/r/android/login", false)) {
                pattern = "spotify-auth-podcasters://callback/r/android/login";
            }
            // The template names two placeholders, interact_ref and hash; each becomes one capture
            // group in the order found, and parameterExtractor records the names in that same
            // order.
            String template = pattern + "?interact_ref={interact_ref}&hash={hash}";
            Map params;

            ArrayList parameterExtractor = new ArrayList<>();

            StringBuilder sb = new StringBuilder();
            sb.append("^");
            // The optional-scheme prefix is added only when UrlTemplate.SCHEME_PATTERN finds
            // nothing in the template.
            if (!UrlTemplate.SCHEME_PATTERN.matcher(template).find()) {
                sb.append("http[s]?://");
            }

            // The lazy match stops each placeholder at its first closing brace, and group 1 is the
            // name without braces.
            Pattern PLACEHOLDER = Pattern.compile("\\{(.+?)\\}");
            Matcher m = PLACEHOLDER.matcher(template);
            int end = 0;
            while (m.find()) {
                String group = m.group(1);
                if (group == null) {
                    throw new IllegalStateException("");
                }
                String name = group;
                parameterExtractor.add(name);
                int index = m.start();
                String literal = template.substring(end, index);
                // Literal text between placeholders goes through Pattern.quote so characters such
                // as ? and . match themselves, while each placeholder becomes a lazy (.+?) group.
                sb.append(Pattern.quote(literal));
                sb.append("(.+?)");
                end = m.end();
            }
            // With this template, end already equals the length after the loop, because it ends
            // with a placeholder, so nothing is added here.
            if (end < template.length()) {
                String literal = template.substring(end);
                sb.append(Pattern.quote(literal));
            }

            Matcher templateMatcher = UrlTemplate.ESCAPE_PATTERN.matcher(sb.toString());

            // Every match of UrlTemplate.ESCAPE_PATTERN in the built regex becomes \E.*\Q, which
            // closes the quoted run, allows any text there and reopens quoting; quoteReplacement
            // keeps those backslashes literal.
            Pattern extractPattern = Pattern.compile(templateMatcher.replaceAll(Matcher.quoteReplacement("\\E.*\\Q")));
            Matcher extractMatcher = extractPattern.matcher(redirectUri);

            // matches() demands that the whole URI fit, so the last lazy group still runs to the
            // end. For a URI ending in ?interact_ref=ab%2Bc&hash=x9, group 1 is ab%2Bc and group 2
            // is x9.
            if (!extractMatcher.matches()) {
                params = yl4.a;
            } else {
                Map params1 = new LinkedHashMap();
                int size = parameterExtractor.size();
                int groupIndex = 0;

                while (groupIndex < size) {
                    String name = (String) parameterExtractor.get(groupIndex);
                    // groupIndex is bumped before group() because regex groups count from 1 while
                    // the name list counts from 0.
                    groupIndex++;
                    String value = extractMatcher.group(groupIndex);
                    String value2;
                    try {
                        // This turns ab%2Bc into ab+c. A malformed escape throws
                        // IllegalArgumentException, and the continue drops just that parameter,
                        // which then reads back as null below.
                        value2 = URLDecoder.decode(value, "UTF-8");
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        continue;
                    }

                    if (value2 == null) {
                        throw new IllegalStateException("");
                    }
                    params1.put(name, value2);
                }
                params = params1;
            }

            String interactRef = (String) params.get("interact_ref");
            String hash = (String) params.get("hash");
            // If either value is missing, the model gets 5 in the slot where the failure branches
            // put the event's code, and no effect is emitted. Only with both present is
            // ExchangeInteractRef emitted and the first flag set true.
            if (interactRef == null || hash == null) {
                LoginModel state1 = LoginModel.copy(state, false, 5, false, 5);
                next = Next.next(state1);
            } else {
                LoginModel next5 = LoginModel.copy(state, true, 0, false, 6);
                Set effects = Collections.singleton(new ExchangeInteractRef(interactRef, hash));
                next = Next.next(next5, effects);
            }
        } else if (evt instanceof LoginFinished) {
            LoginModel next6 = LoginModel.copy(state, false, 0, false, 6);
            Set effects = Collections.singleton(CompleteLogin.INSTANCE);
            next = Next.next(next6, effects);
        } else if (evt instanceof AuthUrlReceived) {
            String authUrl = ((AuthUrlReceived) evt).authUrl;
            LoginModel next7 = LoginModel.copy(state, true, 0, false, 6);
            Set effects = Collections.singleton(new OpenAuthUrl(authUrl));
            next = Next.next(next7, effects);
        } else if (evt instanceof ErrorReceived) {
            LoginModel next8 = LoginModel.copy(state, false, ((ErrorReceived) evt).code, false, 4);
            next = Next.next(next8);
        } else if (evt instanceof HelpRequested) {
            Set effects = Collections.singleton(OpenHelp.INSTANCE);
            next = Next.dispatch(effects);
        } else if (evt instanceof Ignored) {
            next = Next.noChange();
        } else if (evt instanceof DialogShown) {
            LoginModel next9 = LoginModel.copy(state, false, 0, true, 2);
            next = Next.next(next9);
        } else if (evt instanceof RetryRequested) {
            // Unlike LoginRequested, a retry also updates the model, passing true as the first
            // flag, alongside StartLogin.
            LoginModel next10 = LoginModel.copy(state, true, 0, false, 2);
            Set effects = Collections.singleton(StartLogin.INSTANCE);
            next = Next.next(next10, effects);
        } else if (evt instanceof DialogDismissed) {
            LoginModel next11 = LoginModel.copy(state, false, 0, false, 2);
            Set effects = Collections.singleton(DismissLogin.INSTANCE);
            next = Next.next(next11, effects);
        } else if (evt instanceof ErrorCleared) {
            LoginModel error = LoginModel.copy(state, false, 0, false, 5);
            next = Next.next(error);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return next;
    }
}
