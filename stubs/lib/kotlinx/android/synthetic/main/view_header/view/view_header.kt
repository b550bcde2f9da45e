// Stands in for the Kotlin Android Extensions synthetic views of layout view_header, which no served compiler plugin provides.
package kotlinx.android.synthetic.main.view_header.view

import android.view.View
import android.widget.EditText
import karo.studio.negahbansite.R

/**
 * Missing views throw here instead of giving null.
 */
val View.etKeyHeader: EditText get() = findViewById(R.id.etKeyHeader)!!
val View.etValueHeader: EditText get() = findViewById(R.id.etValueHeader)!!
