/*
 * Cordova plugin that routes JavaScript calls by action name to one of four handlers, each
 * answering through the given CallbackContext. Two handlers echo back a non-empty first string
 * argument. One reports whether the device's default locale language is Chinese, and one launches
 * another installed app by package name after confirming it is installed. Returning false from the
 * dispatcher tells Cordova the action is unknown.
 */
package com.ellero;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.util.Locale;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class sfsctech extends CordovaPlugin {
    /**
     * Every recognised action reads index 0 of args as a string, so an empty args array makes
     * getString throw a JSONException, which propagates to Cordova instead of reaching a handler.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (action.equals("coolMethod")) {
            String message = args.getString(0);
            this.coolMethod(message, callbackContext);
            return true;
        } else if (action.equals("needUpdate")) {
            String message = args.getString(0);
            this.needUpdate(message, callbackContext);
            return true;
        } else if (action.equals("getSysLang")) {
            String message = args.getString(0);
            this.getSysLang(message, callbackContext);
            return true;
        } else if (action.equals("callApp")) {
            String packname = args.getString(0);
            this.callApp(packname,callbackContext);
            return true;
        }
        return false;
    }

    private void coolMethod(String message, CallbackContext callbackContext) {
        if (message != null && message.length() > 0) {
            callbackContext.success(message);
        } else {
            callbackContext.error("Expected one non-empty string argument.");
        }
    }
    private void needUpdate(String message,CallbackContext callbackContext){
        if (message != null && message.length() > 0){
            callbackContext.success(message);
        } else {
            callbackContext.error("Expected one non-empty string argument.");
        }
    }
    private void getSysLang(String message,CallbackContext callbackContext){
        // The result is "0" when the default locale's language code is zh (zh-CN and zh-TW both
        // give zh), otherwise "1"; the message argument has no effect on it.
        if(Locale.getDefault().getLanguage().contentEquals("zh")){
            callbackContext.success("0");
        }else {
            callbackContext.success("1");
        }
    }



    ////////////////////  app组件通信 ///////////////////////////////////
    private void callApp(String packname, CallbackContext callbackContext){
        PackageManager packageManager = cordova.getActivity().getPackageManager();
        // An uninstalled package also shows a short toast; a package with no launcher is not started.
        if (checkPackInfo(packname)) {
            // getLaunchIntentForPackage gives null for a package without a launcher activity,
            // which sends the error callback.
            Intent intent = packageManager.getLaunchIntentForPackage(packname);
            if (intent == null) {
                callbackContext.error("This app cannot be started");
                return;
            }
            cordova.getActivity().startActivity(intent);
            callbackContext.success();
        } else {
            Toast.makeText(cordova.getActivity(), "You have not installed this app", Toast.LENGTH_SHORT).show();
            callbackContext.error("You have not installed this app");
        }
    }
    /**
     * A package counts as installed when getPackageInfo with flags 0 returns info;
     * NameNotFoundException leaves packageInfo null, so the result is false.
     */
    private boolean checkPackInfo(String packname) {
        PackageInfo packageInfo=null;
        try {
            packageInfo = cordova.getActivity().getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
        return packageInfo != null;
    }
}
