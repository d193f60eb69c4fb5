/*
 * Checks the generated data-binding classes in two ways: that one layout's bound variable reaches
 * its views, and that every layout known to DataBinderMapperImpl inflates with no view field left
 * null.
 */
package jp.garlanor.presentation

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import jp.garlanor.AppTestRunner
import jp.garlanor.BR
import jp.garlanor.DataBinderMapperImpl
import jp.garlanor.R
import jp.garlanor.databinding.ItemSearchLabelBinding
import jp.garlanor.presentation.uimodel.SearchUIMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class BindingTest {

    /**
     * Themed with AppTheme so that theme attributes used by the layouts resolve during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun aBoundVariableReachesItsViews() {
        val binding = DataBindingUtil.inflate<ItemSearchLabelBinding>(inflater, R.layout.item_search_label, null, false)

        // setVariable returns true only when the layout declares a variable with that id.
        assertTrue(binding.setVariable(BR.model, SearchUIMode(content = "Kyoto", type = 1, isCheckedLabel = true)))
        // Bindings are normally applied on the next frame; this applies them now so the views can
        // be read at once.
        binding.executePendingBindings()

        assertEquals("Kyoto", binding.tvLabel.text.toString())
        assertTrue(binding.switchItem.isChecked)
    }

    @Test
    fun everyBindingLayoutInflatesWithAllItsViews() {
        val mapper = DataBinderMapperImpl()
        // Each R.layout field is looked up in the mapper under its "layout/<name>_0" tag; a result
        // of 0 means it is not a binding layout, and it is dropped.
        val layouts = R.layout::class.java.fields
            .map { it.name to mapper.getLayoutId("layout/${it.name}_0") }
            .filter { it.second != 0 }
        // Pins the count, so adding or removing a binding layout requires changing this number.
        assertEquals(165, layouts.size)
        for ((name, id) in layouts) {
            // The FrameLayout parent only supplies layout params; attachToParent is false.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false)
            binding.javaClass.fields
                .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .filterNot { it.name.matches(Regex("m[A-Z].*")) } // variables, not views
                .forEach { assertNotNull("$name: ${it.name}", it.get(binding)) }
        }
    }
}
