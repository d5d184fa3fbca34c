/*
 * Checks the generated data-binding layer. It covers the mapper's table against R.layout, the tag
 * checks applied when binding an inflated view, the rate card's texts per step and its hiding, and
 * the news list's included header and list. Every binding is inflated from the application context
 * with no parent, so each layout is inflated as its own root.
 */
package com.zentania.dt11.app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.DataBinderMapperImpl
import app.databinding2.NewsListBinding
import app.databinding2.NewsListBindingImpl
import app.databinding2.RateDialogBinding
import com.newstar.teams11.R
import com.zentania.dt11.app.models.ModelRateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest : AppTestBase() {

    private val inflater get() = LayoutInflater.from(App.getInstance())

    /**
     * Passing no parent and false for attachToParent gives the layout's own root with no layout
     * params from a container.
     */
    private fun <T : ViewDataBinding> inflate(id: Int): T = DataBindingUtil.inflate(inflater, id, null, false)

    /** Job 21: every layout the mapper knows inflates to its own binding class. */
    @Test
    fun everyLayoutGetsItsBindingByTag() {
        val mapper = DataBinderMapperImpl()
        // Layouts whose binding class names do not follow the camel-cased layout name.
        val odd = mapOf("activity_post_match" to "PostMatchBindingImpl", "layout_progressbar" to "DefaultProgressBindingImpl",
            "layout_rate_ask_home" to "RateDialogBindingImpl", "layout_recycler_view_default" to "NewsListBindingImpl")
        // A layout counts as known when the mapper maps its "layout/<name>_0" tag back to the same
        // resource id. R.layout fields are read by reflection.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") == it.getInt(null) }
        // This count must change whenever a bound layout is added or removed.
        assertEquals(49, layouts.size)
        for (f in layouts) {
            val binding = inflate<ViewDataBinding>(f.getInt(null))
            val cls = binding.javaClass.simpleName
            // For example, row_news gives RowNewsBinding, and the accepted class names are
            // RowNewsBinding, RowNewsBinding2 and RowNewsBindingImpl.
            val camel = f.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            assertTrue("${f.name} -> $cls", cls == odd[f.name] || cls.matches(Regex("$camel(2|Impl)?")))
            // The binding must be attached to its root view, so looking it up again from the root
            // returns the same object.
            assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        }
    }

    /** Job 21: wrong, missing and unknown tags and layouts. */
    @Test
    fun mapperRejectsWrongOrMissingTag() {
        val mapper = DataBinderMapperImpl()
        val view = inflater.inflate(R.layout.row_news, null)
        // The view carries another layout's tag, so binding it as row_news must fail with a
        // message naming row_news.
        view.tag = "layout/row_game_0"
        val e = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.row_news) }
        assertTrue(e.message!!.contains("row_news"))
        view.tag = null
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.row_news) }
        // A layout the mapper does not know gives null instead of an error, and a null or
        // unmatched tag maps to id 0.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1))
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals(0, mapper.getLayoutId("layout/row_news_1"))
    }

    /** Job 22: the rate card follows the dialog's step and hides when canceled. */
    @Test
    fun rateCardShowsStepTextsAndHidesWhenCanceled() {
        val b = inflate<RateDialogBinding>(R.layout.layout_rate_ask_home)
        // The title is the first child of the root's first child, so this lookup depends on that
        // layout's nesting.
        val title = ((b.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        val dialog = ModelRateDialog()
        b.setDialog(dialog)
        fun texts(): List<String> {
            // Binding updates are deferred until executed, so pending bindings are run before each
            // read.
            b.executePendingBindings()
            return listOf(title, b.btnPositive, b.btnNegative).map { it.text.toString() }
        }
        assertEquals(listOf("Enjoying Teams 11?", "Yes!", "Not really"), texts())
        dialog.step = 1
        assertEquals(listOf("How about rating us, then?", "Ok, sure", "No, thanks"), texts())
        dialog.step = 2
        assertEquals(listOf("Would you mind giving us some feedback?", "Ok, sure", "No, thanks"), texts())
        // A set rate_title replaces the step-0 title, and a set rate_message replaces the step-1
        // title.
        dialog.rate_title = "Like it?"
        dialog.step = 0
        assertEquals("Like it?", texts()[0])
        dialog.rate_message = "Rate us 5"
        dialog.step = 1
        assertEquals("Rate us 5", texts()[0])
        assertEquals(View.VISIBLE, b.root.visibility)
        // Making the card cancelable hides its whole root.
        b.setCancelable(true)
        b.executePendingBindings()
        assertEquals(View.GONE, b.root.visibility)
    }

    /** Job 23: the news list layout binds its empty-state header and its list. */
    @Test
    fun newsListBindsHeaderAndList() {
        val b = inflate<NewsListBinding>(R.layout.layout_recycler_view_default)
        val root = b.root as ViewGroup
        assertTrue(b is NewsListBindingImpl)
        // The included header is the root's first child and has its own binding, retrievable from
        // its root view.
        assertSame(root.getChildAt(0), b.includedHeader.root)
        assertSame(b.includedHeader, DataBindingUtil.getBinding<ViewDataBinding>(b.includedHeader.root))
        assertEquals("Nothing to display", b.includedHeader.tvTitleNothing.text.toString())
        // The empty-state header starts hidden, and the list is the second child with the
        // rvDefault id.
        assertEquals(View.GONE, b.includedHeader.llParentNothing.visibility)
        assertSame(root.getChildAt(1), b.newsList)
        assertEquals(R.id.rvDefault, b.newsList.id)
        // After executing, no bindings remain pending.
        b.executePendingBindings()
        assertFalse(b.hasPendingBindings())
    }
}
