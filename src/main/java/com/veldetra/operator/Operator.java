/*
 * Reports the SIM operator name from Android's TelephonyManager back to the JavaScript caller
 * through Cordova, handling only the "opMethod" action.
 */
package com.veldetra.operator;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class Operator extends CordovaPlugin {

  @Override
  public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {

      if (action.equals("opMethod")) {

        TelephonyManager manager = (TelephonyManager) cordova.getActivity().getSystemService(Context.TELEPHONY_SERVICE);

        String carrierName = manager.getSimOperatorName();

        this.opMethod(carrierName, callbackContext);

        return true;
      }

      // Returning false for any other action tells Cordova the action is not handled.
      return false;
  }

  private void opMethod(String message, CallbackContext callbackContext) {
      // Only null reaches the error callback; an empty name is still passed to success.
      if (message != null) {
          callbackContext.success(message);
      } else {
          callbackContext.error("Expected one non-empty string argument.");
      }
  }
}
