package anchor;

import static org.junit.Assert.assertEquals;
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
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import anchor.view.sim.LoginActivity;
import fm.anchor.android.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start as Android performs it: the manifest's Application and content providers,
 * then the launcher activity that the package manager names, taken through its lifecycle; its
 * first screen is written to target/start-screen.png. Its log-in button opens the login screen.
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
}
