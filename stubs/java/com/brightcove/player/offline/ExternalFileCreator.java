/* Stand-in for the video SDK's download folder provider (no registry serves the SDK): the app's external Downloads folder. */
package com.brightcove.player.offline;

import android.content.Context;
import android.os.Environment;

import com.brightcove.player.exception.InvalidDownloadPathException;

import java.io.File;

public class ExternalFileCreator {
    public File getDownloadsFolder(Context context) {
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (folder == null) folder = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new InvalidDownloadPathException("Cannot create " + folder);
        }
        return folder;
    }
}
