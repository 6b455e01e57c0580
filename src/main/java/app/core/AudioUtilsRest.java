/*
 * Holds static helpers for several jobs: direction-based enter and exit pieces, a focus-state
 * machine over focus nodes, an audio-service lookup, AAC header and date parsing, mappers from
 * episode responses to list rows, and composables for episode comments and settings controls. The
 * focus methods call one another: performRequestFocus clears the current holder through clearFocus
 * before promoting the new node, and performCustomRequestFocus climbs to the nearest focus
 * ancestor and ends in performCustomClearFocus or performCustomEnter. Each composable opens a
 * restart group, compares its arguments to decide whether to skip, and registers a scope that
 * stores the arguments for recomposition. Subclasses supply onError and onResult.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.media3.common.ParserException;

import com.spotify.s4p.podcastepisoderepository.model.ClipsEligibleEpisodesResponse;
import com.spotify.s4p.podcastepisoderepository.model.ImageResponse;
import com.spotify.s4p.podcastepisoderepository.model.SelectorEpisode;
import com.spotify.s4p.podcastepisoderepository.model.ThumbnailResponse;
import com.spotify.s4p.pollrepository.model.EpisodesWithoutPollsResponse;
import com.spotify.s4p.pollrepository.model.SimpleEpisode;
import com.spotify.s4p.pollrepository.model.ThumbnailDetails;
import com.spotify.s4p.pollrepository.model.ThumbnailImage;

import fm.anchor.android.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

/**
 * The members of AudioUtils that wait on classes no file holds (obfuscated Compose, media3, OkHttp and
 * kotlin-reflect names, the episode ui models), moved out of AudioUtils verbatim so that its fields and theme
 * checks compile; each member goes back to AudioUtils when what it names is in. ParserSubscriber extends it.
 */
public abstract class AudioUtilsRest extends AudioUtils {

    /**
     * Resolves direction against the layout direction in state.b. Direction 0, 4 under Ltr and 5
     * under Rtl take the shared branch at the end (mz kind 4). Direction 1, 4 under Rtl and 5
     * under Ltr take the kind-5 branch, so 4 and 5 mirror each other. Directions 2 and 3 go
     * through yu4.m with kinds 6 and 7. Any other value returns d76.b, and so do 4 and 5 when
     * state.b is neither Ltr nor Rtl.
     */
    public static d76 buildEdgeEffectAnimation(nz state, int direction) {
        long unit = 1;
        // Packs (1, 1) into a single long value.
        r7d spec = p21.z0(0.0F, 0.0F, new zj7(unit & 0xffffffffL | unit << 32), 3);
        if (direction != 0) {
            f78 ltr = f78.Ltr;
            if (direction != 4 || state.b != ltr) {
                f78 rtl = f78.Rtl;
                if (direction != 5 || state.b != rtl) {
                    // Example: direction 5 with state.b == Ltr passes the guard above, lands here
                    // and builds the same kind of transition as direction 1, using mz kind 5.
                    if (direction == 1 || direction == 4 && state.b == rtl || direction == 5 && state.b == ltr) {
                        mz offset = new mz(state, 5);
                        ece defaultSpec = yu4.a;
                        cp2 targetOffset = new cp2(offset, 14);
                        // This branch and the fallback at the end build the same d76 shape around
                        // the shared spec; they differ only in the mz kind, 5 here and 4 there.
                        return new d76(new t9e(null, new bzc(spec, targetOffset), null, null, null, 61));
                    }
                    if (direction == 2) {
                        return yu4.m(spec, new mz(state, 6));
                    }
                    if (direction == 3) {
                        return yu4.m(spec, new mz(state, 7));
                    }
                    // Reached for direction values outside 0 to 5, and for 4 or 5 when state.b
                    // matches neither layout direction.
                    return d76.b;
                }
            }
        }
        // Shared path for direction 0, for 4 under Ltr and for 5 under Rtl.
        mz offset = new mz(state, 4);
        ece defaultSpec = yu4.a;
        cp2 targetOffset = new cp2(offset, 14);
        return new d76(new t9e(null, new bzc(spec, targetOffset), null, null, null, 61));
    }

    /**
     * Resolves direction the same way as buildEdgeEffectAnimation but uses mz kinds 0 to 3 instead
     * of 4 to 7. Kind 0 covers 0, 4 under Ltr and 5 under Rtl. Kind 1 covers 1, 4 under Rtl and 5
     * under Ltr. Kinds 2 and 3 go through yu4.k, and anything else gives dv4.b. A change to the
     * direction rules must be made in both methods, or the two disagree for the same direction.
     */
    public static dv4 buildEdgeEffect(nz state, int direction) {
        long unit = 1;
        // Packs (1, 1) into a single long value.
        r7d spec = p21.z0(0.0F, 0.0F, new zj7(unit & 0xffffffffL | unit << 32), 3);
        if (direction != 0) {
            f78 ltr = f78.Ltr;
            if (direction != 4 || state.b != ltr) {
                f78 rtl = f78.Rtl;
                if (direction != 5 || state.b != rtl) {
                    if (direction == 1 || direction == 4 && state.b == rtl || direction == 5 && state.b == ltr) {
                        return yu4.j(spec, new mz(state, 1));
                    }
                    if (direction == 2) {
                        return yu4.k(spec, new mz(state, 2));
                    }
                    if (direction == 3) {
                        return yu4.k(spec, new mz(state, 3));
                    }
                    return dv4.b;
                }
            }
        }
        return yu4.j(spec, new mz(state, 0));
    }

    /**
     * Compares the callable's parameter count, read from g().size(), with the array length. For a
     * callable with 2 parameters given 3 arguments, the message reads "Callable expects 2
     * arguments, but 3 were provided." Equal counts return silently, and the argument types are
     * not checked.
     */
    public static void checkArgumentCount(y91 callable, Object[] args) {
        if (callable.g().size() != args.length) {
            StringBuilder sb = new StringBuilder("Callable expects ");
            sb.append(callable.g().size());
            sb.append(" arguments, but ");
            throw new IllegalArgumentException(zz.m(sb, args.length, " were provided."));
        }
    }

