/*
 * Checks the events UserPromptViewModel emits when a prompt's button is tapped, for a deeplink
 * prompt and for a sponsorships reminder. Each test builds a UserModalPrompt and hands it to
 * `tap`, which returns the emitted events in order, so tests can check both their kinds and their
 * sequence.
 */
package anchor.view.userprompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anchor.api.UserModalPrompt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tapping a deeplink prompt's button opens its deeplink with the data as text (whole numbers
 * without a decimal part, nested maps as JSON) and then closes the prompt; a sponsorships reminder
 * only closes.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPromptViewModelTest {

    /**
     * The observer is added before the data is set and the tap is made, so every event
     * handleCTATap emits is caught. observeForever needs no lifecycle owner.
     */
    private static List<UserPromptViewModel.Event> tap(UserModalPrompt prompt) {
        UserPromptViewModel viewModel = new UserPromptViewModel();
        List<UserPromptViewModel.Event> events = new ArrayList<>();
        viewModel.getEvents().observeForever(events::add);
        viewModel.setUserPromptData(prompt);
        viewModel.handleCTATap();
        return events;
    }

    @Test
    public void deeplinkPromptOpensItsDeeplinkThenCloses() {
        Map<String, Object> nested = new LinkedHashMap<>();
        nested.put("a", "b");
        Map<String, Object> data = new LinkedHashMap<>();
        // 3.0 is expected back as "3" and 3.5 as "3.5"; the nested LinkedHashMap keeps its order
        // and is expected as {"a":"b"}.
        data.put("episodeId", 3.0);
        data.put("ratio", 3.5);
        data.put("extra", nested);
        UserModalPrompt prompt = new UserModalPrompt();
        prompt.setType("deeplink");
        prompt.setDeeplinkType("episode");
        prompt.setDeeplinkData(data);

        List<UserPromptViewModel.Event> events = tap(prompt);

        // Exactly two events: Deeplink first, then Dismiss.
        assertEquals(2, events.size());
        UserPromptViewModel.Event.Deeplink deeplink = (UserPromptViewModel.Event.Deeplink) events.get(0);
        assertEquals("episode", deeplink.getDeeplinkType());
        assertEquals("3", deeplink.getDeeplinkData().get("episodeId"));
        assertEquals("3.5", deeplink.getDeeplinkData().get("ratio"));
        assertEquals("{\"a\":\"b\"}", deeplink.getDeeplinkData().get("extra"));
        assertTrue(events.get(1) instanceof UserPromptViewModel.Event.Dismiss);
    }

    @Test
    public void sponsorshipsReminderOnlyCloses() {
        UserModalPrompt prompt = new UserModalPrompt();
        prompt.setType("sponsorshipsReminder");
        // A deeplink type is set, yet only Dismiss comes out, so the prompt's type decides the
        // outcome.
        prompt.setDeeplinkType("episode");

        List<UserPromptViewModel.Event> events = tap(prompt);

        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof UserPromptViewModel.Event.Dismiss);
    }
}
