/*
 * One-argument callback over a host text state, chosen by kind and bound to the host through the
 * mutable host field. Kind 0 adds a layout result built from the current layout state to a
 * caller's list, kind 1 installs or updates substitute text, and any other kind toggles whether
 * the substitution is showing. Kinds 1 and 2 invalidate semantics, measurement and drawing after a
 * change so the host is measured and drawn again.
 */
package app.core;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class StateUpdater3 implements Fn1 {
    public final int kind;
    /**
     * Assigned after construction; every branch dereferences it, so it must be set before invoke.
     */
    public HostState host;

    public StateUpdater3(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // A layout result is built only when the layout state has a text direction, a font
                // resolver, intrinsics and a paragraph; any missing piece leaves the list
                // untouched and returns false.
                List newList = (List) object;
                HostState owner = this.host;
                LayoutState validateRepresentation = owner.getLayoutState();
                TextStyle bright = owner.style;
                StyleHolder wireArray = owner.colorProducer;
                // When no color producer is attached, the copied style uses
                // Color.Unspecified.
                TextStyle colored = ComposeBridge.withColor(bright, wireArray != null ? wireArray.getColor() : ComposeBridge.unspecifiedColor);
                TextDirection existing = validateRepresentation.textDirection;
                HostContent added = null;
                HostContent created;
                if (existing != null) {
                    FontFamilyResolver match = validateRepresentation.resolver;
                    if (match != null) {
                        AnnotatedString text = ComposeBridge.annotatedString(validateRepresentation.text);
                        if (validateRepresentation.intrinsics != null && validateRepresentation.paragraph != null) {
                            // Clears bits 2 through 32 of the stored constraints, keeping bits 0
                            // and 1 and everything above bit 32; for example 0x100000007 becomes
                            // 0x3.
                            long constraints = validateRepresentation.constraints & ~0x1fffffffcL;
                            // The layout input and the multi-paragraph layout share the same text,
                            // recolored style, resolver and masked constraints, with an empty list
                            // in the same slot of both.
                            created = new HostContent(
                                    new LayoutInput(text, colored, EmptyLists.EMPTY, validateRepresentation.maxLines,
                                            validateRepresentation.softWrap, validateRepresentation.overflow, match,
                                            existing, validateRepresentation.fontLoader, constraints),
                                    new MultiLayout(new LayoutIntrinsics(text, colored, EmptyLists.EMPTY, match,
                                            validateRepresentation.fontLoader), constraints,
                                            validateRepresentation.maxLines, validateRepresentation.overflow),
                                    validateRepresentation.layoutSize);
                        } else {
                            created = null;
                        }
                    } else {
                        created = null;
                    }
                } else {
                    created = null;
                }
                if (created != null) {
                    newList.add(created);
                    added = created;
                }
                // Tells the caller whether an entry was added.
                return added != null;
            }
            case 1: {
                AnnotatedString retrieved = (AnnotatedString) object;
                HostState challenge = this.host;
                HostSnapshot newList = challenge.substitution;
                // With a substitution present and different text, only the text and the layout
                // state's inputs are updated in place; equal text changes nothing there, but the
                // invalidations below still run.
                if (newList != null) {
                    if (!Intrinsics.areEqual(retrieved.getText(), newList.text)) {
                        newList.text = retrieved.getText();
                        LayoutState v = newList.layoutState;
                        if (v != null) {
                            TextStyle local = challenge.style;
                            v.text = newList.text;
                            v.style = local;
                            v.fontLoader = challenge.fontLoader;
                            v.overflow = challenge.overflow;
                            v.softWrap = challenge.softWrap;
                            v.maxLines = challenge.maxLines;
                            v.minLines = challenge.minLines;
                            // Shifts the previous flag bits left by two and sets bit 1, so flags 1
                            // becomes 6, before the layout state is invalidated.
                            v.flags = (v.flags << 2) | 2L;
                            v.invalidate();
                        }
                    }
                } else {
                    // On the first substitution the snapshot keeps the original text beside the
                    // new one, and the new layout state copies the host's style settings and
                    // reuses the resolver of the host's current layout state.
                    HostSnapshot styles = new HostSnapshot(challenge.originalText, retrieved.getText());
                    LayoutState contentType = new LayoutState(retrieved.getText(), challenge.style, challenge.fontLoader, challenge.overflow, challenge.softWrap, challenge.maxLines, challenge.minLines);
                    contentType.setResolver(challenge.getLayoutState().resolver);
                    styles.layoutState = contentType;
                    challenge.substitution = styles;
                }
                TypeChecks.invalidateSemantics(challenge);
                UiHelpers6.invalidateMeasurement(challenge);
                CommentUiHelpers.invalidateDraw(challenge);
                // Always reports the text as handled.
                return Boolean.valueOf(true);
            }
            default: {
                boolean z = ((Boolean) object).booleanValue();
                HostState updatedState = this.host;
                HostSnapshot view = updatedState.substitution;
                // Without a substitution there is nothing to show or hide, so no invalidation
                // happens and false is returned.
                if (view != null) {
                    view.showing = z;
                    TypeChecks.invalidateSemantics(updatedState);
                    UiHelpers6.invalidateMeasurement(updatedState);
                    CommentUiHelpers.invalidateDraw(updatedState);
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            }
        }
    }
}
