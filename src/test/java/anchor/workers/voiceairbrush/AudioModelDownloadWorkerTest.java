/*
 * Runs AudioModelDownloadWorker.doWork directly on the test thread, with an OkHttp client whose
 * interceptor makes up every response, then looks for the model file in the application's cache
 * directory. The download helper builds a new client and worker for each call, so each test picks
 * its own status code and body. Both tests look up the file under the same cache name.
 */
package anchor.workers.voiceairbrush;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import anchor.util.analytics.Analytics;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The voice model download: a served model is written to the cache under the name the
 * compatibility check reads; a refused download fails the work and writes nothing.
 * The client answers from an interceptor, so no request leaves the machine.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioModelDownloadWorkerTest {

    /**
     * Cache file name the worker is expected to write. Both tests resolve it against
     * context.getCacheDir().
     */
    private static final String MODEL_FILE = "voice_airbrushing.20220801.tflite.am1";

    /**
     * Runs one download against a canned response. The interceptor never calls chain.proceed, so
     * it answers every request itself with the given code and body. The message is "OK" only for
     * 200 and "Not Found" for any other code, such as 404.
     */
    private static ListenableWorker.Result download(Context context, int code, byte[] body) {
        OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> new Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message(code == 200 ? "OK" : "Not Found")
                .body(ResponseBody.create(body, MediaType.get("application/octet-stream")))
                .build())
            .build();
        // Parameters are built by hand: empty input Data, no tags, two zero counts, a same-thread
        // executor (Runnable::run) and the unconfined dispatcher. The four trailing collaborators
        // are passed as null.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
            new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, Dispatchers.getUnconfined(), null, null, null, null);
        // doWork is called without WorkManager, so the Result it returns reaches the assertions
        // unchanged.
        return new AudioModelDownloadWorker(context, parameters, client, Analytics.INSTANCE).doWork();
    }

    @Test
    public void servedModelIsWrittenToTheCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] model = "model bytes".getBytes(StandardCharsets.UTF_8);

        assertEquals(ListenableWorker.Result.success(), download(context, 200, model));
        // The cached file must equal the served body byte for byte.
        assertArrayEquals(model, Files.readAllBytes(new File(context.getCacheDir(), MODEL_FILE).toPath()));
    }

    @Test
    public void refusedDownloadFailsAndWritesNothing() {
        Context context = RuntimeEnvironment.getApplication();

        // A 404 with an empty body must give failure(), not success() or retry(), and must leave
        // no file under the model name.
        assertEquals(ListenableWorker.Result.failure(), download(context, 404, new byte[0]));
        assertFalse(new File(context.getCacheDir(), MODEL_FILE).exists());
    }
}
