/*
 * Static helpers for the app's private file storage: recursive deletion, and writing an article's
 * HTML into a per-wiki, per-article folder under the files directory. The private constructor
 * stops other classes from creating instances.
 */
package com.cydanix.app.GameGuides.file;

import android.content.Context;
import android.util.Log;

import com.cydanix.library.model.ArticlePage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileManager {
    private static final String logTag = FileManager.class.getCanonicalName();

    private FileManager() {
    }

    /**
     * Works depth-first and removes children before their parent, because a directory must be
     * empty before it can be deleted.
     */
    public static void deleteDirectory(File file) {
        if(file.isDirectory()) {
            for(File inner: file.listFiles()) {
                deleteDirectory(inner);
            }
        }

        file.delete();
    }

    /**
     * Writes to filesDir/wiki_<wikiId>/article_<id>/article.html, for example
     * wiki_5/article_42/article.html. An existing file is kept unless overwrite is true, and that
     * case also returns true. The method returns false only when an I/O error occurs.
     */
    public static Boolean saveArticleFile(Context context, ArticlePage page, Boolean overwrite) {
        File dir = new File(context.getFilesDir(), "wiki_" + page.wikiId);
        if (!dir.exists()) {
            dir.mkdir();
        }

        dir = new File(dir, "article_" + page.id);
        if (!dir.exists()) {
            dir.mkdir();
        }

        File file = new File(dir, "article.html");
        if (!file.exists() || overwrite) {
            try {
                file.createNewFile();
                FileOutputStream fout = new FileOutputStream(file);
                try {
                    // getBytes encodes with the platform default charset.
                    fout.write(page.html.getBytes());
                } finally {
                    fout.close();
                }

                Log.i("saveArticleFile", dir.getCanonicalPath());
            } catch (FileNotFoundException e) {
                Log.e(logTag, "Article file not found", e);
                return false;
            } catch (IOException e) {
                Log.e(logTag, "Article file saving error", e);
                return false;
            }
        }

        return true;
    }
}
