/*
 * Defers the loading of one file until the runnable runs. It then calls loadFile on the content
 * page activity that owns the given loader, using the file captured at construction.
 */
package com.valmerix.activity;

import java.io.File;

public final class FileLoadRunnable implements Runnable {
    public final ContentPageActivity_Depricated.ContentPageFileLoader loader;

    public final File file;

    @Override
    public final void run() {
        this.loader.outer.loadFile(this.file);
    }

    public FileLoadRunnable(ContentPageActivity_Depricated.ContentPageFileLoader loader, File file) {
        this.loader = loader;
        this.file = file;
    }
}
