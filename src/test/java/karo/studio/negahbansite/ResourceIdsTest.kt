/*
 * Checks that each of the cardview library's attr, color, dimen and style ids resolves to a
 * resource entry of the same name in the app. It also checks that a CardView given two of those
 * attribute ids reads their values.
 */
package karo.studio.negahbansite

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theFirstCommitsNumbersKeepTheirResources() {
        for (type in listOf(androidx.cardview.R.attr::class, androidx.cardview.R.color::class,
                androidx.cardview.R.dimen::class, androidx.cardview.R.style::class)) {
            for (field in type.java.declaredFields) {
                // Style fields use underscores where resource names have dots; for example, field
                // CardView_Dark names style CardView.Dark.
                val name = if (type == androidx.cardview.R.style::class) field.name.replace('_', '.') else field.name
                // getInt(null) reads the static id. getResourceEntryName throws if no resource has
                // that id.
                assertEquals(name, context.resources.getResourceEntryName(field.getInt(null)))
            }
        }
    }

    @Test
    fun aCardViewReadsItsAttributes() {
        val attributes = Robolectric.buildAttributeSet()
            .addAttribute(androidx.cardview.R.attr.cardCornerRadius, "12px")
            .addAttribute(androidx.cardview.R.attr.contentPaddingLeft, "7px")
            .build()
        val card = CardView(ContextThemeWrapper(context, R.style.AppTheme), attributes)
        // 12px needs no density scaling, so the radius stays 12.
        assertEquals(12f, card.radius)
        assertEquals(7, card.contentPaddingLeft)
    }
}
