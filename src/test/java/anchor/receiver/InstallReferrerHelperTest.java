package anchor.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.rwf.RWFActivity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The install referrer that the store hands the app at its start (here URL-encoded, as it may come):
 * its referral code is kept for sign-up, and its call join code opens record-with-friends on that call.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerHelperTest {
  @Test
  public void theReferrerKeepsItsCodeAndOpensItsCall() {
    Application app = RuntimeEnvironment.getApplication();
    // A store recent enough to answer, whose referrer service gives this install's referrer.
    PackageInfo store = new PackageInfo();
    store.packageName = "com.android.vending";
    store.versionCode = 80837300;
    shadowOf(app.getPackageManager()).installPackage(store);
    ComponentName service = new ComponentName("com.android.vending",
        "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
    ResolveInfo resolved = new ResolveInfo();
    resolved.serviceInfo = new ServiceInfo();
    resolved.serviceInfo.packageName = service.getPackageName();
    resolved.serviceInfo.name = service.getClassName();
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(
        new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service), resolved);
    shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
      @Override
      public Bundle c(Bundle request) {
        Bundle answer = new Bundle();
        answer.putString("install_referrer", "referral_code%3Dfriend42%26call_join_code%3DJ0IN");
        return answer;
      }
    });

    // As the application's start does (its own start found no store).
    InstallReferrerHelper.INSTANCE.initialize(app);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("friend42", InstallReferrerHelper.INSTANCE.getReferralCode());
    Intent call = shadowOf(app).getNextStartedActivity();
    assertEquals(RWFActivity.class.getName(), call.getComponent().getClassName());
    assertEquals("J0IN", call.getStringExtra(RWFActivity.EXTRA_INVITE_CODE));
  }
}
