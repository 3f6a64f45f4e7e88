package ir.ralririo

import android.app.Application
import androidx.room.util.performSuspending
import ir.ralririo.utils.AppDatabase
import ir.tapsell.plus.ArticleDao_Impl
import ir.tapsell.plus.DbQueryFunction
import ir.tapsell.plus.FunctionRouter
import ir.tapsell.plus.MenuRow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The menu rows of a level come from the shipped database the way FragmentList reads them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogueTest {
    @Test
    fun menuLevelsFromTheShippedDatabase() = runBlocking {
        val dao = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).articleDao() as ArticleDao_Impl
        val top = dao.b(performSuspending(dao.a, true, false, FunctionRouter(1)) as List<*>).map { it as MenuRow }
        assertEquals(listOf("Getting started", "About the catalogue", "Notes", "Content samples"), top.map { it.title })
        // A row without content opens a further menu (d is ""); the others are articles.
        assertEquals(listOf("", "content", "", ""), top.map { it.content })
        val children = dao.b(performSuspending(dao.a, true, false, DbQueryFunction(1, 1)) as List<*>).map { it as MenuRow }
        assertEquals(listOf("First steps", "Basics"), children.map { it.title })
        assertEquals(listOf("1-1", "1-2"), children.map { it.arrange })
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }
}
