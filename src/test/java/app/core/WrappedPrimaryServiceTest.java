package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wrapped primary service runs in its own named scope; shutdown cancels that scope and leaves the caller's. */
@RunWith(RobolectricTestRunner.class)
public class WrappedPrimaryServiceTest {
  @Test
  public void shutdownCancelsOnlyItsOwnScope() {
    CoroutineScope parent = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    WrappedPrimaryService service = new WrappedPrimaryService(null, null, parent);

    assertSame(service, service.getApi());
    assertEquals("WrappedPrimaryService",
        ((CoroutineName) service.scope.getCoroutineContext().get(CoroutineName.Key)).getName());
    assertTrue(CoroutineScopeKt.isActive(service.scope));

    service.shutdown();

    assertFalse(CoroutineScopeKt.isActive(service.scope));
    Job job = (Job) service.scope.getCoroutineContext().get(Job.Key);
    assertEquals("WrappedPrimaryService shutdown", job.getCancellationException().getMessage());
    assertTrue(CoroutineScopeKt.isActive(parent));
  }
}
