/*
 * Calls the view model's click reducer directly on hand-built states, then checks both the count
 * in the returned state and the selected flags on the row objects themselves. Stubbed
 * collaborators give no items to load and an Empty save result, so the real selection use case is
 * the only logic at work.
 */
package anchor.view.myprofile.money.automatedads.categoryexclusions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Ticking rows in the ad category exclusion dialog, as the view model reduces each click: a row
 * toggles itself and the count; an "exclude all" row toggles every row of its category and the
 * count moves only by the rows that changed.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCategoryExclusionViewModelTest {

    private static AdCategoryItem.SubItem row(String value, boolean selected) {
        // The third argument, false, marks an ordinary row; the exclude-all row below passes true.
        // The last argument ties every row to the one gambling category.
        return new AdCategoryItem.SubItem(value, selected, false, value, "gambling");
    }

    private static AdCategoryExclusionViewModel viewModel() {
        // An empty flow for the loader and a save step that returns Empty at once leave
        // UpdateAdCategorySelectionStateUseCaseImpl as the only real collaborator.
        return new AdCategoryExclusionViewModel(
            () -> kotlinx.coroutines.flow.FlowKt.emptyFlow(),
            new UpdateAdCategorySelectionStateUseCaseImpl(),
            (state, continuation) -> AdCategorySelectionResultState.Empty.INSTANCE);
    }

    @Test
    public void excludeAllTicksTheWholeCategoryAndCountsOnlyTheChangedRows() {
        AdCategoryItem.SubItem excludeAll = new AdCategoryItem.SubItem("", false, true, "", "gambling");
        AdCategoryItem.SubItem casinos = row("casinos", true);
        AdCategoryItem.SubItem lottery = row("lottery", false);
        AdCategoryItem.SubItem betting = row("betting", false);
        List<AdCategoryItem> items = Arrays.asList(new AdCategoryItem.SectionTitle("Gambling"), excludeAll, casinos, lottery, betting);

        // Position 1 is the exclude-all row. The count starts at 1 with casinos already ticked;
        // lottery and betting change, so 1 + 2 = 3, and casinos adds nothing.
        AdCategoryExclusionState after = viewModel().itemClickReducer(new AdCategoryExclusionState(1, items, AdCategorySelectionResultState.Empty.INSTANCE), 1);

        assertEquals(3, after.getSelectedCategories());
        // The flags are read from the very SubItem instances passed in, so the reducer must set
        // them on those objects.
        assertTrue(excludeAll.getSelected() && casinos.getSelected() && lottery.getSelected() && betting.getSelected());
    }

    @Test
    public void aSingleRowTogglesItselfAndTheCount() {
        AdCategoryItem.SubItem casinos = row("casinos", true);
        List<AdCategoryItem> items = Arrays.asList(new AdCategoryItem.SectionTitle("Gambling"), casinos, row("lottery", false));

        // Position 1 here is casinos itself, already ticked, so the click unticks it and the count
        // goes from 1 to 0.
        AdCategoryExclusionState after = viewModel().itemClickReducer(new AdCategoryExclusionState(1, items, AdCategorySelectionResultState.Empty.INSTANCE), 1);

        assertEquals(0, after.getSelectedCategories());
        assertFalse(casinos.getSelected());
    }
}
