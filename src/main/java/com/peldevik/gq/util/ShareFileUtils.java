package com.peldevik.gq.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Shares files with other apps through the FileProvider declared in the manifest.
 */
public class ShareFileUtils {

    /**
     * The file must lie under a path listed in res/xml/file_paths.xml, or getUriForFile throws.
     */
    public static void shareAudio(Activity activity, File file) {
        // The authority must match the provider entry in the manifest: the package name plus
        // ".fileprovider".
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The receiving app may read the content uri without any storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
