package ir.tapsell.plus

import androidx.room.util.performSuspending
import ir.ralririo.presentation.fragments.FragmentSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The title search: the articles whose title is LIKE the searchable text of the query
 * (ArticleQuery kind 0), handed as one batch to SearchResultsUpdater (mode 1) on the main thread.
 */
@Suppress("UNCHECKED_CAST")
suspend fun FragmentSearch.loadTitleResults(query: String) {
    val dao = articleDao as ArticleDao_Impl
    val rows = performSuspending(dao.a, true, false, ArticleQuery(getSearchableText(query), 0)) as List<Article>
    val results = ArrayList(dao.getMenuItems(rows))
    withContext(Dispatchers.Main, SearchResultsUpdater(this, results, null, 1) as suspend CoroutineScope.() -> Any?)
}

/**
 * The content search: the articles whose content is LIKE the searchable text of the query
 * (ArticleQuery kind 1), those holding the whole query first, handed to SearchResultsUpdater
 * (mode 0) on the main thread.
 */
@Suppress("UNCHECKED_CAST")
suspend fun FragmentSearch.loadContentResults(query: String) {
    val dao = articleDao as ArticleDao_Impl
    val rows = performSuspending(dao.a, true, false, ArticleQuery(getSearchableText(query), 1)) as List<Article>
    val results = SerializableBox()
    results.value = swapExactMatches(dao.getMenuItems(rows).toMutableList(), query)
    withContext(Dispatchers.Main, SearchResultsUpdater(this, results, null, 0) as suspend CoroutineScope.() -> Any?)
}
