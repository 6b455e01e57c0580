/*
 * Reduces show-picker events into either a new model or effects for the Mobius loop. Opening the
 * picker stores the event's origin, destination and title in the model. Closing the picker and
 * clicking a show leave the model alone and dispatch ClosePicker or SelectShow instead. A
 * load-state event turns loaded shows into display rows, or sets the model's failed or loading
 * flag. Any other event type throws NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;
import com.spotify.s4p.identity.models.CoverArt;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class CoverArtUpdate implements Update {
    public static final CoverArtUpdate INSTANCE = new CoverArtUpdate();

    @Override
    public final Next update(Object obj, Object obj2) {
        ShowPickerModel model = (ShowPickerModel) obj;
        ShowPickerEvent event = (ShowPickerEvent) obj2;
        if (event instanceof PickerOpened) {
            PickerOpened payload = (PickerOpened) event;
            String str = payload.title;
            // A null title is stored as an empty string. In each copy call here, the bits left
            // clear in the trailing number (14 sets bits 1 to 3) match the argument positions that
            // the branch actually fills.
            return Next.next(ShowPickerModel.copy(model, payload.origin, false, false, null, payload.destination, str == null ? "" : str, 14));
        } else if (event.equals(PickerClosed.INSTANCE)) {
            return Next.dispatch(Effects.effects(ClosePicker.INSTANCE));
        } else {
            if (event instanceof ShowsLoaded) {
                ShowsLoaded eventPayload = (ShowsLoaded) event;
                LoadState screenModel = eventPayload.loadState;
                ShowPickerModel model2 = null;
                if (screenModel instanceof LoadedState) {
                    Iterable<Show> populated = (Iterable<Show>) ((LoadedState) screenModel).data;
                    ArrayList rows = new ArrayList(Iterables.sizeOrDefault(populated, 10));
                    for (Show row : populated) {
                        String id = row.id();
                        String name = row.name();
                        String description = row.description();
                        CoverArt coverArt = row.coverArt();
                        // A show without cover art, or with a null small-image URL, gets an empty
                        // URL string rather than null.
                        String url = coverArt != null ? coverArt.small.url : null;
                        if (url == null) {
                            url = "";
                        }
                        Show selected = eventPayload.selectedShow;
                        // Selection compares show ids. With no selected show, a row is marked only
                        // if its own id is also null, because Intrinsics.areEqual treats two nulls
                        // as equal. The three status flags each test one ShowSetupState, so at
                        // most one of them is true for a row.
                        rows.add(new ShowRow(id, name, description, url, Intrinsics.areEqual(row.id(), selected != null ? selected.id() : null), row.status().state() == ShowSetupState.UNFINISHED_SETUP, row.status().state() == ShowSetupState.INCOMPLETE_HOSTING_SWITCH, row.status().state() == ShowSetupState.SUBMITTED, row.metadata()));
                    }
                    model2 = ShowPickerModel.copy(model, null, false, false, rows, null, null, 49);
                } else if (screenModel instanceof FailedState) {
                    // Failure fills the third argument and loading the second, and each passes
                    // false for the other flag.
                    model2 = ShowPickerModel.copy(model, null, false, true, null, null, null, 57);
                } else if (Intrinsics.areEqual(screenModel, LoadingState.INSTANCE)) {
                    model2 = ShowPickerModel.copy(model, null, true, false, null, null, null, 57);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Next.next(model2);
            } else if (event instanceof ShowClicked) {
                return Next.dispatch(Effects.effects(new SelectShow(((ShowClicked) event).show)));
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
