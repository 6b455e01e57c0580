package anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import airbrush.VoiceAirbrushConfig;
import anchor.service.prefs.UserPreferences;
import anchor.util.voiceairbrush.AudioModelInitializer;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import com.sun.net.httpserver.HttpServer;
import enhance.AudioEnhanceManager;
import org.robolectric.RuntimeEnvironment;
import anchor.view.sim.LoginActivity;
import fm.anchor.android.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start as Android performs it: the manifest's Application and content providers,
 * then the launcher activity that the package manager names, taken through its lifecycle; its
 * first screen is written to target/start-screen.png. Its log-in button opens the login screen.
 * The start also fetches the voice model (from a local server at the models' host setting) and
 * checks it: Enhance is offered once a model has passed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
  @Test
  public void launcherShowsTheSplashScreen() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    assertTrue(context instanceof AnchorApp);
    // Android creates the manifest's content providers (the Facebook SDK's start among them) as the
    // process starts; Robolectric leaves that to the test.
    for (ProviderInfo provider : context.getPackageManager()
        .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
      @SuppressWarnings("unchecked")
      Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(provider.name);
      Robolectric.buildContentProvider(type).create(provider);
    }

    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertNotNull("the manifest names no launcher activity", launch);
    @SuppressWarnings("unchecked")
    Class<? extends Activity> launcher =
        (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());

    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

    View login = activity.findViewById(R.id.login_button);
    assertNotNull(login);
    assertEquals(View.VISIBLE, login.getVisibility());
    assertTrue(login.isShown());

    View decor = activity.getWindow().getDecorView();
    int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
    int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    File png = new File("target/start-screen.png").getAbsoluteFile();
    png.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(png)) {
      assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
    }
    System.out.println("First screen (" + launcher.getName() + ") written to " + png);

    login.performClick();
    Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertNotNull(Robolectric.buildActivity(LoginActivity.class, next).setup().get().findViewById(android.R.id.content));
  }

  @Test
  public void theStartDownloadsAndChecksTheVoiceModel() throws Exception {
    assertTrue(startWithModelServed("model bytes".getBytes(StandardCharsets.UTF_8)));
  }

  @Test
  public void aModelThatFailsItsCheckLeavesEnhanceUnavailable() throws Exception {
    // An empty model fails with an EOF; the check marks it incompatible at the third (it stays on disk).
    UserPreferences.INSTANCE.prefs().edit().putInt("countOfAudioModelEOFExceptions", 2).commit();
    assertFalse(startWithModelServed(new byte[0]));
  }

  /** Starts the app with the model served at the models' host setting; answers whether Enhance is then offered. */
  private static boolean startWithModelServed(byte[] model) throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/audiomodels/voice_airbrushing.20220801.tflite.am1", exchange -> {
      exchange.sendResponseHeaders(200, model.length == 0 ? -1 : model.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(model);
      }
    });
    server.start();
    try {
      AnchorApp app = (AnchorApp) RuntimeEnvironment.getApplication();
      PreferenceManager.getDefaultSharedPreferences(app).edit()
          .putString("baseModelsEndpoint", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
      // The start Robolectric already ran (without the setting) is called off; this one builds its own WorkManager.
      WorkManager.getInstance(app).cancelUniqueWork(AudioModelInitializer.WORK_NAME).getResult().get();
      dropWorkManager();
      // WorkManager runs work only in the app's default process (named after the package, as on a
      // device), which Robolectric leaves unnamed.
      app.getApplicationInfo().processName = app.getPackageName();
      ShadowApplication.setProcessName(app.getPackageName());
      app.onCreate();

      List<WorkInfo> work = null;
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
        ShadowLooper.idleMainLooper();
        work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(AudioModelInitializer.WORK_NAME).get();
        if (!work.isEmpty() && work.stream().allMatch(info -> info.getState().isFinished())) break;
      }
      assertEquals(2, work.size());
      for (WorkInfo info : work) assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
      return new AudioEnhanceManager(new VoiceAirbrushConfig(app)).isAvailable();
    } finally {
      server.stop(0);
      // Later tests' starts build their own, in an unnamed process, where their work stays queued.
      dropWorkManager();
    }
  }

  /**
   * WorkManager keeps its instance in a static for the process, built on the application it was first
   * asked from; Robolectric makes a new application for each test.
   */
  private static void dropWorkManager() throws ReflectiveOperationException {
    for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
      Field held = WorkManagerImpl.class.getDeclaredField(name);
      held.setAccessible(true);
      held.set(null, null);
    }
  }
}
