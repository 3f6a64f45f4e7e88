package ir.tapsell.plus

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ir.ralririo.presentation.adapter.MenuAdapter
import ir.ralririo.presentation.fragments.FragmentFavorites
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FragmentFavorites.loadFavoriteArticles(favoriteIds: Set<String>, loadMethod: Int) {
    val ids = articleDao.getArticles(favoriteIds.toList())
    if (loadMethod == 0) {
        allData.clear()
        allData.addAll(articleDao.getMenuItems(ids).toMutableList())
    } else {
        allData =
            articleDao.getMenuItems(ids).toMutableList()
    }
}

/**
 * The load a new view starts: a fresh list of the favourite rows, then the MenuAdapter on it, in
 * the grid or the linear list that the list layout picks. A tap opens the article (CallbackRouter
 * case 8).
 */
suspend fun FragmentFavorites.loadFavoritesView() {
    val ids = v71.d(requireContext())
    withContext(Dispatchers.IO) {
        loadFavoriteArticles(ids, 1)
    }
    val layout = Preferences.getInstance().listLayout
    menuAdapter = MenuAdapter(requireContext(), allData, layout.value, v71.g(), CallbackRouter(this, 8))
    val list = if (layout == AnimationType.Grid) binding.recyclerViewGrid else binding.recyclerViewLinear
    list.layoutManager = if (layout == AnimationType.Grid) GridLayoutManager(requireContext(), getGridColumnCount(requireContext())) else LinearLayoutManager(requireContext())
    list.adapter = menuAdapter
    setListVisibility(allData.isNotEmpty())
}
