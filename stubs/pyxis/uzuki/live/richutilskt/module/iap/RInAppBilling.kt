// Stand-in for RichUtilsKt's RInAppBilling (not served by any registry). No billing service exists
// on this machine, so it answers as an account that has paid nothing: a purchase never goes through
// (no result is delivered), a restore finds no purchases, and no transaction is valid. Only test
// code may make it answer as paid, through [RInAppBilling.ownedForTests]; app code never sets it.
package pyxis.uzuki.live.richutilskt.module.iap

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.annotation.VisibleForTesting

class RInAppBilling(activity: Activity, @Suppress("UNUSED_PARAMETER") signatureKey: String) {

    /** Purchases are those of the app the billing is bound for. */
    private val packageName: String = activity.packageName

    interface PurchaseResult {
        fun onResult(responseCode: Int, data: Transaction?)
    }

    interface QueryPurchaseResult {
        fun onResult(responseCode: Int, transactions: MutableList<Transaction>, continuationToken: String?)
    }

    private var purchaseResult: PurchaseResult? = null
    private var bound = false

    fun bindInAppBilling() {
        bound = true
    }

    fun unBindInAppBilling() {
        bound = false
    }

    fun setPurchaseResult(purchaseResult: PurchaseResult) {
        this.purchaseResult = purchaseResult
    }

    /**
     * Answers with the owned transaction of [productId] when a test has set one; otherwise the
     * purchase does not go through and no result is delivered.
     */
    fun purchase(productId: String, type: String) {
        val owned = ownedPurchases().firstOrNull { it.productId == productId }
        if (!bound || owned == null) {
            Log.i(TAG, "Billing unavailable: no purchase of $productId ($type)")
            return
        }
        purchaseResult?.onResult(BILLING_RESPONSE_RESULT_OK, owned)
    }

    /** Lists the purchases owned; none unless a test has set some. */
    @Suppress("UNUSED_PARAMETER")
    fun getPurchase(type: String, continuationToken: String?, result: QueryPurchaseResult) {
        val owned = if (bound) ownedPurchases() else mutableListOf()
        result.onResult(BILLING_RESPONSE_RESULT_OK, owned, null)
    }

    private fun ownedPurchases(): MutableList<Transaction> =
        ownedForTests.filter { it.packageName == packageName }.toMutableList()

    /** Only transactions this billing stand-in issued (set by a test) are valid. */
    fun isValidTransaction(transaction: Transaction): Boolean =
        !transaction.purchaseToken.isNullOrEmpty() && ownedPurchases().contains(transaction)

    /** No purchase flow is ever started, so no activity result belongs to it. */
    @Suppress("UNUSED_PARAMETER")
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    companion object {
        private const val TAG = "RInAppBilling"
        const val BILLING_RESPONSE_RESULT_OK = 0

        /**
         * Test hook: the purchases the account owns (those whose packageName is the app's count).
         * Empty (unpaid) unless test code adds some; app code never touches it. The backend
         * stand-in checks a subscription's purchase token against it, as a backend asks the store.
         */
        @VisibleForTesting
        @JvmStatic
        val ownedForTests: MutableList<Transaction> = mutableListOf()
    }
}
