/*
 * Robolectric tests checking that the packaged manifest and resources match the generated
 * BuildConfig and R values, including the splash theme.
 */
package com.norteria.languagelearningapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * JUnit builds a new instance for each test, so each test gets its own context field.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void appStartsWithBuildConfigIdentity() throws Exception {
    // Flags 0 requests no extra sections; an unknown package throws, which fails the test through
    // the throws clause.
    var info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    var app = context.getApplicationInfo();
    assertEquals(R.string.app_name, app.labelRes);
    assertEquals(R.mipmap.ic_launcher, app.icon);
    assertEquals(R.style.AppTheme, app.theme);
  }

  @Test
  public void resourcesResolveByRIds() {
    var res = context.getResources();
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    // Passing a null theme reads the color without resolving any theme attributes.
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    var theme = res.newTheme();
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    var value = new TypedValue();
    // Passing true for resolveRefs follows references to the final value; for a boolean attribute,
    // nonzero data means true.
    theme.resolveAttribute(android.R.attr.windowNoTitle, value, true);
    assertTrue(value.data != 0);
  }
}
