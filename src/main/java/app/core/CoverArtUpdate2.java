/*
 * Mobius update function for a cover-art upload flow. It casts the model and event and returns
 * either a new model with effects (Next.next) or effects alone (Next.a). While the model is busy,
 * every event yields only a dismiss effect. Upload-request and file-selection events copy their
 * fields into the model and emit a start or submit effect, or a failure code when required fields
 * are missing. The other events re-issue a load or TrackKey effect from the stored path, map an
 * upload status response to a done or failure effect, or cap retries at three attempts.
 */
package app.core;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;
import com.spotify.s4p.coverartuploadapi.impl.ExtractedColorResponse;
import com.spotify.s4p.coverartuploadapi.impl.GetCoverArtUploadStatusResponse;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class CoverArtUpdate2 implements Update {
    @Override
    public Next update(Object rawModel, Object rawEvent) {
        CoverArtState model = (CoverArtState) rawModel;
        KeyBase event = (KeyBase) rawEvent;

        // This check comes before any event is examined, so no event changes the model while it is
        // busy.
        if (model.busy) {
            return Next.a(Effects.effects(new UiEffect(DismissEffect.INSTANCE)));
        }
        if (event instanceof UploadRequested) {
            UploadRequested e = (UploadRequested) event;
            // The event's name, upload URL and media type go into a copy of the model, and the
            // label is passed through unchanged.
            model = CoverArtState.copy(model, e.name, model.label, e.uploadUrl, e.mediaType, null, null, false, null, 496);
            SharedHelpers effect;
            // The check reads the copied model, so a request that lacks a URL or media type still
            // updates the model but reports failure code 1 instead of starting.
            if (model.uploadUrl == null || model.mediaType == null) {
                effect = new UiEffect(new UploadFailure(1));
            } else {
                effect = new StartUpload(model.name, model.uploadUrl, model.label, e.keyObject);
            }
            return Next.next(model, Effects.effects(new SharedHelpers[]{effect}));
        }
        if (event instanceof FileSelected) {
            FileSelected e = (FileSelected) event;
            // The check below reads the upload URL and media type from this copy, so its outcome
            // depends on what the copy carries over from earlier events.
            model = CoverArtState.copy(model, null, null, null, null, e.fileName, e.path, false, null, 399);
            SharedHelpers effect;
            if (model.uploadUrl == null || model.mediaType == null) {
                effect = new UiEffect(new UploadFailure(2));
            } else {
                effect = new SubmitUpload(e.fileName, model.uploadUrl, model.mediaType);
            }
            return Next.next(model, Effects.effects(new SharedHelpers[]{effect}));
        }
        // The singleton events are matched with equals against their INSTANCE rather than by type.
        if (event.equals(SourceMissing.INSTANCE)) {
            return Next.a(Effects.effects(new UiEffect(new UploadFailure(1))));
        }
        // Retry reloads the cover from the stored path; without a path it reports failure code 3
        // instead.
        if (event.equals(RetryRequested.INSTANCE)) {
            SharedHelpers effect;
            if (model.path != null) {
                effect = new LoadCover(model.name, model.path, model.label);
            } else {
                effect = new UiEffect(new UploadFailure(3));
            }
            return Next.a(Effects.effects(new SharedHelpers[]{effect}));
        }
        if (event.equals(CancelRequested.INSTANCE)) {
            return Next.a(Effects.effects(new UiEffect(new UploadFailure(2))));
        }
        // Resume builds a TrackKey with both counters at zero, so it starts counting again rather
        // than continuing from an earlier count.
        if (event.equals(ResumeRequested.INSTANCE)) {
            SharedHelpers effect;
            if (model.path != null) {
                effect = new SourceWrapper2(new TrackKey(0, 0, model.name, model.path, model.label));
            } else {
                effect = new UiEffect(new UploadFailure(3));
            }
            return Next.a(Effects.effects(new SharedHelpers[]{effect}));
        }
        if (event.equals(ResetRequested.INSTANCE)) {
            return Next.a(Effects.effects(new UiEffect(new UploadFailure(3))));
        }
        if (event instanceof CoverArtUploadResult) {
            CoverArtUploadResult e = (CoverArtUploadResult) event;
            GetCoverArtUploadStatusResponse response = e.response;
            // Each of the five values gets a name that is compared with the upper-cased status. A
            // null or unknown status matches nothing, leaves matched at 0, and so falls back to
            // value 5, named FAILED.
            int[] values = Strings2.allValues(5);
            int matched = 0;
            for (int v : values) {
                String name;
                switch (v) {
                    case 2: name = "REQUESTED"; break;
                    case 3: name = "PROCESSED"; break;
                    case 4: name = "CANCELED"; break;
                    case 5: name = "FAILED"; break;
                    case 1: name = "UPLOADED"; break;
                    default: throw null;
                }
                String status = response.status;
                // Upper-casing with Locale.ROOT makes the comparison case-insensitive and
                // independent of the device language.
                if (status != null) status = status.toUpperCase(Locale.ROOT);
                if (name.equals(status)) { matched = v; break; }
            }
            if (matched == 0) matched = 5;
            SharedHelpers effect;
            // Index 0 or 1 re-issues the TrackKey with the count raised by one, so a result with
            // count 2 leads to a key with count 3. Index 2 emits the finished URLs and colours,
            // and index 3 or 4 fails with code 4.
            int idx = Strings2.toIndex(matched);
            if (idx == 0 || idx == 1) {
                if (model.path != null) {
                    effect = new SourceWrapper2(new TrackKey(e.count + 1, 0, model.name, model.path, model.label));
                } else {
                    effect = new UiEffect(new UploadFailure(4));
                }
            } else if (idx == 2) {
                ExtractedColorResponse ec = response.extractedColor;
                ColorPair colorPair;
                // A response without an extracted colour still produces a ColorPair, with both
                // values null.
                if (ec != null) {
                    colorPair = new ColorPair(ec.hexColorLight, ec.hexColorDark);
                } else {
                    colorPair = new ColorPair(null, null);
                }
                effect = new UiEffect(new CoverArtDone(response.coverArtUrl, response.coverArt400Url, colorPair));
            } else if (idx == 3 || idx == 4) {
                effect = new UiEffect(new UploadFailure(4));
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return Next.a(Effects.effects(new SharedHelpers[]{effect}));
        }
        if (event instanceof RetryAttempt) {
            RetryAttempt e = (RetryAttempt) event;
            SharedHelpers effect;
            // Attempts 0, 1 and 2 re-issue the key with both index and attempts raised by one. For
            // example, attempts 2 produces a key with attempts 3, and a RetryAttempt that then
            // carries 3 fails with code 4.
            if (e.attempts < 3) {
                if (model.path != null) {
                    effect = new SourceWrapper2(new TrackKey(e.index + 1, e.attempts + 1, model.name, model.path, model.label));
                } else {
                    effect = new UiEffect(new UploadFailure(4));
                }
            } else {
                effect = new UiEffect(new UploadFailure(4));
            }
            return Next.a(Effects.effects(new SharedHelpers[]{effect}));
        }
        // Any event type not handled above throws NoWhenBranchMatchedException. A TypedValueKey's
        // code chooses which earlier step to repeat.
        if (!(event instanceof TypedValueKey)) throw new NoWhenBranchMatchedException();

        TypedValueKey e = (TypedValueKey) event;
        SharedHelpers effect;
        // Index 0 restarts the upload and needs only the URL. Index 1 resubmits the file and needs
        // URL, file name and media type. Index 2 reloads the cover, and index 3 builds a fresh
        // TrackKey. Both of the last two need the path.
        int idx = Strings2.toIndex(e.code);
        if (idx != 0) {
            if (idx != 1) {
                if (idx != 2) {
                    if (idx == 3) {
                        if (model.path != null) {
                            effect = new SourceWrapper2(new TrackKey(0, 0, model.name, model.path, model.label));
                        } else {
                            effect = new UiEffect(new UploadFailure(4));
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else if (model.path != null) {
                    effect = new LoadCover(model.name, model.path, model.label);
                } else {
                    effect = new UiEffect(new UploadFailure(3));
                }
            } else if (model.uploadUrl == null || model.fileName == null || model.mediaType == null) {
                effect = new UiEffect(new UploadFailure(2));
            } else {
                effect = new SubmitUpload(model.fileName, model.uploadUrl, model.mediaType);
            }
        } else if (model.uploadUrl != null) {
            effect = new StartUpload(model.name, model.uploadUrl, model.label, e.key);
        } else {
            effect = new UiEffect(new UploadFailure(1));
        }
        return Next.a(Effects.effects(new SharedHelpers[]{effect}));
    }
}
