/*
 * Single-argument Kotlin function whose kind, fixed at construction, picks one of many actions
 * built around the stored uri. Most kinds expect a Compose SemanticsPropertyReceiver, apply uri to
 * it through ListenerActions as a tag, label, entity or annotated content, sometimes after setting
 * a mode, and return Unit. Kinds 13 to 15 and the default work on episode items instead: kind 13
 * returns a possibly updated entry, and the others return whether an item's uri equals uri. An
 * argument of the wrong type for the kind throws ClassCastException.
 */
package app.core;

import kotlin.sequences.TransformingSequence;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UriActionFunction extends Lambda implements Function1 {
    public final int kind;
    public final String uri;

    public UriActionFunction(String uri, int kind) {
        // Arity 1 matches Function1; kind and uri never change after construction.
        super(1);
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object p0) {
        String trackUri;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 21 set uri as a tag and do nothing else.
                SemanticsPropertyReceiver trackListener = (SemanticsPropertyReceiver) p0;
                trackUri = this.uri;
                ListenerActions.setTag(trackListener, trackUri);
                return Unit.INSTANCE;

            case 1:
                // Kinds 1, 2, 5 to 11, 16 to 19, 25, 26 and 28 all do the same thing: set uri as
                // the label and nothing more.
                SemanticsPropertyReceiver inMyRadioListener = (SemanticsPropertyReceiver) p0;
                trackUri = this.uri;
                ListenerActions.setLabel(inMyRadioListener, trackUri);
                return Unit.INSTANCE;

            case 2:
                SemanticsPropertyReceiver updateEpisodeListener = (SemanticsPropertyReceiver) p0;
                trackUri = this.uri;
                ListenerActions.setLabel(updateEpisodeListener, trackUri);
                return Unit.INSTANCE;

            case 3:
                SemanticsPropertyReceiver standardEpisodeListener = (SemanticsPropertyReceiver) p0;
                // Kind 3 sets mode 1 before tagging, while kinds 0 and 21 only tag.
                ListenerActions.setMode(standardEpisodeListener, 1);
                trackUri = this.uri;
                ListenerActions.setTag(standardEpisodeListener, trackUri);
                return Unit.INSTANCE;

            // Takes a RelatedListProvider, not a SemanticsPropertyReceiver. It returns the provider's list for uri
            // wrapped in a filter built from the same provider, rather than Unit.
            case 4:
                RelatedListProvider relatedListProvider = (RelatedListProvider) p0;
                String relatedUri = this.uri;
                RelatedList relatedList = relatedListProvider.listFor(relatedUri);
                DispatchLambda6 relatedPredicate = new DispatchLambda6(17, relatedListProvider);
                return new TransformingSequence(relatedList, relatedPredicate);

            // These five kinds share one branch through fall-through.
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                SemanticsPropertyReceiver removeBookmarkListener = (SemanticsPropertyReceiver) p0;
                trackUri = this.uri;
                ListenerActions.setLabel(removeBookmarkListener, trackUri);
                return Unit.INSTANCE;

            case 10:
                SemanticsPropertyReceiver addEpisodeListener = (SemanticsPropertyReceiver) p0;
                trackUri = this.uri;
                ListenerActions.setLabel(addEpisodeListener, trackUri);
                return Unit.INSTANCE;

            case 11:
                SemanticsPropertyReceiver addTrackListener = (SemanticsPropertyReceiver) p0;
                trackUri = this.uri;
                ListenerActions.setLabel(addTrackListener, trackUri);
                return Unit.INSTANCE;

            case 12:
                SemanticsPropertyReceiver entityListener = (SemanticsPropertyReceiver) p0;
                trackUri = this.uri;
                // Kind 12 is the only kind that sets uri as the entity.
                ListenerActions.setEntity(entityListener, trackUri);
                return Unit.INSTANCE;

            case 13:
                // Kind 13 rebuilds the entry with withValue(item.value()) only when the item's uri
                // equals uri; any other entry comes back as the same object, so the caller can
                // tell by identity whether anything changed.
                ItemEntry playbackStateTransform = (ItemEntry) p0;
                EpisodeItem2 transformedItem = playbackStateTransform.item;
                if (Intrinsics.areEqual(transformedItem.getUri(), this.uri)) {
                    return playbackStateTransform.withValue(transformedItem.value());
                }
                return playbackStateTransform;

            case 14:
                EpisodeItem2 filteredPlaybackListItem = (EpisodeItem2) p0;
                // Returns a boxed Boolean; because areEqual is used, an item with a null uri
                // matches only when uri is null too.
                return Intrinsics.areEqual(filteredPlaybackListItem.getUri(), this.uri);

            case 15:
                EpisodeItem2 removableListItem = (EpisodeItem2) p0;
                return Intrinsics.areEqual(removableListItem.getUri(), this.uri);

            case 16:
                SemanticsPropertyReceiver exclusiveContentListener = (SemanticsPropertyReceiver) p0;
                trackUri = this.uri;
                ListenerActions.setLabel(exclusiveContentListener, trackUri);
                return Unit.INSTANCE;

            case 17:
            // Kinds 17 and 18 likewise share one branch.
            case 18:
                SemanticsPropertyReceiver censorListener = (SemanticsPropertyReceiver) p0;
                trackUri = this.uri;
                ListenerActions.setLabel(censorListener, trackUri);
                return Unit.INSTANCE;

            case 19:
                SemanticsPropertyReceiver locationListener = (SemanticsPropertyReceiver) p0;
                trackUri = this.uri;
                ListenerActions.setLabel(locationListener, trackUri);
                return Unit.INSTANCE;

            case 20:
                SemanticsPropertyReceiver trailerListener = (SemanticsPropertyReceiver) p0;
                // Kinds 20 and 23 behave the same way: mode 0 first, then the label.
                ListenerActions.setMode(trailerListener, 0);
                trackUri = this.uri;
                ListenerActions.setLabel(trailerListener, trackUri);
                return Unit.INSTANCE;

            case 21:
                SemanticsPropertyReceiver eventListener = (SemanticsPropertyReceiver) p0;
                trackUri = this.uri;
                ListenerActions.setTag(eventListener, trackUri);
                return Unit.INSTANCE;

            // Kinds 22 and 24 first set content to a AnnotatedString of uri, then reset the index to 0.
            case 22:
                SemanticsPropertyReceiver destinationListener = (SemanticsPropertyReceiver) p0;
                ListenerActions.setContent(destinationListener, ComposeBridge.annotatedString(this.uri));
                ListenerActions.setIndex(destinationListener, 0);
                return Unit.INSTANCE;

            case 23:
                SemanticsPropertyReceiver clickableTrailerListener = (SemanticsPropertyReceiver) p0;
                ListenerActions.setMode(clickableTrailerListener, 0);
                trackUri = this.uri;
                ListenerActions.setLabel(clickableTrailerListener, trackUri);
                return Unit.INSTANCE;

            case 24:
                SemanticsPropertyReceiver clickableDestinationListener = (SemanticsPropertyReceiver) p0;
                ListenerActions.setContent(clickableDestinationListener, ComposeBridge.annotatedString(this.uri));
                ListenerActions.setIndex(clickableDestinationListener, 0);
                return Unit.INSTANCE;

            case 25:
                SemanticsPropertyReceiver promotedTrackListener = (SemanticsPropertyReceiver) p0;
                trackUri = this.uri;
                ListenerActions.setLabel(promotedTrackListener, trackUri);
                return Unit.INSTANCE;

            case 26:
                SemanticsPropertyReceiver promotedEpisodeListener = (SemanticsPropertyReceiver) p0;
                trackUri = this.uri;
                ListenerActions.setLabel(promotedEpisodeListener, trackUri);
                return Unit.INSTANCE;

            case 27:
                SemanticsPropertyReceiver playlistListener = (SemanticsPropertyReceiver) p0;
                trackUri = this.uri;
                // Only kind 27 checks for a null uri, and in that case it sets no label; every
                // other label kind passes uri on as it is.
                if (trackUri != null) {
                    ListenerActions.setLabel(playlistListener, trackUri);
                }
                return Unit.INSTANCE;

            case 28:
                SemanticsPropertyReceiver udpEpisodeListener = (SemanticsPropertyReceiver) p0;
                trackUri = this.uri;
                ListenerActions.setLabel(udpEpisodeListener, trackUri);
                return Unit.INSTANCE;

            default:
                // Covers kind 29 and every other value, negatives included, with the same uri
                // match as kinds 14 and 15.
                EpisodeItem2 item = (EpisodeItem2) p0;
                return Intrinsics.areEqual(item.getUri(), this.uri);
        }
    }
}
