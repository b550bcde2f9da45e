// Stands in for the Kotlin Android Extensions synthetic views of layout dialog_payment, which no served compiler plugin provides.
package kotlinx.android.synthetic.main.dialog_payment.view

import android.view.View
import android.widget.TextView
import karo.studio.negahbansite.R
import studio.karo.neonbutton.NeonButton

/**
 * A missing view throws here, whereas the plugin gives null.
 */
val View.btnOkPayDialog: NeonButton get() = findViewById(R.id.btnOkPayDialog)!!
val View.titlePayment: TextView get() = findViewById(R.id.titlePayment)!!
