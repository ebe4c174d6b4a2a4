// Stand-in for RxPaparazzo's FileData (not served by any registry): the picked file, copied into
// the app's cache folder.
package com.miguelbcr.ui.rx_paparazzo2.entities;

import java.io.File;

public class FileData {

    private final File file;

    public FileData(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
