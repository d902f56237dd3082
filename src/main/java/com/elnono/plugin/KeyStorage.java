/*
 * Stores, reads and deletes one byte array per alias, each in its own app-private file whose name
 * is a fixed prefix followed by the alias. All three methods log exceptions and swallow them, so
 * callers never see a failure.
 */
package com.elnono.plugin;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class KeyStorage  {

    public static void writeValues(Context context, String keyAlias, byte[] vals){
        // MODE_PRIVATE replaces any earlier contents of the alias's file.
        try (FileOutputStream fos=context.openFileOutput( "SKS_KEY_FILE"+keyAlias , Context.MODE_PRIVATE)) {
            fos.write(vals);
        } catch (Exception e) {
            Log.e("ElnoNo", "Exception: " + e.getMessage());
        }
    }

    public static byte[] readValues(Context context,String keyAlias){
        // An empty array comes back when the file is missing or reading fails, so an absent key
        // looks the same as stored empty bytes.
        byte[] ret = new byte[] {};

        try (FileInputStream fis=context.openFileInput( "SKS_KEY_FILE"+keyAlias)) {
            byte[] buffer=new byte[8192];
            int len=0;
            ByteArrayOutputStream bos=new ByteArrayOutputStream();

            while((len=fis.read(buffer))!=-1){
                bos.write(buffer,0,len);
            }

            ret=bos.toByteArray();
        } catch (Exception e) {
            Log.e("ElnoNo", "Exception: " + e.getMessage());
        }

        return ret;
    }

    public static void resetValues(Context context, String keyAlias){
        try {
            context.deleteFile("SKS_KEY_FILE"+keyAlias);
        } catch (Exception e) {
            Log.e("ElnoNo", "Exception: " + e.getMessage());
        }
    }


}
