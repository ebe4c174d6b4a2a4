// Stand-in for RxPaparazzo's Size (not served by any registry): how large a picked image may be.
package com.miguelbcr.ui.rx_paparazzo2.entities.size;

public abstract class Size {
}
