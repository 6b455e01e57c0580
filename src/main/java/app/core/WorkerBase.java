/*
 * Base for background work units that hold a Context and the WorkerParameters. Subclasses supply
 * startWork and prepareForeground. getInputData reads the input payload from the parameters, and
 * setProgress schedules an asynchronous progress update through the parameters' progress reporter.
 */
package app.core;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class WorkerBase {
   public final Context context;
   public final WorkerParameters params;
   public boolean stopped;
   public final AtomicInteger runAttemptCount;

   public WorkerBase(Context context, WorkerParameters params) {
      this.context = context;
      this.params = params;
      this.runAttemptCount = new AtomicInteger(-256);
   }

   public final ClipPayload getInputData() {
      return this.params.b;
   }

   public final void setProgress(ClipPayload progress) {
      WorkerParameters parameters = this.params;
      ProgressReporter reporter = parameters.g;
      UUID id = parameters.a;
      TaskRunner runner = reporter.taskExecutor;
      // The task carries the reporter, the work's UUID and the new payload, and is queued on the
      // reporter's serial executor under the label updateProgress.
      IndexedTask task = new IndexedTask(11);
      task.arg1 = reporter;
      task.arg2 = id;
      task.arg3 = progress;
      FutureRequest request = new FutureRequest();
      request.executor = (SerialTaskExecutor) runner.executor;
      request.label = "updateProgress";
      request.task = task;
      // Only launches the future. The progress write happens asynchronously and is not awaited
      // here.
      SharedHelpers.launchFuture(request);
   }

   public abstract WorkFuture startWork();

   public abstract WorkFuture prepareForeground();
}
