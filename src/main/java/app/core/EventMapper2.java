/*
 * Turns values from UI callbacks into what a downstream handler, $block, expects, with classId
 * (set at construction) choosing the conversion. invoke casts its argument to the type its case
 * expects. It then wraps the value in a screen event, forwards it unchanged, swaps in a fixed
 * object, or drops it. Every path returns Unit. The caller must pass the classId that matches the
 * value type its callback produces, or the cast throws ClassCastException.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.regex.Pattern;

public final class EventMapper2 extends Lambda implements Function1 {
    /**
     * Receives the converted value. It is called at most once per invoke, and not at all when a
     * case filters the input out.
     */
    public final Function1 $block;
    /**
     * Selects the switch case in invoke. Values 0 to 28 have their own cases; any other value,
     * including a negative one, falls to the LinkResult case.
     */
    public final int classId;

    /**
     * Arity 1 goes to super because invoke takes a single argument.
     */
    public EventMapper2(Function1 function1, int i) {
        super(1);
        this.classId = i;
        this.$block = function1;
    }

    /**
     * The argument's runtime type must fit the case: classId 1 needs a String, for example, while
     * classId 9 accepts any Number.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                SwitchToggled switchToggled = new SwitchToggled(booleanValue);
                this.$block.invoke(switchToggled);
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                TextEntered textEntered = new TextEntered(str);
                this.$block.invoke(textEntered);
                return Unit.INSTANCE;
            }
            case 2: {
                ListItem listItem = (ListItem) obj;
                ListItemClicked listItemClicked = new ListItemClicked(listItem);
                this.$block.invoke(listItemClicked);
                return Unit.INSTANCE;
            }
            case 3: {
                FilterItem filterItem = (FilterItem) obj;
                FilterItemClicked filterItemClicked = new FilterItemClicked(filterItem);
                this.$block.invoke(filterItemClicked);
                return Unit.INSTANCE;
            }
            case 4: {
                CategoryItem categoryItem = (CategoryItem) obj;
                // The category is fixed here, so every CategoryClicked from this case carries the
                // same category; only the clicked item's id varies.
                InsightCategory category = InsightCategory.PERFORMANCE_ON_SPOTIFY;
                String id = categoryItem.id;
                CategoryClicked categoryClicked = new CategoryClicked(id, category);
                this.$block.invoke(categoryClicked);
                return Unit.INSTANCE;
            }
            case 5: {
                SortItem sortItem = (SortItem) obj;
                SortItemClicked sortItemClicked = new SortItemClicked(sortItem);
                this.$block.invoke(sortItemClicked);
                return Unit.INSTANCE;
            }
            case 6: {
                // Passes the event through unchanged. Cases 10, 11, 13, 20, 24 and 27 likewise
                // forward their Boolean or String as it is.
                ScreenEvent screenEvent = (ScreenEvent) obj;
                this.$block.invoke(screenEvent);
                return Unit.INSTANCE;
            }
            case 7: {
                String str = (String) obj;
                SearchQueryChanged searchQueryChanged = new SearchQueryChanged(str);
                this.$block.invoke(searchQueryChanged);
                return Unit.INSTANCE;
            }
            // Ignores the argument and builds a new CloseClicked on each call, whereas cases 14,
            // 16, 22 and 23 send shared singletons.
            case 8: {
                CloseClicked closeClicked = new CloseClicked();
                this.$block.invoke(closeClicked);
                return Unit.INSTANCE;
            }
            case 9: {
                // Any Number is narrowed with intValue, so a Double of 3.9 becomes 3 and a Long
                // beyond int range wraps.
                Integer value = ((Number) obj).intValue();
                this.$block.invoke(value);
                return Unit.INSTANCE;
            }
            case 10: {
                Boolean value = (Boolean) obj;
                this.$block.invoke(value);
                return Unit.INSTANCE;
            }
            case 11: {
                String str = (String) obj;
                this.$block.invoke(str);
                return Unit.INSTANCE;
            }
            case 12: {
                // A string with a carriage return or line feed anywhere, such as "a\nb", is
                // dropped without any signal to the caller.
                String str = (String) obj;
                // Only single-line input is forwarded.
                if (!Pattern.compile("[\r\n]").matcher(str).find()) {
                    this.$block.invoke(str);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Boolean value = (Boolean) obj;
                this.$block.invoke(value);
                return Unit.INSTANCE;
            }
            case 14: {
                ContentDrawn contentDrawn = ContentDrawn.INSTANCE;
                this.$block.invoke(contentDrawn);
                return Unit.INSTANCE;
            }
            case 15: {
                // The argument is ignored; the handler always gets the collapsed PanelState.
                PanelState collapsed = PanelState.collapsed;
                this.$block.invoke(collapsed);
                return Unit.INSTANCE;
            }
            case 16: {
                ExpandClicked expandClicked = ExpandClicked.INSTANCE;
                this.$block.invoke(expandClicked);
                return Unit.INSTANCE;
            }
            // Cases 17 to 19 act as one-way triggers. A true value sends the matching checked
            // singleton; false sends nothing.
            case 17:
                if ((Boolean) obj) {
                    PrimaryChecked primaryChecked = PrimaryChecked.INSTANCE;
                    this.$block.invoke(primaryChecked);
                }
                return Unit.INSTANCE;
            case 18:
                if ((Boolean) obj) {
                    SecondaryChecked secondaryChecked = SecondaryChecked.INSTANCE;
                    this.$block.invoke(secondaryChecked);
                }
                return Unit.INSTANCE;
            case 19:
                if ((Boolean) obj) {
                    TertiaryChecked tertiaryChecked = TertiaryChecked.INSTANCE;
                    this.$block.invoke(tertiaryChecked);
                }
                return Unit.INSTANCE;
            case 20: {
                Boolean value = (Boolean) obj;
                this.$block.invoke(value);
                return Unit.INSTANCE;
            }
            case 21: {
                // Asks the PositionSource for the root position of packed offset 0L, then wraps
                // the returned packed long.
                long position = ((PositionSource) obj).toRootPosition(0L);
                PositionChanged positionChanged = new PositionChanged(position);
                this.$block.invoke(positionChanged);
                return Unit.INSTANCE;
            }
            case 22: {
                ConfirmClicked confirmClicked = ConfirmClicked.INSTANCE;
                this.$block.invoke(confirmClicked);
                return Unit.INSTANCE;
            }
            case 23: {
                CancelClicked cancelClicked = CancelClicked.INSTANCE;
                this.$block.invoke(cancelClicked);
                return Unit.INSTANCE;
            }
            case 24: {
                String str = (String) obj;
                this.$block.invoke(str);
                return Unit.INSTANCE;
            }
            case 25: {
                boolean booleanValue = (Boolean) obj;
                ConsentToggled consentToggled = new ConsentToggled(booleanValue);
                this.$block.invoke(consentToggled);
                return Unit.INSTANCE;
            }
            case 26: {
                String str = (String) obj;
                InputChanged inputChanged = new InputChanged(str);
                this.$block.invoke(inputChanged);
                return Unit.INSTANCE;
            }
            case 27: {
                String str = (String) obj;
                this.$block.invoke(str);
                return Unit.INSTANCE;
            }
            case 28: {
                DoneClicked doneClicked = new DoneClicked();
                this.$block.invoke(doneClicked);
                return Unit.INSTANCE;
            }
            // Reached for every classId outside 0 to 28. Only a LinkFound is forwarded, as a
            // LinkOpened whose target is converted with toString; any other LinkResult is dropped.
            default: {
                LinkResult linkResult = (LinkResult) obj;
                if (linkResult instanceof LinkFound) {
                    String target = ((LinkFound) linkResult).target.toString();
                    LinkOpened linkOpened = new LinkOpened(target);
                    this.$block.invoke(linkOpened);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
