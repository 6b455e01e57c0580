/*
 * RxJava mapping function whose behaviour is chosen by caseId; the types of its two captured
 * objects depend on the case. The cases resolve a UCS request with an optional language, turn an
 * upload status into a result, turn a show metadata response into a load state, and pair theme
 * modes with styles. The default case builds a Flowable over the theme store's state and maps each
 * emission through a new case-3 instance capturing the requested mode and host, so those two cases
 * work as a pair.
 */
package app.core;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.spotify.s4p.showmanagementrepository.model.ExtractedColorsResponse;
import com.spotify.s4p.showmanagementrepository.model.ShowMetadataResponse;
import com.spotify.ucs.proto.v0.UcsRequest;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import app.core.fg3;
import app.core.z9d;

public final class ResponseMapper implements Function {
    public final int caseId;
    public final Object firstCapture;
    public final Object secondCapture;

    public ResponseMapper(int caseId, Object firstCapture, Object secondCapture) {
        this.caseId = caseId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object apply(Object input) {
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (this.caseId) {
            case 0:
                String language = (String) input;
                // An empty language string calls the resolver overload that takes no language.
                return language.length() > 0 ? ((UcsFetcher) firstCapture).resolverService.resolve((UcsRequest) secondCapture, language) : ((UcsFetcher) firstCapture).resolverService.resolve((UcsRequest) secondCapture);
            case 1:
                UploadStatus uploadStatus = (UploadStatus) input;
                String permanentFileUrl = (String) secondCapture;
                boolean z = uploadStatus instanceof ForegroundEvent;
                // On a foreground event the permanent file is deleted first, then its name and
                // info are returned. A failure keeps its code and UploadNone maps to code 1, both
                // paired with the file URL.
                if (z) {
                    Dispatcher7 dispatcher7 = (Dispatcher7) firstCapture;
                    ((FileUploadManager) ((FileUploadApi) dispatcher7.first)).deletePermanentFile(permanentFileUrl);
                    ForegroundEvent foreground = (ForegroundEvent) uploadStatus;
                    return new CacheKey4(foreground.name, foreground.info);
                } else if (uploadStatus instanceof UploadFailure) {
                    return new IdNamePair(((UploadFailure) uploadStatus).code, permanentFileUrl);
                } else {
                    if (uploadStatus.equals(UploadNone.INSTANCE)) {
                        return new IdNamePair(1, permanentFileUrl);
                    }
                    // Any other status type throws.
                    throw new NoWhenBranchMatchedException();
                }
            case 2:
                ApiResult apiResult = (ApiResult) input;
                if (!(apiResult instanceof ApiSuccess)) {
                    // Any non-success result maps to the single failure object without reading a
                    // body.
                    return ShowInfoFailed.INSTANCE;
                }
                ShowMetadataResponse showMetadataResponse = (ShowMetadataResponse) ((ApiSuccess) apiResult).body;
                NamedKey5 namedKey5 = (NamedKey5) secondCapture;
                MultiRoleHolder holder = (MultiRoleHolder) firstCapture;
                ExtractedColorsResponse extractedColor = showMetadataResponse.extractedColor;
                // The dark colour is null when no extracted colours came back, and a missing
                // author name falls back to the current profile's display name.
                return new ShowInfoLoaded(new ShowInfo(namedKey5.value, extractedColor != null ? extractedColor.hexColorDark : null, showMetadataResponse.name, showMetadataResponse.description, showMetadataResponse.authorName != null ? showMetadataResponse.authorName : ((ShowDefaults) holder.source).profile.current().displayName, showMetadataResponse.category, showMetadataResponse.language, showMetadataResponse.coverArtUrl));
            case 3:
                ThemeStyle theme = (ThemeStyle) input;
                ((MainPageHost) secondCapture).getClass();
                ThemeMode effectiveMode = (ThemeMode) firstCapture;
                ThemeModeLight lightMode = ThemeModeLight.INSTANCE;
                // Light and Dark override the emitted theme, System keeps it, and any other mode
                // throws. For example, mode Dark with an emitted Light yields (Dark, Dark).
                if (Intrinsics.areEqual(effectiveMode, lightMode)) {
                    theme = ThemeStyle.Light;
                } else if (Intrinsics.areEqual(effectiveMode, ThemeModeDark.INSTANCE)) {
                    theme = ThemeStyle.Dark;
                } else if (!Intrinsics.areEqual(effectiveMode, ThemeModeSystem.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                return new Pair(effectiveMode, theme);
            default:
                ThemeMode mode = (ThemeMode) input;
                z9d stateFlow = ((ThemeStore) ((ThemeRepository) firstCapture)).state;
                BlankContext emptyContext = BlankContext.INSTANCE;
                int serviceCount = ServiceRegistry.SERVICE_COUNT;
                // The state flow is published on the IO dispatcher combined with the blank
                // context.
                fg3 emptyContext2 = IoDispatchers.io.plus(emptyContext);
                // Each emitted ThemeStyle passes through case 3 with the requested mode, giving a
                // pair of mode and effective style.
                return Flowable.fromPublisher(new FlowPublisher(stateFlow, emptyContext2)).map(new ResponseMapper(3, mode, (MainPageHost) secondCapture));
        }
    }
}
