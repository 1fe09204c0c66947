/*
 * Robolectric test of Operator's execute, using an activity-backed CordovaInterface and a shadowed
 * TelephonyManager, with each reply caught by a CallbackContext override; "opMethod" returns OK
 * with the SIM operator name, ERROR when that name is null, and other actions return false.
 */
package com.veldetra.operator;

import static org.junit.Assert.*;

import android.telephony.*;
import androidx.appcompat.app.*;
import org.apache.cordova.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class OperatorTest {
  Operator operator = new Operator();
  PluginResult result;
  /**
   * Overriding sendPluginResult keeps the latest reply in result for the assertions.
   */
  CallbackContext callbackContext = new CallbackContext("1", null) {
    public void sendPluginResult(PluginResult pluginResult) { result = pluginResult; }
  };

  @Test
  public void opMethod() throws Exception {
    operator.cordova = new CordovaInterfaceImpl(Robolectric.buildActivity(AppCompatActivity.class).get());
    var telephony = Shadows.shadowOf(operator.cordova.getActivity().getSystemService(TelephonyManager.class));
    telephony.setSimOperatorName("Carrier");
    assertTrue(operator.execute("opMethod", "[]", callbackContext));
    assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
    assertEquals("Carrier", result.getStrMessage());
    // Clearing the name exercises the ERROR branch.
    telephony.setSimOperatorName(null);
    operator.execute("opMethod", "[]", callbackContext);
    assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
    assertFalse(operator.execute("other", "[]", callbackContext));
  }
}
