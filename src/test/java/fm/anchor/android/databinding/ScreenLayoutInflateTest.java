package fm.anchor.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The e-mail sign-in screen's layout, inflated under the app theme through its generated binding. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutInflateTest {
  @Test
  public void emailLoginLayoutInflatesWithItsBoundViews() {
    ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    FrameLayout parent = new FrameLayout(context);
    FragmentEmailLoginBinding binding = FragmentEmailLoginBinding.inflate(LayoutInflater.from(context), parent, true);

    assertSame(binding.getRoot(), parent.getChildAt(0));
    assertSame(binding.emailEditText, binding.getRoot().findViewById(R.id.emailEditText));
    assertSame(binding.passwordEditText, binding.getRoot().findViewById(R.id.passwordEditText));
    assertSame(binding.progressBar, binding.getRoot().findViewById(R.id.progress_bar));
    assertEquals("Login", binding.loginButton.getText().toString());
  }
}