    /**
     * Moves node to Inactive and returns whether it let go. The ordinals follow the states passed
     * to Q0: ordinal 0 leaves Active, ordinal 1 leaves ActiveParent and ordinal 2 leaves Captured.
     * Ordinal 3 returns true with no change. forced matters only for the ordinal-2 case.
     */
    public static final boolean clearFocus(nk6 node, boolean forced) {
        int ordinal = node.S0().ordinal();
        lk6 inactive = lk6.Inactive;
        // The owner's focused node is cleared with g(null) before the state moves from Active to
        // Inactive, so the owner no longer points at node when Q0 runs.
        if (ordinal == 0) {
            ((dk6) ((or) ko3.M(node)).getFocusOwner()).g((nk6) null);
            node.Q0(lk6.Active, inactive);
            return true;
        } else if (ordinal == 1) {
            // A parent first clears its focused child recursively, and a null child counts as
            // already cleared. If the child refuses, for example a captured child without forced,
            // this node keeps its state and false is passed up, so no node in the chain changes.
            nk6 focusedChild = io0.B(node);
            if (!(focusedChild != null ? clearFocus(focusedChild, forced) : true)) {
                return false;
            }
            node.Q0(lk6.ActiveParent, inactive);
            return true;
        } else if (ordinal == 2) {
            // A captured node gives up focus only when forced. Otherwise it keeps its state, and
            // the false result stops every ancestor from clearing.
            if (forced) {
                ((dk6) ((or) ko3.M(node)).getFocusOwner()).g((nk6) null);
                node.Q0(lk6.Captured, inactive);
            }
            return forced;
        } else if (ordinal == 3) {
            return true;
        } else {
            // Unreachable while the state enum has these four ordinals; a new state value lands
            // here until it gets its own branch.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Runs the custom exit callbacks from the focused leaf upward and returns a code its callers
     * branch on. 1 lets the caller carry on. 0 is used internally to mean the child passed and
     * this node's own callback may run. 2 comes from ordinal 2 or from a callback that set
     * scope.b. 3 comes from a callback that moved focus to another node. Only a node in ordinal 1
     * runs a callback; ordinals 0 and 3 return 1 at once.
     */
    public static final int performCustomClearFocus(nk6 node, int direction) {
        int ordinal = node.S0().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return 2;
                }
                if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                nk6 focusedChild = io0.B(node);
                if (focusedChild == null) {
                    // Ordinal 1 must always have a focused child, so a null child throws instead
                    // of being skipped.
                    throw new IllegalArgumentException("ActiveParent with no focused child");
                }
                // Depth first, so the child's exit runs before this node's. A child result of 1
                // becomes 0, which lets this node go on to its own callback; a 2 or 3 from below
                // is returned unchanged and this node's callback does not run.
                int childResult = performCustomClearFocus(focusedChild, direction);
                if (childResult == 1) {
                    childResult = 0;
                }
                if (childResult != 0) {
                    return childResult;
                }
                // p_3 guards against re-entry. If the exit callback itself causes another custom
                // clear on this node, that nested call sees the flag and returns 1 instead of
                // running the callback again. Every exit from the block below resets the flag, a
                // thrown error included.
                if (!node.p_3) {
                    node.p_3 = true;
                    cancelled: {
                        noRedirect: {
                            hk6 redirect;
                            hk6 defaultRequester;
                            try {
                                fk6 properties = node.R0();
                                wa1 scope = new wa1(direction);
                                bk6 focusOwner = ((or) ko3.M(node)).getFocusOwner();
                                // The owner's focused node is sampled before and after the
                                // callback. Only a change to a different, non-null node counts as
                                // a redirect.
                                nk6 previousFocus = ((dk6) focusOwner).h;
                                ((Function1) properties.k).invoke(scope);
                                nk6 currentFocus = ((dk6) focusOwner).h;
                                // A callback that set scope.b yields 2, and this is checked before
                                // any redirect.
                                if (scope.b) {
                                    hk6 cancel = hk6.b;
                                    break cancelled;
                                }
                                // Focus stayed put or was cleared, so this is not a redirect and
                                // the caller continues with result 1.
                                if (previousFocus == currentFocus || currentFocus == null) {
                                    break noRedirect;
                                }
                                redirect = hk6.d;
                                defaultRequester = hk6.c;
                            } catch (Throwable error) {
                                // The flag is reset before rethrowing; otherwise a failing
                                // callback would leave the node unable to run its exit callback
                                // again.
                                node.p_3 = false;
                                throw error;
                            }
                            // A redirect yields 3, or 2 when hk6.d and hk6.c are the same object.
                            if (redirect == defaultRequester) {
                                node.p_3 = false;
                                return 2;
                            }
                            node.p_3 = false;
                            return 3;
                        }
                        node.p_3 = false;
                        return 1;
                    }
                    node.p_3 = false;
                    return 2;
                }
            }
        }
        return 1;
    }

    /**
     * Runs node's custom enter callback (properties.j) under the q flag. It returns 1 when nothing
     * changed or the call is re-entrant, and 2 when the callback set scope.b. When focus moved to
     * another non-null node it returns 3, or 2 when hk6.d and hk6.c are the same object. The
     * structure mirrors the exit part of performCustomClearFocus, with q in place of p_3 and j in
     * place of k.
     */
    public static final int performCustomEnter(nk6 node, int direction) {
        // A nested enter on this same node, triggered from inside its own callback, returns 1
        // without running the callback a second time.
        if (!node.q) {
            node.q = true;
            cancelled: {
                noRedirect: {
                    hk6 redirect;
                    hk6 defaultRequester;
                    try {
                        fk6 properties = node.R0();
                        wa1 scope = new wa1(direction);
                        bk6 focusOwner = ((or) ko3.M(node)).getFocusOwner();
                        nk6 previousFocus = ((dk6) focusOwner).h;
                        ((Function1) properties.j).invoke(scope);
                        nk6 currentFocus = ((dk6) focusOwner).h;
                        if (scope.b) {
                            hk6 cancel = hk6.b;
                            break cancelled;
                        }
                        if (previousFocus == currentFocus || currentFocus == null) {
                            break noRedirect;
                        }
                        redirect = hk6.d;
                        defaultRequester = hk6.c;
                    } catch (Throwable error) {
                        // Reset on failure, so the flag never stays set after an exception.
                        node.q = false;
                        throw error;
                    }
                    if (redirect == defaultRequester) {
                        node.q = false;
                        return 2;
                    }
                    node.q = false;
                    return 3;
                }
                node.q = false;
                return 1;
            }
            node.q = false;
            return 2;
        }
        return 1;
    }

    /**
     * Decides whether focusing node may go ahead by running the custom callbacks along the way; 1
     * means nothing objected. Ordinals 0 and 2 return 1 at once. Ordinal 1 runs the exit callbacks
     * of the focused branch below node. Ordinal 3 finds the nearest focus ancestor and asks it, so
     * the checks climb until they reach an ancestor that is already part of the focus chain.
     */
    public static final int performCustomRequestFocus(nk6 node, int direction) {
        int ordinal = node.S0().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                nk6 focusedChild = io0.B(node);
                if (focusedChild == null) {
                    throw new IllegalArgumentException("ActiveParent with no focused child");
                }
                // Focus already sits below node, so only the branch under node has to give it up;
                // its exit result is returned directly.
                return performCustomClearFocus(focusedChild, direction);
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                // The walk below reads node.a_2.e and the layout tree, and eh7.b is called first
                // when node is not attached.
                if (!node.a_2.n) {
                    eh7.b("visitAncestors called on an unattached node");
                }
                // The walk starts from a_2.e rather than node's own entry, so node is never
                // returned as its own ancestor.
                i99 current = node.a_2.e;
                t78 layoutNode = ko3.L(node);
                int result;
                i99 found;
                // Walks up the ancestors until the nearest focus target is found.
                search: while (true) {
                    // result and found are reset on each layout-node step. When the climb runs out
                    // of layout nodes, found stays null and the method returns 1.
                    result = 0;
                    found = null;
                    if (layoutNode == null) {
                        break;
                    }
                    // A layout node is scanned only when its aggregate flags (C.g.d) carry bit
                    // 0x400. Otherwise it is skipped as a whole and the climb moves to its parent.
                    if ((((i99) layoutNode.C.g).d & 0x400) != 0) {
                        for (; current != null; current = current.e) {
                            if ((current.c_2 & 0x400) != 0) {
                                found = current;
                                if9 stack = null;
                                // Depth-first search inside one chain entry. An nk6 ends the whole
                                // search. An sz3 carrying bit 0x400 is opened to its child list,
                                // which starts at p_3 and is linked through f. With exactly one
                                // matching child the search steps into it without the stack. With
                                // two or more children, the if9 stack (room for 16) holds the
                                // pending ones, and ko3.q pops the next when a branch runs dry.
                                while (found != null) {
                                    if (found instanceof nk6) {
                                        break search;
                                    }
                                    if ((found.c_2 & 0x400) != 0 && found instanceof sz3) {
                                        i99 child = ((sz3) found).p_3;
                                        int count = 0;
                                        for (; child != null; child = child.f) {
                                            if ((child.c_2 & 0x400) != 0) {
                                                if (++count == 1) {
                                                    found = child;
                                                } else {
                                                    // Example: for an sz3 whose matching children are A
                                                    // and B, A first becomes found. On B the stack is
                                                    // created, A and B are both pushed and found is
                                                    // cleared, so the search continues with whatever
                                                    // ko3.q takes from the stack.
                                                    if (stack == null) {
                                                        stack = new if9(0, new i99[16]);
                                                    }
                                                    if (found != null) {
                                                        stack.b(found);
                                                        found = null;
                                                    }
                                                    stack.b(child);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    found = ko3.q(stack);
                                }
                            }
                        }
                    }
                    // Moves to the parent layout node and restarts from nodes.f of its chain. A
                    // parent without a node chain leaves current null, so nothing in it is
                    // scanned.
                    layoutNode = layoutNode.v();
                    if (layoutNode != null) {
                        rl0 nodes = layoutNode.C;
                        if (nodes != null) {
                            current = (smd) nodes.f;
                            continue;
                        }
                    }
                    current = null;
                }
                nk6 parent = (nk6) found;
                if (parent == null) {
                    return 1;
                }
                // The nearest focus ancestor answers according to its own state. Ordinal 0 runs
                // its enter callback. Ordinal 1 goes through this method again, which clears its
                // focused branch. Ordinal 2 returns 2, and ordinal 3 first asks its own ancestors.
                int parentOrdinal = parent.S0().ordinal();
                if (parentOrdinal != 0) {
                    if (parentOrdinal != 1) {
                        if (parentOrdinal != 2) {
                            if (parentOrdinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Recursion up the tree. A parent result of 1 leaves result at 0, and
                            // this parent's enter callback then decides. A 2 or 3 is returned as
                            // is, without entering this parent.
                            int parentResult = performCustomRequestFocus(parent, direction);
                            if (parentResult != 1) {
                                result = parentResult;
                            }
                            if (result == 0) {
                                return performCustomEnter(parent, direction);
                            }
                            return result;
                        }
                        return 2;
                    }
                    return performCustomRequestFocus(parent, direction);
                }
                return performCustomEnter(parent, direction);
            }
        }
        return 1;
    }

    /**
     * Tries to make node the focused node and returns whether it still is after all state changes.
     * It collects the focus ancestors of the current holder and of node and leaves the shared ones
     * out of node's list. It clears the old holder unless that holder is one of node's ancestors,
     * then updates the old branch, then the new branch, then node. Example: A is focused under P
     * and B, also under P, asks for focus. P is found among A's ancestors, so it is not added to
     * B's list, A is cleared and B becomes Active.
     */
    public static final boolean performRequestFocus(nk6 node) {
        dk6 focusOwner = (dk6) ((or) ko3.M(node)).getFocusOwner();
        nk6 activeNode = focusOwner.h;
        lk6 previousState = node.S0();
        // Asking for focus on the current holder still calls Q0, with the current state as both
        // arguments, and returns true without touching any ancestor.
        if (activeNode == node) {
            node.Q0(previousState, previousState);
            return true;
        }
        // With no current holder, the request goes ahead only when focusOwner.a.D() returns true;
        // otherwise false is returned and nothing changes.
        if (activeNode != null || ((dk6) ((or) ko3.M(node)).getFocusOwner()).a.D()) {
            if9 activeAncestors;
            if (activeNode != null) {
                // activeAncestors lists the holder's focus ancestors, nearest first, using the
                // same bit-0x400 climb and stack search as performCustomRequestFocus. Unlike that
                // method, this walk does not stop at the first match; it collects every nk6 up to
                // the root.
                activeAncestors = new if9(0, new nk6[16]);
                if (!activeNode.a_2.n) {
                    eh7.b("visitAncestors called on an unattached node");
                }
                i99 current = activeNode.a_2.e;
                t78 layoutNode = ko3.L(activeNode);
                while (layoutNode != null) {
                    if ((((i99) layoutNode.C.g).d & 0x400) != 0) {
                        for (; current != null; current = current.e) {
                            if ((current.c_2 & 0x400) != 0) {
                                i99 candidate = current;
                                if9 stack = null;
                                while (candidate != null) {
                                    if (candidate instanceof nk6) {
                                        activeAncestors.b((nk6) candidate);
                                    } else if ((candidate.c_2 & 0x400) != 0 && candidate instanceof sz3) {
                                        i99 child = ((sz3) candidate).p_3;
                                        int count = 0;
                                        for (; child != null; child = child.f) {
                                            if ((child.c_2 & 0x400) != 0) {
                                                if (++count == 1) {
                                                    candidate = child;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new if9(0, new i99[16]);
                                                    }
                                                    if (candidate != null) {
                                                        stack.b(candidate);
                                                        candidate = null;
                                                    }
                                                    stack.b(child);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    candidate = ko3.q(stack);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.v();
                    if (layoutNode != null) {
                        rl0 nodes = layoutNode.C;
                        if (nodes != null) {
                            current = (smd) nodes.f;
                            continue;
                        }
                    }
                    current = null;
                }
            } else {
                activeAncestors = null;
            }
            // ancestors collects node's focus ancestors, nearest first, in an array that starts at
            // 16 entries. An ancestor for which activeAncestors.k returns true is left out, so
            // shared ancestors keep their state.
            Object[] ancestors = new nk6[16];
            if (!node.a_2.n) {
                eh7.b("visitAncestors called on an unattached node");
            }
            i99 current = node.a_2.e;
            t78 layoutNode = ko3.L(node);
            // Drops to 0 when the current holder is one of node's own ancestors. The holder is
            // then not cleared first; it is handled with the rest of node's ancestors below.
            int activeOutsideAncestors = 1;
            int ancestorCount = 0;
            while (layoutNode != null) {
                if ((((i99) layoutNode.C.g).d & 0x400) != 0) {
                    for (; current != null; current = current.e) {
                        if ((current.c_2 & 0x400) != 0) {
                            i99 candidate = current;
                            if9 stack = null;
                            while (candidate != null) {
                                if (candidate instanceof nk6) {
                                    nk6 ancestor = (nk6) candidate;
                                    Boolean removed;
                                    if (activeAncestors != null) {
                                        removed = activeAncestors.k(ancestor);
                                    } else {
                                        removed = null;
                                    }
                                    if (removed == null || !removed) {
                                        int newCount = ancestorCount + 1;
                                        // Example: with all 16 slots full, the 17th ancestor grows
                                        // the array to max(17, 32) = 32 entries.
                                        if (ancestors.length < newCount) {
                                            int length = ancestors.length;
                                            Object[] grown = new Object[Math.max(newCount, length * 2)];
                                            System.arraycopy(ancestors, 0, grown, 0, length);
                                            ancestors = grown;
                                        }
                                        ancestors[ancestorCount] = ancestor;
                                        ancestorCount = newCount;
                                    }
                                    if (ancestor == activeNode) {
                                        activeOutsideAncestors = 0;
                                    }
                                } else if ((candidate.c_2 & 0x400) != 0 && candidate instanceof sz3) {
                                    i99 child = ((sz3) candidate).p_3;
                                    int count = 0;
                                    for (; child != null; child = child.f) {
                                        if ((child.c_2 & 0x400) != 0) {
                                            if (++count == 1) {
                                                candidate = child;
                                            } else {
                                                if (stack == null) {
                                                    stack = new if9(0, new i99[16]);
                                                }
                                                if (candidate != null) {
                                                    stack.b(candidate);
                                                    candidate = null;
                                                }
                                                stack.b(child);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                candidate = ko3.q(stack);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.v();
                if (layoutNode != null) {
                    rl0 nodes = layoutNode.C;
                    if (nodes != null) {
                        current = (smd) nodes.f;
                        continue;
                    }
                }
                current = null;
            }
            // The old holder is cleared without force. A captured holder refuses, clearFocus
            // returns false, and the request fails with no state changed here.
            if (activeOutsideAncestors == 0 || activeNode == null || clearFocus(activeNode, false)) {
                pz6.L(node, new wd3(13, node));
                // Only ordinals 1 and 3 make node the owner's focused node through g(node).
                // Ordinals 0 and 2 fall through without that call.
                int ordinal = node.S0().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ((dk6) ((or) ko3.M(node)).getFocusOwner()).g(node);
                        }
                    } else {
                        ((dk6) ((or) ko3.M(node)).getFocusOwner()).g(node);
                    }
                }
                lk6 inactive = lk6.Inactive;
                lk6 activeParent = lk6.ActiveParent;
                // What remains in activeAncestors belongs only to the old branch, and Q0 is called
                // on each with ActiveParent and Inactive. The loop starts at the last index, the
                // ancestor farthest from the old holder. Each step first checks that node is still
                // the owner's focused node, since a Q0 callback may move focus, and returns false
                // if it is not.
                if (activeAncestors != null) {
                    int index = activeAncestors.c - 1;
                    Object[] items = activeAncestors.a;
                    if (index < items.length) {
                        for (; index >= 0; index--) {
                            nk6 ancestor = (nk6) items[index];
                            if (focusOwner.h != node) {
                                return false;
                            }
                            ancestor.Q0(activeParent, inactive);
                        }
                    }
                }
                // ancestorCount becomes the last valid index, so node's branch is also walked from
                // the farthest ancestor down to the nearest. For an empty list it becomes -1 and
                // the loop does nothing.
                ancestorCount--;
                int length = ancestors.length;
                lk6 active = lk6.Active;
                if (ancestorCount < length) {
                    for (; ancestorCount >= 0; ancestorCount--) {
                        nk6 ancestor = (nk6) ancestors[ancestorCount];
                        if (focusOwner.h != node) {
                            return false;
                        }
                        // Each new ancestor gets ActiveParent as the second Q0 argument. The first
                        // argument is Active for the former holder and Inactive for the rest.
                        ancestor.Q0(ancestor == activeNode ? active : inactive, activeParent);
                    }
                }
                // node is updated last, from the state read at entry. The second check catches a
                // Q0 callback that hands focus elsewhere; false is then returned even though Q0
                // already ran on node.
                if (focusOwner.h == node) {
                    node.Q0(previousState, active);
                    if (focusOwner.h == node) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the audio manager held in the inherited static audioManager field. The method is
     * synchronized, so concurrent callers run one at a time on the class lock. A thread whose
     * Looper is neither absent nor the main one does not call getSystemService itself; it hands
     * the lookup to the executor from io0.A() and blocks until the task is done.
     */
    public static synchronized AudioManager getAudioManager(Context context) {
        AudioManager result;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            audioManager = null;
        }
        result = audioManager;
        // A thread with no Looper, or with the main Looper, looks up the "audio" service directly
        // and stores it in audioManager. requireNonNull then turns a null service into a
        // NullPointerException.
        if (result == null) {
            Looper myLooper = Looper.myLooper();
            if (myLooper == null || myLooper == Looper.getMainLooper()) {
                AudioManager systemService = (AudioManager) applicationContext.getSystemService("audio");
                audioManager = systemService;
                Objects.requireNonNull(systemService);
                result = systemService;
            } else {
                // Loads the service on another thread and waits for it.
                b53 condition = new b53();
                Executor executor = io0.A();
                n5 task = new n5(7);
                task.b = applicationContext;
                task.c = condition;
                executor.execute(task);
                // condition.a() blocks until the b53 condition opens. The result is then read back
                // from audioManager, so it relies on the n5 task having stored the service there,
                // and requireNonNull throws if it has not. The class lock stays held for the whole
                // wait.
                condition.a();
                result = audioManager;
                Objects.requireNonNull(result);
            }
        }
        return result;
    }

    /**
     * Resolves a colour resource against the current theme inside composition. Context and
     * Resources come from composition locals, the ARGB int is read with the context's theme, and
     * ds.f turns it into the long that is returned.
     */
    public static final long getThemeColor(int colorRes, s33 composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.c);
        Resources.Theme theme = context.getTheme();
        ThreadLocal threadLocal = upb.a;
        return ds.f(resources.getColor(colorRes, theme));
    }

    /**
     * Builds a qz8 of kind 5 around source and sets its d field to delegate before returning, so
     * the wrapper is complete when the caller receives it.
     */
    public static final uo3 createWrapper(uv9 source, t8e delegate) {
        qz8 wrapper = new qz8(source, 5);
        wrapper.d = delegate;
        return wrapper;
    }

    /**
     * Turns each SimpleEpisode of the response into one yo5 row, in response order. The image is
     * the widest thumbnail's URL when the episode has at least one thumbnail, otherwise episode.c,
     * otherwise an empty string. Having thumbnails also marks the row VIDEO rather than AUDIO. The
     * secondary count is always null and both boolean flags are false.
     */
    public static final ArrayList toPollEpisodes(EpisodesWithoutPollsResponse response) {
        Iterable episodes = (Iterable) response.a;
        ArrayList list = new ArrayList<>(kw1.o0(episodes, 10));
        for (SimpleEpisode episode : (Iterable<SimpleEpisode>) episodes) {
            ThumbnailDetails thumbnails = episode.i;
            int hasThumbnails = 0;
            if (thumbnails != null) {
                List images = thumbnails.a;
                if (images != null && !((Collection) images).isEmpty()) {
                    hasThumbnails = 1;
                }
            }
            String imageUrl = "";
            Double publishSeconds = null;
            String fallbackImage = episode.c;
            resolved: {
                if (hasThumbnails != 0) {
                    ThumbnailDetails details = episode.i;
                    if (details != null) {
                        List images = details.a;
                        if (images != null) {
                            // Picks the widest thumbnail.
                            Iterator iterator = ((Iterable) images).iterator();
                            Object largest;
                            if (!iterator.hasNext()) {
                                largest = null;
                            } else {
                                largest = iterator.next();
                                if (iterator.hasNext()) {
                                    int largestWidth = ((ThumbnailImage) largest).b;
                                    do {
                                        Object next = iterator.next();
                                        int nextWidth = ((ThumbnailImage) next).b;
                                        // Strict less-than keeps the first of equal widths; for
                                        // widths 320, 640, 640 the second entry is chosen.
                                        if (largestWidth < nextWidth) {
                                            largest = next;
                                            largestWidth = nextWidth;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            ThumbnailImage image = (ThumbnailImage) largest;
                            if (image != null) {
                                imageUrl = image.a;
                                break resolved;
                            }
                        }
                    }
                    // Reached when a thumbnail list exists but no image was chosen. episode.c is
                    // used when present; otherwise imageUrl stays empty.
                    if (fallbackImage != null) {
                        imageUrl = fallbackImage;
                    }
                } else if (fallbackImage != null) {
                    imageUrl = fallbackImage;
                }
            }
            int count = (int) episode.g;
            // episode.f is taken as milliseconds and cut to whole seconds before formatting, so
            // 125900 becomes 125. toClipsEpisodes passes its duration to c83.T without this
            // conversion and with false as the second argument.
            String durationText = c83.T(TimeUnit.MILLISECONDS.toSeconds(episode.f), true);
            wo5 mediaType = hasThumbnails != 0 ? wo5.VIDEO : wo5.AUDIO;
            String statusName = episode.h.name();
            // The status is matched by comparing the response enum's name with each vo5's a, in
            // vo5.f order. The first match wins, and no match falls back to UNSPECIFIED.
            Iterator statuses = vo5.f.iterator();
            Object match;
            do {
                if (!statuses.hasNext()) {
                    match = null;
                    break;
                }
                match = statuses.next();
            } while (!((vo5) match).a.equals(statusName));
            vo5 status = (vo5) match;
            if (status == null) {
                status = vo5.UNSPECIFIED;
            }
            // Only a positive publish time is used; a null, zero or negative value falls back to
            // episode.d.
            Double publishedAt = episode.e;
            if (publishedAt != null && publishedAt.doubleValue() > 0.0) {
                publishSeconds = publishedAt;
            }
            Date date = publishSeconds != null ? c83.P(publishSeconds.doubleValue()) : c83.P(episode.d);
            list.add(new yo5(episode.a, episode.b, imageUrl, date, count, null, durationText, false, false, mediaType, status));
        }
        return list;
    }

    /**
     * Reads a 4-bit sampling frequency index. Indexes 0 to 12 select an entry of samplingRates. 15
     * is an escape followed by the rate itself as a 24-bit value, which needs at least 24 unread
     * bits. 13 and 14 are rejected. Example: index 3 returns samplingRates[3], and index 15
     * followed by a 24-bit field holding 7350 returns 7350.
     */
    public static int parseSamplingIndex(nc1 bitArray) throws ParserException {
        int index = bitArray.i(4);
        if (index == 15) {
            if (bitArray.b() >= 24) {
                return bitArray.i(24);
            }
            throw ParserException.a((Throwable) null, "AAC header insufficient data");
        } else if (index < 13) {
            return samplingRates[index];
        } else {
            throw ParserException.a((Throwable) null, "AAC header wrong Sampling Frequency Index");
        }
    }

    // Parses a date string into epoch milliseconds; two-digit years map to 1970-2069.
    public static long parseTypedCode(int end, String input) {
        // Each loop pass treats the input from pos up to the offset found with true as one token.
        // The next search, made with false, starts after that token.
        int pos = dateCharacterOffset(0, end, input, false);
        Matcher matcher = je3.m.matcher(input);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int tokenEnd;
        for (; pos < end; pos = dateCharacterOffset(tokenEnd, end, input, false)) {
            tokenEnd = dateCharacterOffset(pos + 1, end, input, true);
            matcher.region(pos, tokenEnd);
            // Each token is tried against the patterns in a fixed order: time, day of month,
            // month, then year. A pattern is tried only while its field is still unset, so the
            // first matching token sets a field. A second token of the same shape is then tried
            // against the remaining patterns instead.
            matched: {
                if (hour == -1 && matcher.usePattern(je3.m).matches()) {
                    hour = Integer.parseInt(matcher.group(1));
                    minute = Integer.parseInt(matcher.group(2));
                    second = Integer.parseInt(matcher.group(3));
                } else if (dayOfMonth == -1 && matcher.usePattern(je3.l).matches()) {
                    dayOfMonth = Integer.parseInt(matcher.group(1));
                } else {
                    if (month == -1) {
                        Pattern monthPattern = je3.k;
                        if (matcher.usePattern(monthPattern).matches()) {
                            String monthName = matcher.group(1).toLowerCase(Locale.US);
                            // The month number comes from where the lowercased name occurs in the
                            // month pattern's own source text, divided by 4, so the order of names
                            // in that pattern decides the value.
                            month = add.z0(monthPattern.pattern(), monthName, 0, false, 6) / 4;
                            break matched;
                        }
                    }
                    if (year == -1 && matcher.usePattern(je3.j).matches()) {
                        year = Integer.parseInt(matcher.group(1));
                    }
                }
            }
            // Steps past the delimiter at tokenEnd before searching for the next token start.
            tokenEnd++;
        }
        // Two-digit years are widened: 94 becomes 1994, and 05, parsed as 5, becomes 2005. A year
        // that was never found stays -1 and fails the 1601 check below, as does any three-digit
        // year.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        if (year < 1601) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Every unset or out-of-range field throws IllegalArgumentException with the same message,
        // which does not say which field failed. The day check allows 1 to 31 whatever the month;
        // the non-lenient calendar below rejects a day such as 31 in a 30-day month when the time
        // is computed.
        if (month == -1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (1 > dayOfMonth || dayOfMonth >= 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (hour < 0 || hour >= 24) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (minute < 0 || minute >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (second < 0 || second >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Fields are set through numeric Calendar constants: 1 YEAR, 2 MONTH (zero-based, hence
        // month - 1), 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE, 13 SECOND and 14 MILLISECOND.
        // MILLISECOND is zeroed, so the result has no sub-second part.
        Calendar calendar = new GregorianCalendar(aoe.f);
        calendar.setLenient(false);
        calendar.set(1, year);
        calendar.set(2, month - 1);
        calendar.set(5, dayOfMonth);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Parses an AAC AudioSpecificConfig from bitArray and returns the codec string, sample rate
     * and channel count. The bits are read in stream order: object type, sampling index, channel
     * configuration, then the extension fields for types 5 and 29. With forceReadToEnd, the rest
     * of the general audio config is consumed and checked as well. Without it, the method stops
     * after the extension fields and accepts any object type.
     */
    public static d parseAudioSpecificConfig(nc1 bitArray, boolean forceReadToEnd) throws ParserException {
        int audioObjectType = bitArray.i(5);
        // 31 is an escape: six more bits follow and 32 is added, so an escaped field of 10 gives
        // type 42.
        if (audioObjectType == 31) {
            audioObjectType = bitArray.i(6) + 32;
        }
        int sampleRate = parseSamplingIndex(bitArray);
        int channelConfiguration = bitArray.i(4);
        // The codec string is built from the object type read first. A header of type 5 therefore
        // keeps 5 in the string even after the inner type replaces audioObjectType below.
        String codecs = jub.h(audioObjectType, "mp4a.40.");
        // Types 5 and 29 carry an extension header. Its sampling index replaces sampleRate, and
        // the inner object type is read next with the same escape rule. Only an inner type of 22
        // reads a new channel configuration.
        if (audioObjectType == 5 || audioObjectType == 29) {
            sampleRate = parseSamplingIndex(bitArray);
            int extensionType = bitArray.i(5);
            audioObjectType = extensionType == 31 ? bitArray.i(6) + 32 : extensionType;
            if (audioObjectType == 22) {
                channelConfiguration = bitArray.i(4);
            }
        }
        if (forceReadToEnd) {
            // Only object types 1 to 4, 6, 7, 17 and 19 to 23 are accepted; any other type throws
            // before further bits are read.
            if (audioObjectType != 1 && audioObjectType != 2 && audioObjectType != 3 && audioObjectType != 4
                    && audioObjectType != 6 && audioObjectType != 7 && audioObjectType != 17) {
                switch (audioObjectType) {
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        throw ParserException.b("Unsupported audio object type: " + audioObjectType);
                }
            }
            // A set frameLengthFlag only leads to a call to f28.e0; parsing continues.
            if (bitArray.h()) {
                f28.e0("Unexpected frameLengthFlag = 1");
            }
            // When this flag is set, the next 14 bits are skipped.
            if (bitArray.h()) {
                bitArray.t(14);
            }
            boolean extensionFlag = bitArray.h();
            // Channel configuration 0 is rejected with UnsupportedOperationException, and only on
            // the forceReadToEnd path.
            if (channelConfiguration == 0) {
                throw new UnsupportedOperationException();
            }
            // Types 6 and 20 carry 3 more bits, which are skipped.
            if (audioObjectType == 6 || audioObjectType == 20) {
                bitArray.t(3);
            }
            // With the extension flag set, type 22 skips 16 bits, types 17, 19, 20 and 23 skip 3
            // bits, and then 1 more bit is skipped for every type. The reader must land exactly on
            // the epConfig field read below.
            if (extensionFlag) {
                if (audioObjectType == 22) {
                    bitArray.t(16);
                }
                if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                    bitArray.t(3);
                }
                bitArray.t(1);
            }
            // Types 17 and 19 to 23 end with a 2-bit epConfig. Values 2 and 3 throw; 0 and 1 are
            // accepted without further reads.
            switch (audioObjectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    {
                        int epConfig = bitArray.i(2);
                        if (epConfig == 2 || epConfig == 3) {
                            throw ParserException.b("Unsupported epConfig: " + epConfig);
                        }
                        break;
                    }
                default:
                    break;
            }
        }
        // channelCounts maps the channel configuration to a count. An entry of -1 throws a
        // ParserException that carries no message or cause.
        int channelCount = channelCounts[channelConfiguration];
        if (channelCount == -1) {
            throw ParserException.a(null, null);
        }
        return new d(codecs, sampleRate, channelCount);
    }

    /**
     * Turns each SelectorEpisode into one yo5 row, in response order, like toPollEpisodes but with
     * different fallbacks. The image falls back to episode.a.a. The date uses k whenever it is
     * non-null, zero included. The counts come from i and l through jy6.o0, with 0 for null. An
     * episode without thumbnails takes its media type from g by name, defaulting to AUDIO.
     */
    public static final ArrayList toClipsEpisodes(ClipsEligibleEpisodesResponse response) {
        Iterable episodes = (Iterable) response.a;
        int capacity = kw1.o0(episodes, 10);
        ArrayList list = new ArrayList<>(capacity);
        for (SelectorEpisode episode : (Iterable<SelectorEpisode>) episodes) {
            ThumbnailResponse thumbnails = episode.j;
            int hasThumbnails;
            // hasThumbnails is 1 only for a non-null, non-empty image list.
            if (thumbnails != null) {
                List images = thumbnails.a;
                if (images != null) {
                    boolean empty = ((Collection) images).isEmpty();
                    hasThumbnails = 1;
                    if (empty) {
                        hasThumbnails = 0;
                    }
                } else {
                    hasThumbnails = 0;
                }
            } else {
                hasThumbnails = 0;
            }
            Object matchedStatus = null;
            ThumbnailResponse thumbnailResponse = episode.j;
            String imageUrl;
            if (thumbnailResponse != null) {
                List images = thumbnailResponse.a;
                if (images != null) {
                    if (((Collection) images).isEmpty()) {
                        images = null;
                    }
                    // Widest-image selection works as in toPollEpisodes, and a chosen image with a
                    // null URL still falls back to episode.a.a.
                    if (images != null) {
                        // Picks the widest thumbnail.
                        Iterator iterator = ((Iterable) images).iterator();
                        Object largest;
                        if (!iterator.hasNext()) {
                            largest = null;
                        } else {
                            largest = iterator.next();
                            if (iterator.hasNext()) {
                                int largestWidth = ((ImageResponse) largest).b;
                                do {
                                    Object next = iterator.next();
                                    int nextWidth = ((ImageResponse) next).b;
                                    if (largestWidth < nextWidth) {
                                        largest = next;
                                        largestWidth = nextWidth;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        ImageResponse largestImage = (ImageResponse) largest;
                        if (largestImage != null) {
                            imageUrl = largestImage.a;
                            if (hasThumbnails == 0) {
                                imageUrl = null;
                            }
                            if (imageUrl == null) {
                                imageUrl = episode.a.a;
                            }
                        } else {
                            imageUrl = episode.a.a;
                        }
                    } else {
                        imageUrl = episode.a.a;
                    }
                } else {
                    imageUrl = episode.a.a;
                }
            } else {
                imageUrl = episode.a.a;
            }
            Double publishedAt = episode.k;
            Date date = publishedAt != null ? c83.P(publishedAt.doubleValue()) : c83.P(episode.b);
            Double rawCount = episode.i;
            // jy6.o0 turns the double counts into ints, and a null count becomes 0. The secondary
            // count is boxed into an Integer, which is therefore never null here.
            int count = rawCount != null ? jy6.o0(rawCount.doubleValue()) : 0;
            Double rawSecondaryCount = episode.l;
            Integer secondaryCount = rawSecondaryCount != null ? jy6.o0(rawSecondaryCount.doubleValue()) : 0;
            String durationText = c83.T(episode.c, false);
            wo5 mediaType;
            // Thumbnails force VIDEO. Otherwise g's name is matched against each wo5's a in wo5.f
            // order, and an unknown name gives AUDIO.
            if (hasThumbnails == 0) {
                String typeName = episode.g.name();
                Iterator types = wo5.f.iterator();
                Object match;
                do {
                    if (!types.hasNext()) {
                        match = null;
                        break;
                    }
                    match = types.next();
                } while (!((wo5) match).a.equals(typeName));
                wo5 matchedType = (wo5) match;
                mediaType = matchedType == null ? wo5.AUDIO : matchedType;
            } else {
                mediaType = wo5.VIDEO;
            }
            String statusName = episode.e.name();
            Iterator statuses = vo5.f.iterator();
            // Same name match as in toPollEpisodes. matchedStatus stays null when no vo5 matches,
            // which gives UNSPECIFIED.
            while (statuses.hasNext()) {
                Object candidate = statuses.next();
                if (((vo5) candidate).a.equals(statusName)) {
                    matchedStatus = candidate;
                    break;
                }
            }
            vo5 status = (vo5) matchedStatus;
            if (status == null) {
                status = vo5.UNSPECIFIED;
            }
            String id = episode.d;
            String title = episode.f;
            list.add(new yo5(id, title, imageUrl, date, count, secondaryCount, durationText, false, false, mediaType, status));
        }
        return list;
    }

    /**
     * Maps a result to an ie5. uy1 always gives qc5 with its payload, and vy1 gives ed5. wy1
     * depends on the action: null for va, jd5 for ua. Any other result or action subtype throws
     * NoWhenBranchMatchedException, so a new subtype needs its own branch here.
     */
    public static final ie5 resolveAction(wa action, xy1 result) {
        if (result instanceof uy1) {
            return new qc5(((uy1) result).a);
        }
        if (result instanceof wy1) {
            if (action instanceof va) {
                return null;
            }
            if (!(action instanceof ua)) {
                throw new NoWhenBranchMatchedException();
            }
            return new jd5(((wy1) result).a);
        }
        if (!(result instanceof vy1)) {
            throw new NoWhenBranchMatchedException();
        }
        return new ed5(((vy1) result).a);
    }

    /**
     * Wraps color in a v3d and pairs it with width; width is not range-checked.
     */
    public static final g11 borderStroke(float width, long color) {
        return new g11(width, new v3d(color));
    }

    /**
     * Draws a toggle for options by handing options and onClick to cz6.d. Each argument owns a
     * 3-bit slot in dirty. The raw values 2, 16 and 128 mean unchanged and 4, 32 and 256 mean
     * changed for slots 0, 1 and 2. OR-ing in 0x180 fixes slot 2 at value 3, so that slot never
     * blocks skipping.
     */
    public static final void ageRestrictedToggle(vd7 options, Function0 onClick, g99 modifier, s33 composer, int changed) {
        composer.startRestartGroup(698600906);
        int dirty = (composer.changed(options) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16) | 0x180;
        // The body is skipped only when bit 0 is clear, slots 0-2 all hold 2 (0x92 = 146 under
        // mask 0x93) and composer.getSkipping() returns true.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = g99.a;
            // Flags for cz6.d: options' bits stay in slot 0 (dirty & 0xe), onClick's bits move
            // from slot 1 to slot 2 (shift left 3, mask 0x380), and 0xc00 fills slot 3.
            cz6.d(options, onClick, composer, dirty << 3 & 0x380 | dirty & 0xe | 0xc00);
        }
        // endRestartGroup returns null when the group read no state. Otherwise the scope keeps the
        // arguments so Compose can run the function again with them.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new z(options, onClick, modifier, changed));
        }
    }

    /**
     * Passes a value derived from options to es2.u together with a remembered effect built around
     * listener. A slot the caller left at 0 is filled by asking the composer. For options, bit 3
     * of changed chooses an identity check (changedInstance) over an equality check (changed).
     */
    public static final void explicitContentToggle(vd7 options, ed8 listener, int flags, s33 composer, int changed) {
        composer.startRestartGroup(-1657786756);
        int dirty;
        // When bits 1 and 2 of changed are not both clear, the caller already knows whether
        // options changed, so the composer is not asked.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyWithListener = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(listener) ? 32 : 16) : dirty) | 0x180;
        if ((dirtyWithListener & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // iw1.H0(options) supplies the key passed to es2.u, so the effect call sees that
            // derived value rather than options itself.
            Object first = iw1.H0(options);
            composer.startReplaceGroup(-1633490746);
            // The cached effect is rebuilt when composer.changedInstance(listener) is true or L() returned
            // Composer.Empty.
            boolean invalid = (dirtyWithListener & 0x380) == 256 | composer.changedInstance(listener);
            Object cached = composer.rememberedValue();
            if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new mj0(listener, null);
                composer.updateRememberedValue(cached);
            }
            Function2 effect = (Function2) cached;
            composer.endReplaceGroup();
            es2.u(first, composer, effect);
            // flags becomes 2 only after the body runs. The scope therefore receives 2 then, and
            // the caller's value when the body is skipped.
            flags = 2;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new oi(options, listener, flags, changed, 1));
        }
    }

    /**
     * Lays out a reply action for one comment through jef.f. enabled is the negation of comment.a,
     * and canManage checks whether comment.o contains MANAGE; both go into the content lambda. The
     * onClick lambda is remembered per comment, and the callback fy.u is stored once and reused.
     */
    public static final void commentRepliesAction(tr2 comment, ed8 listener, j99 modifier, Function1 onEvent, s33 composer, int changed) {
        composer.startRestartGroup(554067421);
        int dirty = changed | (composer.changedInstance(comment) ? 4 : 2) | (composer.changedInstance(listener) ? 32 : 16) | (composer.changedInstance(modifier) ? 256 : 128)
                | (composer.changedInstance(onEvent) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean enabled = !comment.a;
            dm7 manage = dm7.MANAGE;
            boolean canManage = comment.o.contains(manage);
            composer.startReplaceGroup(5004770);
            boolean commentChanged = composer.changedInstance(comment);
            Object cached = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (commentChanged || cached == empty) {
                cached = new x8(27, comment);
                composer.updateRememberedValue(cached);
            }
            Function0 onClick = (Function0) cached;
            // jub.f with key 1849434622 yields the slot's remembered value. Composer.Empty there
            // means first composition, so fy.u is stored once and reused unchanged after that.
            Object cachedCallback = jub.f(1849434622, composer, false);
            if (cachedCallback == empty) {
                cachedCallback = fy.u;
                composer.updateRememberedValue(cachedCallback);
            }
            Function2 callback = (Function2) cachedCallback;
            composer.endReplaceGroup();
            au2 content = yv8.J(-981635655, new h92(enabled, canManage, onEvent), composer);
            // Flags for jef.f. Shifting left 9 moves modifier from slot 2 to slot 5 (0x70000) and
            // onEvent from slot 3 to slot 6 (0x380000), their positions among jef.f's arguments.
            // comment and listener keep slots 0 and 1, and 0x6c00 gives slots 3 and 4, the
            // callback and the content lambda, value 3.
            int shifted = dirty << 9;
            jef.f(comment, listener, onClick, callback, content, modifier, onEvent, composer,
                    dirty & 0xe | 0x6c00 | dirty & 0x70 | 0x70000 & shifted | shifted & 0x380000);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ea(comment, listener, modifier, onEvent, changed, 16));
        }
    }

    /**
     * Draws a text field with animated colours through qs0.b. The Boolean that vff.z reads from
     * the interaction source chooses between two colour pairs of colors for text, background and
     * border, each animated by kyc.a under its own label. mode, keyboardOptions and scrollState
     * take defaults when bit 0 of changed is clear or the composer reports invalid defaults. A
     * null interactionSource is replaced by a remembered one.
     */
    public static final void statusSettingsRow(lwd state, j99 modifier, jm4 mode, String label, au2 leadingIcon, au2 trailingIcon,
            iyd textStyle, u28 keyboardOptions, ptd lineLimits, he9 interactionSource, vaf outputTransformation,
            p4c scrollState, n1a contentPadding, rt4 colors, s33 composer, int changed) {
        he9 resolvedInteractionSource = interactionSource;
        composer.startRestartGroup(987991573);
        // Two dirty words are needed because the 14 arguments do not fit in one int's ten slots.
        // Constant bits such as 0x80 and 0x6d80000 fill the slots of arguments that are not
        // compared.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(modifier) ? 32 : 16) | 0x80
                | (composer.changed(label) ? 2048 : 1024) | (composer.changedInstance(trailingIcon) ? 131072 : 65536)
                | 0x6d80000 | (composer.changedInstance(textStyle) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(lineLimits) ? 256 : 128) | 0xc32 | (composer.changedInstance(interactionSource) ? 16384 : 8192)
                | (composer.changedInstance(outputTransformation) ? 131072 : 65536) | 0x80000
                | (composer.changedInstance(contentPadding) ? 8388608 : 4194304) | (composer.changed(colors) ? 67108864 : 33554432);
        jm4 resolvedMode;
        u28 resolvedKeyboardOptions;
        p4c resolvedScrollState;
        // Skipping needs every slot of both words to hold 2 and composer.getSkipping() to return true.
        if ((0x12492493 & dirty) == 306783378 && (0x2492493 & dirty1) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedMode = mode;
            resolvedKeyboardOptions = keyboardOptions;
            resolvedScrollState = scrollState;
        } else {
            composer.startDefaults();
            jm4 defaultMode = jm4.a;
            int maskedDirty;
            int maskedDirty1;
            // With bit 0 of changed set and composer.getDefaultsInvalid() false, the passed mode, keyboardOptions
            // and scrollState are kept. Otherwise they get their defaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches apply the same masks, which clear slot bits so they are not
                // forwarded to qs0.b in the flags below.
                maskedDirty1 = dirty1 & ~0x38000e;
                resolvedKeyboardOptions = keyboardOptions;
                resolvedScrollState = scrollState;
                maskedDirty = dirty & ~0x380;
                resolvedMode = mode;
            } else {
                maskedDirty = dirty & ~0x380;
                resolvedKeyboardOptions = u28.g;
                resolvedScrollState = h47.b0(composer);
                maskedDirty1 = dirty1 & ~0x38000e;
                resolvedMode = defaultMode;
            }
            composer.endDefaults();
            composer.startReplaceGroup(272168305);
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (interactionSource == null) {
                composer.startReplaceGroup(1849434622);
                Object cached = composer.rememberedValue();
                // With no caller-supplied source, the remembered slot either holds an earlier
                // instance or is empty; when empty, no0.n(composer) supplies one.
                resolvedInteractionSource = (he9) (cached == empty ? no0.n(composer) : cached);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            w9d pressed = vff.z(resolvedInteractionSource, composer, 0);
            w9d textColor = kyc.a(((Boolean) pressed.getValue()).booleanValue() ? colors.a : colors.b, null, "textColor", composer, 384, 10);
            w9d backgroundColor = kyc.a(((Boolean) pressed.getValue()).booleanValue() ? colors.e : colors.f, null, "backgroundColor", composer, 384,
                    10);
            w9d borderColor = kyc.a(((Boolean) pressed.getValue()).booleanValue() ? colors.g : colors.h, null, "borderColor", composer, 384, 10);
            composer.startReplaceGroup(1849434622);
            Object cachedState = composer.rememberedValue();
            if (cachedState == empty) {
                // layoutState is created once for this call site. It is shared by the decorator
                // and by the onTextLayout callback remembered below.
                cachedState = new k6a(0);
                composer.updateRememberedValue(cachedState);
            }
            k6a layoutState = (k6a) cachedState;
            composer.endReplaceGroup();
            tt4 decorator = new tt4(0);
            decorator.a_2 = contentPadding;
            decorator.b = backgroundColor;
            decorator.c = borderColor;
            decorator.e = textStyle;
            decorator.d = textColor;
            decorator.f = leadingIcon;
            decorator.h = layoutState;
            decorator.g = trailingIcon;
            decorator.i = label;
            decorator.j = state;
            decorator.k = colors;
            decorator.l = lineLimits;
            composer.startReplaceGroup(5004770);
            boolean modeChanged = composer.changedInstance(resolvedMode);
            Object cachedSemantics = composer.rememberedValue();
            // The semantics lambda is rebuilt only when the resolved mode instance changes.
            if (modeChanged || cachedSemantics == empty) {
                cachedSemantics = new r62(17, resolvedMode);
                composer.updateRememberedValue(cachedSemantics);
            }
            Function1 semantics = (Function1) cachedSemantics;
            composer.endReplaceGroup();
            j99 fieldModifier = qac.b(modifier, false, semantics);
            // Passed as qs0.b's third argument; it is true only when the resolved mode equals
            // jm4.a, which includes the defaulted case.
            boolean isDefaultMode = Intrinsics.areEqual(resolvedMode, defaultMode);
            iyd coloredStyle = iyd.a(textStyle, ((qw1) textColor.getValue()).a, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
            composer.startReplaceGroup(-1633490746);
            boolean layoutStateChanged = composer.changedInstance(layoutState);
            Object cachedLayout = composer.rememberedValue();
            if (layoutStateChanged || cachedLayout == empty) {
                cachedLayout = new m(27, layoutState);
                composer.updateRememberedValue(cachedLayout);
            }
            Function2 onTextLayout = (Function2) cachedLayout;
            composer.endReplaceGroup();
            qs0.b(state, fieldModifier, isDefaultMode, coloredStyle, resolvedKeyboardOptions, lineLimits, onTextLayout,
                    resolvedInteractionSource, new v3d(pm4.a(composer).b.c), outputTransformation, decorator,
                    resolvedScrollState, composer, maskedDirty & 0xe | 0xc06c00 | maskedDirty1 << 18 & 0xe000000,
                    maskedDirty1 >> 9 & 0x380);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope stores the resolved mode, keyboard options and scroll state, but the
            // caller's interactionSource. A null source therefore stays null and is looked up from
            // the remembered slot again on recomposition.
            scope.updateScope(new st4(state, modifier, resolvedMode, label, leadingIcon, trailingIcon, textStyle,
                    resolvedKeyboardOptions, lineLimits, interactionSource, outputTransformation, resolvedScrollState,
                    contentPadding, colors, changed));
        }
    }

    /**
     * Shows the comments sheet in one of three forms chosen from state.b: the qe5.a object gives a
     * ck8, me5.a gives bt5.t(), and a pe5 is wrapped in bk8. Any other content type throws
     * NoWhenBranchMatchedException. Dismissal reaches onEvent through a remembered o25 of kind 11.
     * The body lambda receives state, navigation, listener, modifier and onEvent.
     */
    public static final void episodeCommentsScreen(ve5 state, j99 modifier, ng3 navigation, ed8 listener, Function1 onEvent, s33 composer, int changed) {
        composer.startRestartGroup(-73146531);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(modifier) ? 32 : 16) | (composer.changedInstance(navigation) ? 256 : 128)
                | (composer.changedInstance(listener) ? 2048 : 1024) | (composer.changedInstance(onEvent) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            g99 baseModifier = g99.a;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The fill modifier is built from g99.a; the caller's modifier reaches the body only
            // through the q8 lambda.
            j99 fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(baseModifier, 1.0F);
            qe5 loading = qe5.a;
            re5 content = state.b;
            dk8 sheetValue;
            if (Intrinsics.areEqual(content, loading)) {
                sheetValue = new ck8();
            } else if (Intrinsics.areEqual(content, me5.a)) {
                sheetValue = bt5.t();
            } else {
                if (!(content instanceof pe5)) {
                    throw new NoWhenBranchMatchedException();
                }
                sheetValue = new bk8(content);
            }
            composer.startReplaceGroup(5004770);
            // Raw 16384 in slot 4 means onEvent changed, so the dismiss lambda is rebuilt with the
            // new function.
            int onEventChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (onEventChanged != 0 || cached == empty) {
                cached = new o25(onEvent, 11);
                composer.updateRememberedValue(cached);
            }
            Function0 onDismiss = (Function0) cached;
            composer.endReplaceGroup();
            qy6.e(sheetValue, fillModifier, 0L, onDismiss, kx2.a, yv8.J(1363286082, new di(onEvent, 16), composer),
                    yv8.J(1877275464, new q8(state, navigation, listener, modifier, onEvent, 4), composer), composer, 1794048, 4);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new el(state, modifier, navigation, listener, onEvent, changed, 9));
        }
    }

    /**
     * Bundles the selected ordering, the loading flag and content into a d25 that is
     * AnimatedContent's target, so a change to any of the three runs the transition. After the
     * animated box, an effect keyed by ne5's e value (null for other content) is started with
     * listener.
     */
    public static final void episodeCommentsFilterContent(ve5 state, Function1 onEvent, pe5 content, ed8 listener, j99 modifier, s33 composer, int changed) {
        composer.startRestartGroup(-1171825210);
        int dirty;
        // A slot the caller left at 0 is filled by asking the composer, and a slot the caller
        // already set is used as is. Bit 3, and bit 9 for content, chooses changedInstance over
        // changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(listener) ? 2048 : 1024;
        }
        // The body runs unless all five slots hold 2 and composer.getSkipping() is true. modifier's slot is
        // computed only when the caller left it empty.
        if ((((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(modifier) ? 16384 : 8192) : dirty) & 0x2493) != 9362 || !composer.getSkipping()) {
            // The selected ordering is the a of the first filter whose b is true and whose a is an
            // od6. When no filter matches, selectedOrder is null.
            Iterator filters = state.j.iterator();
            Object match;
            th2 filter;
            do {
                if (!filters.hasNext()) {
                    match = null;
                    break;
                }
                match = filters.next();
                filter = (th2) match;
            } while (!(filter.b && filter.a instanceof od6));
            th2 selectedFilter = (th2) match;
            qd6 selectedOrder = selectedFilter != null ? selectedFilter.a : null;
            // Loading means state.i equals 5; every other value counts as not loading.
            boolean isLoading = state.i == 5;
            d25 targetState = new d25(selectedOrder, content, isLoading);
            kw8 measurePolicy = s21.d(gv6.c, false);
            // The 64-bit compound key is folded to 32 bits by XOR of its halves; for example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            long key = composer.getCompoundKeyHash();
            int compositeKeyHash = (int) (key >>> 32 ^ key);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            j99 materialized = ns3.Y(composer, modifier);
            i33.c0.getClass();
            xo7 constructor = h33.b;
            // Emits a layout node: startReusableNode, then createNode while inserting or useNode
            // when reusing, then the setters, and endNode after the children. These calls must
            // stay paired and in this order, or the composer's slot table falls out of step.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            zx6.S(measurePolicy, composer, h33.f);
            zx6.S(localMap, composer, h33.e);
            g23 setCompositeKeyHash = h33.g;
            // The key hash is written when composer.getInserting() is true or when it differs from the stored
            // value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeBridge.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            zx6.S(materialized, composer, h33.d);
            composer.startReplaceGroup(1849434622);
            Object cached = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = fx4.p_3;
                composer.updateRememberedValue(cached);
            }
            // The transition spec fx4.p_3 is stored once and reused for the call site's lifetime.
            Function1 transitionSpec = (Function1) cached;
            composer.endReplaceGroup();
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(targetState, null, null, null, "Episode Comments Filter Change", transitionSpec,
                    yv8.J(-80739351, new db5(state, onEvent, listener, 0), composer), composer, 1794048, 14);
            composer.endNode();
            Integer scrollIndex;
            if (content instanceof ne5) {
                scrollIndex = ((ne5) content).e;
            } else {
                scrollIndex = null;
            }
            composer.startReplaceGroup(-1633490746);
            // The effect is rebuilt when the scroll index or the listener instance changes, and
            // es2.u also receives scrollIndex as its key.
            boolean invalid = composer.changed(scrollIndex) | composer.changedInstance(listener);
            Object cachedEffect = composer.rememberedValue();
            if (invalid || cachedEffect == empty) {
                cachedEffect = new eb5(scrollIndex, listener, null);
                composer.updateRememberedValue(cachedEffect);
            }
            Function2 effect = (Function2) cachedEffect;
            composer.endReplaceGroup();
            es2.u(scrollIndex, composer, effect);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ez(state, onEvent, content, listener, modifier, changed));
        }
    }

    /**
     * Registers an n1 callback built from source, onEvent and onDispose with es2.i for source.
     * Skipping needs bit 0 of dirty clear and all three slots unchanged.
     */
    public static final void disposableListener(af8 source, Function1 onEvent, Function0 onDispose, s33 composer, int changed) {
        composer.startRestartGroup(-1868327245);
        int dirty = (composer.changedInstance(source) ? 4 : 2) | changed | (composer.changedInstance(onEvent) ? 32 : 16) | (composer.changedInstance(onDispose) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The cached value is rebuilt when onEvent's slot holds 32, composer.changedInstance(source) is true
            // or onDispose's slot holds 256, so es2.i receives a callback with the new values.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(source) | (dirty & 0x380) == 256;
            Object cached = composer.rememberedValue();
            if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new n1(source, onEvent, onDispose, 1);
                composer.updateRememberedValue(cached);
            }
            es2.i(source, (Function1) cached, composer);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new z(source, onEvent, onDispose, changed, 1));
        }
    }

    /**
     * Draws a button through bl9.g with a qm4 built from actionLabel and onClick. Only onClick is
     * compared: 0x92496 marks slots 0 to 6 as unchanged, so skipping depends on onClick and on the
     * caller's bits in changed. When defaults apply, every optional argument is replaced, color
     * included, which then takes the palette's a value.
     */
    public static final void spotifyButton(g99 modifier, jm4 mode, sb3 text, long color, r4 style, bn4 buttonColors,
            String actionLabel, Function0 onClick, s33 composer, int changed) {
        composer.startRestartGroup(135408645);
        g99 resolvedModifier;
        jm4 resolvedMode;
        sb3 resolvedText;
        r4 resolvedStyle;
        bn4 resolvedColors;
        String resolvedActionLabel;
        if (((changed | 0x92496 | (composer.changedInstance(onClick) ? 8388608 : 4194304)) & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedMode = mode;
            resolvedText = text;
            resolvedStyle = style;
            resolvedColors = buttonColors;
            resolvedActionLabel = actionLabel;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedMode = mode;
                resolvedText = text;
                resolvedStyle = style;
                resolvedColors = buttonColors;
                resolvedActionLabel = actionLabel;
            } else {
                // The defaults are applied together: text and action label from two string
                // resources, colours from bn3.w, the text colour from the theme palette's a, the
                // style from gn4.c, and modifier and mode from g99.a and jm4.a.
                resolvedModifier = g99.a;
                resolvedMode = jm4.a;
                resolvedText = new sb3(ox6.D(R.string.spotify_button, composer));
                qt4 palette = pm4.a(composer).b;
                gn4 defaultStyle = gn4.c;
                resolvedColors = bn3.w(composer);
                resolvedActionLabel = ox6.D(R.string.spotify_button_action_label, composer);
                color = palette.a;
                resolvedStyle = defaultStyle;
            }
            composer.endDefaults();
            bl9.g(new qm4(resolvedActionLabel, onClick), resolvedStyle, resolvedModifier, resolvedMode, resolvedColors, null, null,
                    yv8.J(324054157, new n12(resolvedText, color), composer), composer, 100663680, 200);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope keeps the resolved values. After defaults were applied, the next run
            // receives those defaults as its arguments, and color carries the value chosen here.
            scope.updateScope(new zr2(resolvedModifier, resolvedMode, resolvedText, color, resolvedStyle, resolvedColors,
                    resolvedActionLabel, onClick, changed));
        }
    }

    /**
     * Draws one comment row through ede.e, with a click action whose label comes from a string
     * resource. Two lambdas are remembered under the same three keys: comment, index and onEvent.
     * onAction, a uw0, goes into the row content; the tap handler, an a22, goes into the click
     * action.
     */
    public static final void episodeCommentItem(ic5 comment, int index, j99 modifier, n1a contentPadding, Function1 onEvent, s33 composer, int changed) {
        composer.startRestartGroup(1737790727);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(comment) : composer.changedInstance(comment)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(contentPadding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1746271574);
            int commentBits = dirty & 0xe;
            // comment counts as changed when its slot holds 4, or when bit 8 is set and
            // composer.changedInstance(comment) is true.
            int commentChanged = commentBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(comment)) ? 0 : 1;
            int indexBits = dirty & 0x70;
            int onEventBits = dirty & 0xe000;
            // onAction is rebuilt when comment, index (raw 32 in slot 1) or onEvent (raw 16384 in
            // slot 4) changed.
            int invalid = commentChanged | (indexBits == 32 ? 1 : 0) | (onEventBits == 16384 ? 1 : 0);
            Object cached = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid != 0 || cached == empty) {
                cached = new uw0(comment, index, onEvent, 2);
                composer.updateRememberedValue(cached);
            }
            Function1 onAction = (Function1) cached;
            composer.endReplaceGroup();
            String tapLabel = ox6.D(R.string.episode_comments_tap_action_label, composer);
            composer.startReplaceGroup(-1746271574);
            int onEventChanged = onEventBits == 16384 ? 1 : 0;
            int tapInvalid = (commentBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(comment)) ? 0 : 1) | onEventChanged
                    | (indexBits == 32 ? 1 : 0);
            Object cachedTap = composer.rememberedValue();
            if (tapInvalid != 0 || cachedTap == empty) {
                cachedTap = new a22(index, 1, onEvent, comment);
                composer.updateRememberedValue(cachedTap);
            }
            qm4 clickAction = zz.s(composer, false, tapLabel, (Function0) cachedTap);
            au2 itemContent = yv8.J(-987307985, new i62(29, comment, onAction), composer);
            // Shifting right 3 moves modifier from slot 2 to slot 1 (0x70) and contentPadding from
            // slot 3 to slot 2 (0x380), their positions among ede.e's arguments. 0xc00 gives slot
            // 3, the content lambda, value 3, and the click action's slot 0 stays 0.
            int shifted = dirty >> 3;
            ede.e(clickAction, modifier, contentPadding, itemContent, composer, shifted & 0x70 | 0xc00 | shifted & 0x380);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ta(comment, index, modifier, contentPadding, onEvent, changed));
        }
    }

    /**
     * Draws a reply in a full-width column that animates size changes. The column holds an
     * optional reply button, the reply text through ns3.k, and a divider from zv6.e. The button
     * appears only when showReplyButton is true and reply.e is false. Its click lambda is built
     * from onEvent and reply and remembered per reply and onEvent.
     */
    public static final void commentThreadItem(f92 reply, int index, boolean showReplyButton, boolean replyEnabled, j99 modifier,
            Function1 onEvent, s33 composer, int changed) {
        composer.startRestartGroup(506317596);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(reply) : composer.changedInstance(reply)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showReplyButton) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(replyEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            g99 baseModifier = g99.a;
            j99 columnModifier = ComposeBridge.animateContentSize(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F));
            nx1 measurePolicy = mx1.a(j70.c, gv6.o, composer, 0);
            long key = composer.getCompoundKeyHash();
            int compositeKeyHash = (int) (key ^ key >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            j99 materialized = ns3.Y(composer, columnModifier);
            i33.c0.getClass();
            xo7 constructor = h33.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            zx6.S(measurePolicy, composer, h33.f);
            zx6.S(localMap, composer, h33.e);
            g23 setCompositeKeyHash = h33.g;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeBridge.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            zx6.S(materialized, composer, h33.d);
            composer.startReplaceGroup(573776257);
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (showReplyButton && !reply.e) {
                j99 buttonModifier = app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F),
                        pm4.b(composer).a.e);
                composer.startReplaceGroup(-1633490746);
                int onEventChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
                int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(reply)) ? 0 : 1) | onEventChanged;
                Object cached = composer.rememberedValue();
                if (invalid != 0 || cached == empty) {
                    cached = new k(27, onEvent, reply);
                    composer.updateRememberedValue(cached);
                }
                Function0 onClick = (Function0) cached;
                composer.endReplaceGroup();
                // dirty >> 3 & 0x380 moves replyEnabled's bits from slot 3 to slot 2 for yv8.i.
                yv8.i(dirty >> 3 & 0x380, 2, composer, onClick, buttonModifier, replyEnabled);
            }
            composer.endReplaceGroup();
            String title = reply.b;
            composer.startReplaceGroup(1849434622);
            Object cachedSemantics = composer.rememberedValue();
            if (cachedSemantics == empty) {
                cachedSemantics = qr1.x;
                composer.updateRememberedValue(cachedSemantics);
            }
            AppendedSemanticsElement semantics = d59.b(composer, false, true, (Function1) cachedSemantics);
            ks4 startSpacing = pm4.b(composer).a;
            ks4 bottomSpacing = pm4.b(composer).a;
            ks4 topSpacing = pm4.b(composer).a;
            n1a padding = app.core.ComposeBridge.paddingValues(startSpacing.e, topSpacing.c, 0.0F, bottomSpacing.c, 4);
            // Shifting left 9 moves index from slot 1 to slot 4 (0xe000) and onEvent from slot 5
            // to slot 8 (0xe000000), their positions in ns3.k. 0xc00000 gives slot 7, the literal
            // true, value 3.
            int shifted = dirty << 9;
            ns3.k(title, reply.d, reply.a, reply.c, index, semantics, padding, true, onEvent, composer,
                    0xe000 & shifted | 0xc00000 | shifted & 0xe000000);
            zv6.e(app.core.ComposeBridge.paddingValues(pm4.b(composer).a.f, 0.0F, 2), null, pm4.a(composer).d.b, composer, 0, 2);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new g92(reply, index, showReplyButton, replyEnabled, modifier, onEvent, changed));
        }
    }

    /**
     * Opens a sheet state from d77.d0 and shows the comments in j47.m. Dismissal calls onEvent
     * through an o25 of kind 8, rebuilt only when onEvent's slot says it changed. The content
     * lambda receives every other argument, including visible and enabled.
     */
    public static final void commentsSheet(vd7 comments, boolean enabled, boolean visible, ed8 listener, j99 modifier, Function1 onEvent,
            s33 composer, int changed) {
        composer.startRestartGroup(209343865);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(comments) : composer.changedInstance(comments)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(visible) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(listener) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            lbb sheetState = d77.d0(composer);
            composer.startReplaceGroup(5004770);
            int onEventChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (onEventChanged != 0 || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new o25(onEvent, 8);
                composer.updateRememberedValue(cached);
            }
            Function0 onDismiss = (Function0) cached;
            composer.endReplaceGroup();
            j47.m(sheetState, onDismiss, null, yv8.J(502992473, new bb5(visible, enabled, onEvent, modifier, listener, comments), composer),
                    composer, 3080, 4);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xz1(comments, enabled, visible, listener, modifier, onEvent, changed));
        }
    }

    /**
     * Lays out the comments screen as a box filling modifier around a column. The column holds the
     * filter row, a divider and the filter content, weighted to take the remaining height. For a
     * ua action whose e is false, yv8.c is added to the column as well. After the column, the box
     * gets another yv8.c when the action from content.a() is non-null and its a() is true.
     */
    public static final void episodeCommentsContent(ve5 state, pe5 content, ng3 navigation, ed8 listener, j99 modifier, Function1 onEvent,
            s33 composer, int changed) {
        composer.startRestartGroup(-46959928);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(navigation) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(listener) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            g99 baseModifier = g99.a;
            wa action = content.a();
            j99 boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
            kw8 boxPolicy = s21.d(gv6.c, false);
            long key = composer.getCompoundKeyHash();
            int compositeKeyHash = (int) (key ^ key >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            j99 materialized = ns3.Y(composer, boxModifier);
            i33.c0.getClass();
            xo7 constructor = h33.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            g23 setMeasurePolicy = h33.f;
            zx6.S(boxPolicy, composer, setMeasurePolicy);
            g23 setLocalMap = h33.e;
            zx6.S(localMap, composer, setLocalMap);
            g23 setCompositeKeyHash = h33.g;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeBridge.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            g23 setModifier = h33.d;
            zx6.S(materialized, composer, setModifier);
            j99 columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(baseModifier, 1.0F);
            nx1 columnPolicy = mx1.a(j70.c, gv6.o, composer, 0);
            long columnKey = composer.getCompoundKeyHash();
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            j99 columnMaterialized = ns3.Y(composer, columnModifier);
            composer.startReusableNode();
            // The inner column reuses constructor and the setters read for the box, so both nodes
            // are emitted the same way.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            zx6.S(columnPolicy, composer, setMeasurePolicy);
            zx6.S(columnLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeBridge.applyKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            zx6.S(columnMaterialized, composer, setModifier);
            vd7 filters = state.j;
            ks4 horizontalSpacing = pm4.b(composer).a;
            ks4 verticalSpacing = pm4.b(composer).a;
            float horizontal = horizontalSpacing.f;
            float vertical = verticalSpacing.e;
            n1a padding = new n1a(horizontal, vertical, horizontal, vertical);
            // state.n picks the sort button. 1 is folded into 0, and 0 shows no button. 2 passes
            // true to ou8, and any other value passes false.
            int sortState = state.n;
            if (sortState == 1) {
                sortState = 0;
            }
            composer.startReplaceGroup(-1350655663);
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            ou8 sortButton;
            if (sortState == 0) {
                sortButton = null;
            } else {
                boolean ascending = sortState == 2;
                composer.startReplaceGroup(5004770);
                int onEventChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object cached = composer.rememberedValue();
                if (onEventChanged != 0 || cached == empty) {
                    cached = new o25(onEvent, 10);
                    composer.updateRememberedValue(cached);
                }
                Function0 onSortClick = (Function0) cached;
                composer.endReplaceGroup();
                sortButton = new ou8(onSortClick, ascending);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            // The filter callback is built from navigation, onEvent and listener and is rebuilt
            // when any of them changes.
            boolean dependenciesChanged = composer.changedInstance(navigation) | composer.changedInstance(listener);
            int onEventBits = dirty & 0x70000;
            boolean invalid = dependenciesChanged | onEventBits == 131072;
            Object cachedFilter = composer.rememberedValue();
            if (invalid || cachedFilter == empty) {
                cachedFilter = new bp2(navigation, onEvent, listener, 1);
                composer.updateRememberedValue(cachedFilter);
            }
            Function1 onFilterSelected = (Function1) cachedFilter;
            composer.endReplaceGroup();
            l9.p(filters, null, null, null, padding, sortButton, onFilterSelected, composer, 8, 14);
            j99 dividerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F);
            b17.e(app.core.ComposeBridge.padding(app.core.ComposeBridge.paddingSymmetric(pm4.b(composer).a.f, 0.0F, 2,
                    dividerModifier), 0.0F, 0.0F, 0.0F, pm4.b(composer).a.d, 7), composer, 0);
            // The weight check guards LayoutWeightElement against non-positive weights; with the
            // literal 1.0 it always passes.
            if (!(1.0F > 0.0)) {
                ch7.a("invalid weight; must be greater than zero");
            }
            // Flags for the filter content: state stays in slot 0, onEvent moves from slot 5 to
            // slot 1 (>> 12, mask 0x70), content moves from slot 1 to slot 2 (<< 3, mask 0x380),
            // and listener stays in slot 3 (0x1c00). The weight modifier's slot gets no bits, so
            // the callee asks the composer for it.
            episodeCommentsFilterContent(state, onEvent, content, listener, new LayoutWeightElement(1.0F, true), composer,
                    dirty & 0xe | dirty >> 12 & 0x70 | dirty << 3 & 0x380 | dirty & 0x1c00);
            composer.startReplaceGroup(-1350626514);
            if (action instanceof ua && !((ua) action).e) {
                composer.startReplaceGroup(5004770);
                int onEventChanged = onEventBits == 131072 ? 1 : 0;
                Object cachedAction = composer.rememberedValue();
                if (onEventChanged != 0 || cachedAction == empty) {
                    cachedAction = new lc(onEvent, 8);
                    composer.updateRememberedValue(cachedAction);
                }
                Function2 onActionEvent = (Function2) cachedAction;
                composer.endReplaceGroup();
                yv8.c(action, null, null, onActionEvent, composer, 0, 6);
            }
            composer.endReplaceGroup();
            // Closes the column; the overlay below belongs to the outer box, which the second
            // endNode closes.
            composer.endNode();
            composer.startReplaceGroup(1716993156);
            if (action != null && action.a()) {
                composer.startReplaceGroup(5004770);
                int onEventChanged = onEventBits == 131072 ? 1 : 0;
                Object cachedAction = composer.rememberedValue();
                if (onEventChanged != 0 || cachedAction == empty) {
                    cachedAction = new lc(onEvent, 9);
                    composer.updateRememberedValue(cachedAction);
                }
                Function2 onActionEvent = (Function2) cachedAction;
                composer.endReplaceGroup();
                yv8.c(action, null, null, onActionEvent, composer, 0, 6);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new b6(state, content, navigation, listener, modifier, onEvent, changed, 6));
        }
    }

    /**
     * One of two callbacks that subclasses must implement. No method of this class calls either,
     * so when they run is decided by the code that holds the subclass.
     */
    public abstract void onError(Throwable throwable);

    /**
     * Receives a TaskDispatcher as the success value, the counterpart of onError.
     */
    public abstract void onResult(TaskDispatcher result);
}
