// Stand-in for RxPaparazzo's CustomMaxSize (not served by any registry): a picked image whose
// longer side exceeds this many pixels is scaled down to it.
package com.miguelbcr.ui.rx_paparazzo2.entities.size;

public class CustomMaxSize extends Size {

    private final int maxImageSize;

    public CustomMaxSize(int maxImageSize) {
        this.maxImageSize = maxImageSize;
    }

    public int getMaxImageSize() {
        return maxImageSize;
    }
}
