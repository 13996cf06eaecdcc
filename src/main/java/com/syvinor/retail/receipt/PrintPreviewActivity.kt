/*
 * Displays a preview layout and prints AppData.cart through the shared Utils instance, passing the
 * application context and false. Printing starts automatically only on a first launch for a
 * customer receipt, and repeats on each tap of the print button.
 */
package com.syvinor.retail.receipt

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.syvinor.retail.databinding.ActivityPrintPreviewBinding
import com.syvinor.retail.utils.AppData
import com.syvinor.retail.utils.Utils

class PrintPreviewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPrintPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrintPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null savedInstanceState skips auto-printing when the activity is recreated, such as
        // after rotation; a missing extra reads as -1 and never matches.
        if (savedInstanceState == null && intent.getIntExtra("PRINT_TYPE", -1) == CUSTOMER_RECEIPT) {
            Utils.getInstance()
                .handleReceiptPrinting(this.applicationContext, false, AppData.cart)
        }

        binding.btnPrint.setOnClickListener {
            Utils.getInstance()
                .handleReceiptPrinting(this.applicationContext, false, AppData.cart)
        }
    }

    companion object {
        val CUSTOMER_RECEIPT: Int = 1
        val KITCHEN_RECEIPT: Int = 2
    }
}
