package ir.tapsell.plus

import ir.ralririo.presentation.fragments.FragmentFavorites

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
