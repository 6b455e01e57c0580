/*
 * Robolectric tests drive the upload queue against an in-process HTTP server on a free loopback
 * port. setUp clears the Realm store, sets user "user-1" and station 5, and points the API
 * singleton at that server. It also registers an observer that collects queue events. The server
 * handler logs each request and answers with the status held in `status`. awaitEvent keeps idling
 * the main looper until an event of the wanted type for a given job arrives. Each test then checks
 * the logged request paths and multipart fields, the stored queue jobs, and whether the audio file
 * still exists.
 */
package anchor.service.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.UploadJob;
import anchor.api.network.ProgressNetworkInterceptor;
import anchor.api.util.ApiAuthInterceptor;
import anchor.api.util.ApiManager;
import anchor.api.util.ApiManagerImpl;
import anchor.di.NetworkModule;
import anchor.persistence.RealmManager;
import anchor.service.prefs.UserPreferences;
import android.content.Context;
import android.os.Looper;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpServer;
import io.realm.Realm;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy upload queue: a job is kept in the local store, its file is sent through the API to
 * a local server, and the queue reports the outcome as events.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadManagerTest {
  private HttpServer server;
  /**
   * Uses a copy-on-write list because the server's handler thread appends to it while the test
   * thread reads it.
   */
  private final List<String> requests = new CopyOnWriteArrayList<>();
  /**
   * Volatile because the handler thread reads it; a test sets it before starting an upload, and it
   * defaults to 200.
   */
  private volatile int status = 200;
  /**
   * Filled by the observer registered in setUp; awaitEvent scans it after each idle of the main
   * looper.
   */
  private final List<UploadManager.UploadEvent> events = new ArrayList<>();
  private Context context;

  @Before
  public void setUp() throws Exception {
    // Port 0 lets the system pick a free port, and a backlog of 0 selects the system default.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      exchange.getRequestBody().transferTo(body);
      // Each entry is the path, a newline, then the body. Decoding as ISO-8859-1 maps every byte
      // to one char, so binary multipart bodies survive and markers such as "AUDIO-BYTES" can be
      // searched.
      requests.add(exchange.getRequestURI().getPath() + "\n" + body.toString(StandardCharsets.ISO_8859_1));
      // Only a 200 answer carries an audioId (7); any other status gets an empty JSON object.
      byte[] answer = (status == 200 ? "{\"audioId\":7}" : "{}").getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      // Sends the exact byte count as the length, so the client reads a fixed-length body.
      exchange.sendResponseHeaders(status, answer.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(answer);
      }
    });
    server.start();

    context = RuntimeEnvironment.getApplication();
    Realm.init(context);
    // Deleting everything removes jobs left by earlier tests, so queue-size assertions start from
    // zero.
    RealmManager.INSTANCE.getRealm().executeTransaction(Realm::deleteAll);
    UserPreferences.INSTANCE.init(context);
    UserPreferences.INSTANCE.setUserId("user-1");
    // Station 5 reappears in the expected publish paths, for example /v3/stations/5/publish/new.
    UserPreferences.INSTANCE.setStationId(5);

    NetworkModule network = new NetworkModule();
    Moshi moshi = network.provideMoshi();
    ApiAuthInterceptor auth = new ApiAuthInterceptor(context, () -> null);
    ApiManagerImpl api = new ApiManagerImpl(
        context,
        network.provideBase64ConverterFactory(moshi),
        network.provideGsonConverterFactory(),
        network.provideMoshiConverterFactory(moshi),
        network.provideHttpClient(auth, new ProgressNetworkInterceptor()),
        auth);
    // The endpoint ends in a slash so relative API paths resolve under the server root.
    api.setApiEndpoint("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    // From here on, calls through the ApiManager singleton reach this instance and therefore the
    // local server.
    ApiManager.INSTANCE.setDelegate(() -> api);
    // The event source outlives each test, so events from an earlier test's upload can still land
    // in this list.
    UploadManager.getEvents().observeForever(events::add);
  }

  @After
  public void tearDown() {
    // A delay of 0 stops the server without waiting for open exchanges.
    server.stop(0);
  }

  private File audioFile() throws Exception {
    File file = File.createTempFile("take", ".m4a", context.getCacheDir());
    // These bytes are the marker the tests look for in the uploaded request body.
    Files.write(file.toPath(), "AUDIO-BYTES".getBytes(StandardCharsets.ISO_8859_1));
    return file;
  }

  /** Runs the main looper until an event of [type] arrives for [job]. */
  private UploadManager.UploadEvent awaitEvent(Class<?> type, UploadJob job) throws Exception {
    // 500 rounds with a 20 ms sleep each give at least ten seconds before the test fails.
    for (int i = 0; i < 500; i++) {
      // Idling runs the main-thread tasks that deliver the posted events.
      shadowOf(Looper.getMainLooper()).idle();
      for (UploadManager.UploadEvent event : events) {
        // Matching on the job as well as the type skips other jobs' events, including late ones
        // from earlier tests.
        if (type.isInstance(event) && job.equals(event.getJob())) return event;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("no " + type.getSimpleName() + " among " + events);
  }

  @Test
  public void anImportedFileIsSentToTheLibraryAndLeavesTheQueue() throws Exception {
    File file = audioFile();
    UploadJob job = UploadManager.getInstance().createFileJob(file, "Take 1");
    // Creating the job already stores it in the queue, before any upload starts.
    assertEquals(1, UploadQueue.jobs().size());

    UploadManager.getInstance().importAudioFile(context, job);

    awaitEvent(UploadManager.UploadEvent.UploadSuccess.class, job);
    // This job's first event (a late event of an earlier test's upload may come before it).
    assertTrue(events.stream().filter(event -> job.equals(event.getJob())).findFirst().get()
        instanceof UploadManager.UploadEvent.UploadStart);
    assertEquals(1, requests.size());
    assertTrue(requests.get(0).startsWith("/v3/stations/5/publish/new\n"));
    assertTrue(requests.get(0).contains("AUDIO-BYTES"));
    // A successful import removes the job from the queue and deletes its source file.
    assertTrue(UploadQueue.jobs().isEmpty());
    assertFalse(UploadQueue.getActiveJobs().contains(job));
    assertFalse(file.exists());
  }

  @Test
  public void aRejectedPublishKeepsTheJobAsFailedAndReportsItSavedLocally() throws Exception {
    status = 500;
    File file = audioFile();
    List<String> paths = new ArrayList<>();
    paths.add(file.getPath());
    UploadJob job = UploadManager.getInstance().createUploadJob(
        9, false, "caption", new ArrayList<>(), paths, null, "Take 2");
    // Holds the callback's two arguments, the response and the result, for the later asserts.
    Object[] outcome = new Object[2];

    UploadManager.Companion.publish(job, true, false, (response, result) -> {
      outcome[0] = response;
      outcome[1] = result;
      return Unit.INSTANCE;
    });

    awaitEvent(UploadManager.UploadEvent.UploadError.class, job);
    assertNull(outcome[0]);
    assertEquals(UploadManager.Result.SAVED_LOCALLY, outcome[1]);
    // The pattern finds the multipart part named episodeId, skips its remaining header lines up to
    // the blank line, and requires the content to be 9; each CR is optional.
    assertTrue(requests.get(0), java.util.regex.Pattern.compile("name=\"episodeId\"[^\r\n]*\r?\n(?:[^\r\n]+\r?\n)*\r?\n9\r?\n")
        .matcher(requests.get(0)).find());
    assertEquals(1, UploadQueue.jobs().size());
    // A rejected upload keeps the job stored, marks it failed, and leaves its file in place.
    assertEquals(UploadJob.UPLOAD_STATUS_UPLOAD_FAILED, UploadQueue.jobs().get(0).getUploadStatus());
    assertTrue(file.exists());
  }

  @Test
  public void aRecordingGoesWithTheBackgroundTrackItWasMadeWith() throws Exception {
    // The save dialog puts the take's track on its job; only the plain segments are uploaded.
    List<String> paths = new ArrayList<>();
    paths.add(audioFile().getPath());
    UploadJob job = UploadManager.getInstance().createUploadJob(
        9, false, null, new ArrayList<>(), paths, null, "Take 3");
    // The track id is set on the stored job inside a store transaction before publishing.
    RealmManager.INSTANCE.executeTransaction(realm -> {
      job.setBackgroundTrackId("12");
      return Unit.INSTANCE;
    });

    UploadManager.Companion.publish(job, true, false, (response, result) -> Unit.INSTANCE);

    awaitEvent(UploadManager.UploadEvent.UploadSuccess.class, job);
    assertTrue(requests.get(0), java.util.regex.Pattern.compile(
        "name=\"backgroundTrackId\"[^\r\n]*\r?\n(?:[^\r\n]+\r?\n)*\r?\n12\r?\n").matcher(requests.get(0)).find());
  }

  @Test
  public void aSongIsPublishedUnderTheShowsStation() throws Exception {
    anchor.api.MusicItem song = new anchor.api.MusicItem();
    song.setThirdPartyTrackId("track-1");
    song.setThirdPartyUrl("link-1");
    anchor.api.AlbumImage cover = new anchor.api.AlbumImage();
    cover.setUrl("cover-1");
    song.setThirdPartyAlbumImage(cover);
    UploadJob job = UploadManager.getInstance().createUploadJobFromMusicItem(9, song);

    UploadManager.Companion.publish(job, true, false, (response, result) -> Unit.INSTANCE);

    awaitEvent(UploadManager.UploadEvent.UploadSuccess.class, job);
    // Songs go to the music publish path with a JSON body rather than multipart.
    assertTrue(requests.get(0), requests.get(0).startsWith("/v3/stations/5/publish/music\n"));
    assertTrue(requests.get(0).contains("\"episodeId\":9"));
    // The song's link and cover, which the segment row shows, go with it.
    assertTrue(requests.get(0), requests.get(0).contains("\"thirdPartyUrl\":\"link-1\"")
        && requests.get(0).contains("\"thirdPartyImageUrl\":\"cover-1\""));
  }
}
