/*
 * A thin API over androidx.work for the context held by an IntentRouter. It enqueues one request
 * under a unique name and returns its id. It also exposes a flow of work-spec rows for a tag, with
 * repeated equal results dropped and the upstream moved onto the manager's task dispatcher. Both
 * methods fetch the WorkManagerInstance from the context on every call.
 */
package app.core;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class WorkRequestRepository implements ApiHolder5 {
   public final IntentRouter database;

   @Override
   public final Object getApi() {
      return this;
   }

   public final UUID enqueue(PendingWork request) {
      WorkManagerInstance manager = WorkManagerInstance.getInstance(this.database.context);
      UUID id = request.id;
      // The request's own UUID, as a string, is used as the unique name, so each request gets its
      // own name.
      String idString = id.toString();
      List requests = Collections.singletonList(request);
      // The request is placed in a one-item list under that name with 1 as the third argument, and
      // enqueue is called at once.
      new WorkEnqueuer(manager, idString, 1, requests).enqueue();
      return id;
   }

   public final FlowSource getWorkInfosByTag(String tag) {
      WorkManagerInstance manager = WorkManagerInstance.getInstance(this.database.context);
      WorkSpecStore workSpecDao = manager.workDatabase.workSpecDao();
      CoroutineDispatcher dispatcher = (CoroutineDispatcher)manager.taskExecutor.dispatcher;
      // The query has one parameter, the tag; the subquery picks every work spec id that carries
      // it.
      Statement statement = Statement.acquire(1, "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
      statement.bindString(1, tag);
      // Names the tables the flow depends on: the work tag table in both spellings, work progress
      // and workspec.
      String[] tables = new String[]{"WorkTag", "WorkProgress", "workspec", "worktag"};
      WorkSpecQuery query = new WorkSpecQuery(workSpecDao, statement, 0);
      QueryFlow flow = CommentUiHelpers.createFlow((WorkDatabase_Impl)workSpecDao.database, true, tables, query);
      // distinctUntilChanged drops results equal to the previous one, and flowOn runs everything
      // upstream on the manager's dispatcher.
      return FlowKt.flowOn(FlowKt.distinctUntilChanged(new SwitchingFlow2(15, flow)), dispatcher);
   }

   public WorkRequestRepository(IntentRouter database) {
      super();
      this.database = database;
   }

   /**
    * There is nothing to release, so shutdown does nothing.
    */
   @Override
   public final void shutdown() {
   }
}
