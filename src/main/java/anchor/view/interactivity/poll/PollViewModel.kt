/*
 * Drives a create-or-edit poll screen. A single PollState in LiveData holds both a one-shot
 * ViewState and a Mode, and it starts as an empty Create draft. loadPoll switches the mode to one
 * of the edit modes. submitPoll validates the draft, posts Loading, then in a coroutine builds
 * either a create request or a partial update request, and turns the network response back into a
 * ViewState. Every later change goes through postState, which swaps only the view state and keeps
 * the mode.
 */
package anchor.view.interactivity.poll

import anchor.api.model.poll.CreatePollRequestBody
import anchor.api.model.poll.Poll
import anchor.api.model.poll.UpdatePollRequestBody
import anchor.api.model.poll.UpdatePollsResponse
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel

import androidx.lifecycle.MutableLiveData

import session.Session

import repository.PollRepo

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.launch

class PollViewModel @Inject constructor(
  private val session: Session,
  private val pollRepo: PollRepo,
) : AnchorViewModel() {

  /**
   * Outcomes the screen reacts to; only Initial carries a draft, which the screen uses to prefill
   * its fields.
   */
  sealed class ViewState {
    data class Initial(val pollData: PollData) : ViewState()
    object Valid : ViewState()
    object NonValid : ViewState()
    object FinishedNoChanges : ViewState()
    data class ConfirmDismiss(val mode: Mode) : ViewState()
    object Violation : ViewState()
    object Error : ViewState()
    object Loading : ViewState()
    data class PollSuccess(val result: Poll?) : ViewState()
  }

  /**
   * Picks which request submitPoll sends; the edit modes keep the loaded data as the baseline for
   * diffing.
   */
  sealed class Mode {
    object Create : Mode()
    data class FullEdit(val previousPoll: PollData) : Mode()
    data class LimitedEdit(val previousPoll: PollData) : Mode()
  }

  companion object {
    const val DEFAULT_VALUE = 0

    /**
     * An UpdatePollsResponse body is unwrapped to its poll and a bare Poll is passed through,
     * while any other success body becomes Error. No-content success gives PollSuccess(null), HTTP
     * 406 gives Violation, and every other error or response kind gives Error.
     */
    fun mapResponseToState(model: PollViewModel, response: NetworkResponse<*>): ViewState {
      return when (response) {
        is NetworkResponse.Success<*> -> {
          when (val result = response.data) {
            is UpdatePollsResponse -> ViewState.PollSuccess(result.poll)
            is Poll -> ViewState.PollSuccess(result)
            else -> ViewState.Error
          }
        }
        is NetworkResponse.SuccessNoContent -> ViewState.PollSuccess(null)
        is NetworkResponse.Error -> {
          if (response.httpCode == 406) ViewState.Violation else ViewState.Error
        }
        else -> ViewState.Error
      }
    }

    /**
     * Blank options are ignored when counting, so ["a", "b", ""] counts 2 and passes, while eight
     * filled options fail. Start must be strictly before end, so equal times are rejected.
     */
    fun isValid(data: PollData): Boolean {
      return data.question.isNotBlank() &&
        data.options.count { it.isNotBlank() } in 2..7 &&
        data.startDate < data.endDate
    }
  }

  data class PollState(
    val viewState: ViewState,
    val mode: Mode,
  ) {
    companion object {
      /**
       * Copies the mode across so a view-state change never resets create/edit context.
       */
      fun withViewState(state: PollState, viewState: ViewState) =
        PollState(viewState = viewState, mode = state.mode)
    }
  }

  data class PollData(
    val question: String,
    val options: List<String>,
    val startDate: Long,
    val endDate: Long,
    val type: Poll.PollType,
  ) {

    /**
     * A fresh draft starts now and ends a week out, with no options, so it fails isValid until the
     * user fills it in.
     */
    constructor() : this(
      question = "",
      options = emptyList(),
      startDate = System.currentTimeMillis(),
      endDate = weekEndFromNow(),
      type = Poll.PollType.SINGLE_CHOICE,
    )

    companion object {
      // creates a timestamp at the end of the day one week from now
      private fun weekEndFromNow(): Long {
        // For a call at 10:00, this adds seven days and then moves the clock to 23:59:59.000 of
        // that day, in the device's default time zone.
        val inWeekFromNow = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7)
        val c = Calendar.getInstance(TimeZone.getDefault())
        c.timeInMillis = inWeekFromNow
        c.set(Calendar.HOUR_OF_DAY, 23) // end day at 23:59
        c.set(Calendar.MINUTE, 59)
        c.set(Calendar.SECOND, 59)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
      }
    }
  }

  /**
   * Seeded at construction, so postState and submitPoll find a value unless it is later set to
   * null.
   */
  val state: MutableLiveData<PollState> =
    MutableLiveData<PollState>().apply {
      value = PollState(
        viewState = ViewState.Initial(PollData()),
        mode = Mode.Create,
      )
    }

  /**
   * The same LiveData object as state, not a copy, so reads here see every write to state.
   */
  val publicState = this.state

  /**
   * Starts editing [poll]: a poll that has already opened may only have its end date and text
   * changed (limited edit); one that has not opened yet may change everything.
   */
  fun loadPoll(poll: Poll) {
    val data = PollData(
      question = poll.question,
      options = poll.options.map { it.description },
      startDate = poll.openingDate,
      endDate = poll.closingDate,
      type = poll.type,
    )
    // A poll opening exactly now counts as already opened.
    val mode = if (poll.openingDate <= System.currentTimeMillis()) Mode.LimitedEdit(data) else Mode.FullEdit(data)
    state.value = PollState(viewState = ViewState.Initial(data), mode = mode)
  }

  fun onCloseRequested(data: PollData) {
    val confirmationDialog = when {
      // Whitespace-only entries do not count as changes; a loaded poll usually has text, so edits
      // normally ask for confirmation.
      data.question.isNotBlank() || data.options.count { it.isNotBlank() } > 0 -> {
        ViewState.ConfirmDismiss(state.value?.mode ?: Mode.Create)
      }
      else -> ViewState.FinishedNoChanges
    }
    postState(confirmationDialog)
  }

  fun submitPoll(episodeId: Int, data: PollData) {
    // With no current state the submit is dropped silently.
    val previousValue = state.value ?: return
    if (!isValid(data)) {
      // Validation failure is reported synchronously, without passing through Loading.
      state.value = PollState.withViewState(previousValue, ViewState.NonValid)
      return
    }
    // Posted before launching so the screen shows progress while the request is in flight.
    postState(ViewState.Loading)

    when (val mode = previousValue.mode) {
      is Mode.Create -> {
        launch {
          val userId = session.userId()
          val createPollRequestBody = CreatePollRequestBody(
            userId = userId,
            poll = CreatePollRequestBody.CreatePoll(
              openingDate = data.startDate,
              closingDate = data.endDate,
              question = data.question,
              type = data.type,
              options = data.options.map {
                // Every option string is sent in order, including blank entries that isValid
                // skipped.
                CreatePollRequestBody.PollOption(description = it)
              },
              name = "Poll Android $episodeId",
            ),
          )
          val response = pollRepo.execute(
            pollRepo.api.createPollForEpisode(episodeId, createPollRequestBody),
          )
          postState(mapResponseToState(model = this@PollViewModel, response = response))
        }
      }
      is Mode.FullEdit -> {
        val originalData = mode.previousPoll

        launch {
          // Data-class equality compares all five fields, so an untouched form sends no request.
          if (data == originalData) {
            postState(ViewState.FinishedNoChanges)
            return@launch
          }

          val userId = session.userId()
          // Each field is sent only if it differs from the loaded value, otherwise null. If only
          // the end date changed, closingDate is set and the other four are null. Options compare
          // as a whole list, so editing one option resends all of them.
          val newStartDate: Long? =
            data.startDate.takeIf { it != originalData.startDate }
          val newEndDate: Long? =
            data.endDate.takeIf { it != originalData.endDate }
          val newQuestion: String? =
            data.question.takeIf { it != originalData.question }
          val newType: Poll.PollType? =
            data.type.takeIf { it != originalData.type }
          val newOptions: List<String>? =
            data.options.takeIf { it != originalData.options }

          val updatePollRequest = UpdatePollRequestBody(
            userId = userId,
            poll = UpdatePollRequestBody.Poll(
              openingDate = newStartDate,
              closingDate = newEndDate,
              question = newQuestion,
              type = newType,
              options = newOptions?.map { UpdatePollRequestBody.PollOption(it) },
            ),
          )
          val response = pollRepo.execute(
            pollRepo.api.updatePollForEpisode(episodeId, updatePollRequest),
          )
          postState(mapResponseToState(model = this@PollViewModel, response = response))
        }
      }
      is Mode.LimitedEdit -> {
        // Builds the same diffed update as FullEdit, including the start date, type and options.
        val originalData = mode.previousPoll

        launch {
          // As in FullEdit, an unchanged draft ends without a network call.
          if (data == originalData) {
            postState(ViewState.FinishedNoChanges)
            return@launch
          }

          val userId = session.userId()
          val newStartDate: Long? =
            data.startDate.takeIf { it != originalData.startDate }
          val newEndDate: Long? =
            data.endDate.takeIf { it != originalData.endDate }
          val newQuestion: String? =
            data.question.takeIf { it != originalData.question }
          val newType: Poll.PollType? =
            data.type.takeIf { it != originalData.type }
          val newOptions: List<String>? =
            data.options.takeIf { it != originalData.options }

          val updatePollRequest = UpdatePollRequestBody(
            userId = userId,
            poll = UpdatePollRequestBody.Poll(
              openingDate = newStartDate,
              closingDate = newEndDate,
              question = newQuestion,
              type = newType,
              options = newOptions?.map { UpdatePollRequestBody.PollOption(it) },
            ),
          )
          val response = pollRepo.execute(
            pollRepo.api.updatePollForEpisode(episodeId, updatePollRequest),
          )
          postState(mapResponseToState(model = this@PollViewModel, response = response))
        }
      }
    }
  }

  /**
   * Does nothing if the LiveData holds no value; otherwise it keeps the current mode.
   */
  fun postState(viewState: ViewState) {
    val currentState = publicState.value ?: return
    state.value = PollState.withViewState(currentState, viewState)
  }
}
