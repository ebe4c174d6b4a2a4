// Stand-in for RichUtilsKt's in-app billing Transaction (not served by any registry): one
// purchase as the billing service reports it.
package pyxis.uzuki.live.richutilskt.module.iap

data class Transaction(
    val packageName: String,
    val productId: String,
    val purchaseToken: String?
)
