/*
 * Comparator holding many orderings in one class, chosen by the mode field. Each mode casts both
 * arguments to a single type and orders by its fields, so both must be of that type. Modes 0 to 4
 * are exposed as shared constants. Any mode number with no case of its own, such as 29, orders
 * Android Messages by their when time. Modes built on Kotlin's compareValues place null before any
 * value.
 */
package app.core;

import kotlin.comparisons.ComparisonsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braze.models.cards.Card;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

public final class KeyComparator implements Comparator {
    public static final KeyComparator DETAIL_COMPARATOR;
    public static final KeyComparator ID_COMPARATOR;
    public static final KeyComparator INDEX_COMPARATOR;
    public static final KeyComparator NAMES_COMPARATOR;
    public static final KeyComparator NAMES_REVERSE_COMPARATOR;
    public final int mode;

    static {
        NAMES_COMPARATOR = new KeyComparator(0);
        NAMES_REVERSE_COMPARATOR = new KeyComparator(1);
        DETAIL_COMPARATOR = new KeyComparator(2);
        INDEX_COMPARATOR = new KeyComparator(3);
        ID_COMPARATOR = new KeyComparator(4);
    }

    public KeyComparator(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        // -1 is the "less than" answer in modes 8, 12 and 15; mode 15 also reuses the variable for
        // position and offset differences.
        int result = -1;
        switch(this.mode) {
            case 0: {
                RankedEntry left = (RankedEntry)lhs;
                RankedEntry right = (RankedEntry)rhs;
                // Higher score sorts first because right is compared to left; ties go to label,
                // then detail, both ascending.
                int order = Integer.compare(right.score, left.score);
                if(order != 0) {
                    return order;
                }

                order = left.label.compareTo(right.label);
                return order == 0 ? left.detail.compareTo(right.detail) : order;
            }
            case 1: {
                RankedEntry left = (RankedEntry)lhs;
                RankedEntry right = (RankedEntry)rhs;
                // Mirror of mode 0 keyed on count: count, label and detail are all descending.
                int order = Integer.compare(right.count, left.count);
                if(order != 0) {
                    return order;
                }

                order = right.label.compareTo(left.label);
                return order == 0 ? right.detail.compareTo(left.detail) : order;
            }
            case 2: {
                // Orders pairs by the top of the Rect2 in their first element, then by its bottom,
                // both ascending.
                int order = Float.compare((((Rect2)((Pair)lhs).getFirst())).top, (((Rect2)((Pair)rhs).getFirst())).top);
                if(order == 0) {
                    return Float.compare((((Rect2)((Pair)lhs).getFirst())).bottom, (((Rect2)((Pair)rhs).getFirst())).bottom);
                }

                return order;
            }
            case 3: {
                return Integer.compare(((IndexedItem)lhs).key.index, ((IndexedItem)rhs).key.index);
            }
            case 4: {
                return Long.compare((((IdEntry)lhs)).id, (((IdEntry)rhs)).id);
            }
            case 5: 
            case 6: {
                return ComparisonsKt.compareValues(((OrderedItem)lhs).order, ((OrderedItem)rhs).order);
            }
            case 7: {
                return ComparisonsKt.compareValues((((RankedSource)lhs)).sortKey(), (((RankedSource)rhs)).sortKey());
            }
            case 8: {
                String left = (String)lhs;
                String right = (String)rhs;
                // Example: "abcdX" and "wxyzY" compare only 'X' with 'Y' and give -1, while
                // "abcdX" and "zzzzX" give 0. When the compared part matches, the shorter string
                // sorts first, and strings of four or fewer characters are ordered by length
                // alone.
                int minLength = Math.min(left.length(), right.length());
                int index;
                // The first four characters are not compared.
                for(index = 4; index < minLength; ++index) {
                    char leftChar = left.charAt(index);
                    char rightChar = right.charAt(index);
                    if(leftChar == rightChar) {
                        continue;
                    }

                    if(Intrinsics.compare(leftChar, rightChar) < 0) {
                        return result;
                    }

                    return 1;
                }

                int leftLength = left.length();
                int rightLength = right.length();
                if(leftLength == rightLength) {
                    return 0;
                }

                if(leftLength < rightLength) {
                    return result;
                }

                return 1;
            }
            case 9:
            case 21: {
                return ComparisonsKt.compareValues((TypeMapper.map(((ClassDescriptor)lhs))).owner.name, (TypeMapper.map(((ClassDescriptor)rhs))).owner.name);
            }
            case 10: {
                // Entries with larger Integer values sort first, since rhs is passed first.
                return ComparisonsKt.compareValues((Integer)((Map.Entry)rhs).getValue(), (Integer)((Map.Entry)lhs).getValue());
            }
            case 11: 
            case 23: {
                // The newest card by creation time sorts first.
                return ComparisonsKt.compareValues(((Card)rhs).getCreated(), ((Card)lhs).getCreated());
            }
            case 12: {
                View view = (View)lhs;
                View otherView = (View)rhs;
                WeakHashMap views = ViewStore.views;
                float z = ViewDepth.getZ(view);
                float otherZ = ViewDepth.getZ(otherView);
                // Views with greater Z sort first; equal Z gives 0.
                if(z > otherZ) {
                    return result;
                }

                return z < otherZ ? 1 : 0;
            }
            case 13: {
                int order = Intrinsics.compare(((LayoutNode2)lhs).depth, ((LayoutNode2)rhs).depth);
                if(order != 0) {
                    return order;
                }

                // Ties in depth fall back to the objects' hashCode, so equal-depth nodes get an
                // arbitrary but repeatable order and compare as 0 only on equal hashes.
                return Intrinsics.compare(lhs.hashCode(), rhs.hashCode());
            }
            case 14: {
                // Orders ascending by index, computed as a difference rather than with
                // Integer.compare.
                return ((IndexedSlot)lhs).index - ((IndexedSlot)rhs).index;
            }
            case 15: {
                RecyclerSnapshot left = (RecyclerSnapshot)lhs;
                RecyclerSnapshot right = (RecyclerSnapshot)rhs;
                RecyclerView recyclerView = left.recyclerView;
                // Snapshots with a RecyclerView come before those without. When both or neither
                // have one, snapshots with pending work come first, then larger position first,
                // then smaller offset first.
                if(((recyclerView == null ? true : false)) != ((right.recyclerView == null ? true : false))) {
                    if(recyclerView != null) {
                        return result;
                    }
                }
                else {
                    boolean hasPending = left.hasPending;
                    if(hasPending != right.hasPending) {
                        if(hasPending) {
                            return result;
                        }
                    }
                    else {
                        // Example: left position 3 and right position 5 give 5-3 = 2, so left
                        // sorts after right.
                        result = right.position - left.position;
                        if(result != 0) {
                            return result;
                        }

                        result = left.offset - right.offset;
                        if(result != 0) {
                            return result;
                        }

                        return 0;
                    }
                }

                return 1;
            }
            case 16: {
                return ComparisonsKt.compareValues((((SortKeyHolder)lhs)).key, (((SortKeyHolder)rhs)).key);
            }
            case 17: {
                return ComparisonsKt.compareValues(((Identifiable)lhs).getId(), ((Identifiable)rhs).getId());
            }
            case 18: {
                return ComparisonsKt.compareValues(((Method)lhs).getName(), ((Method)rhs).getName());
            }
            case 19: {
                return ComparisonsKt.compareValues(((DeclarationImpl)(Declaration)lhs).getName(), ((DeclarationImpl)(Declaration)rhs).getName());
            }
            case 20: {
                OrderingPolicy policy = OrderingConfig.policy;
                // A null from compareOrNull means the two nodes are treated as equal.
                Integer order = NodeOrdering.compareOrNull(((ComparableNode)lhs), ((ComparableNode)rhs));
                if(order != null) {
                    return order.intValue();
                }

                return 0;
            }
            case 22: {
                // A null entry gives a null key, which compareValues places first.
                return ComparisonsKt.compareValues((lhs == null ? null : ((LanguageOption)lhs).second), (rhs == null ? null : ((LanguageOption)rhs).second));
            }
            case 24: {
                return ((NumberedVariable)lhs).id - ((NumberedVariable)rhs).id;
            }
            case 25: {
                ((RankedOption)rhs).getClass();
                Integer rank = 2;
                ((RankedOption)lhs).getClass();
                return ComparisonsKt.compareValues(rank, rank);
            }
            case 26: {
                throw BitUtils.unsupported(rhs);
            }
            case 27: 
            case 28: {
                // Orders entries ascending by their Integer map key.
                return ComparisonsKt.compareValues(((Integer)((Map.Entry)lhs).getKey()), ((Integer)((Map.Entry)rhs).getKey()));
            }
            default: {
                return ComparisonsKt.compareValues((((Message)lhs)).getWhen(), (((Message)rhs)).getWhen());
            }
        }
    }
}
